/*
 * Collector that routes values from several streams into NavigationViewModel, with mode choosing
 * the handler. Modes 0 and 4 pass heading readings to updateHeading, 1 turns the shared
 * TrackSession on or off, 2 filters device Location fixes into watch positions, 3 writes one
 * integer into the state, and any other mode merges boat data from a CableChartModel. Each state
 * write rereads viewModel.state and retries until state.i accepts the old and new pair.
 * TrackSession fields are changed only inside blocks synchronized on that session.
 */
package app.marine;

import android.hardware.GeomagneticField;
import android.location.Location;
import android.os.SystemClock;
import kotlin.Unit;

public final class LocationCollector implements y8.h_2 {
    public final int mode;
    public final NavigationViewModel viewModel;

    public LocationCollector(NavigationViewModel navigationViewModel, int mode) {
        this.mode = mode;
        this.viewModel = navigationViewModel;
    }

    @Override
    public final Object b(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                {
                    Reading reading = (Reading) value;
                    NavigationViewModel.updateHeading(this.viewModel, reading);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean flag = (Boolean) value;
                    TrackSession session = this.viewModel.headingState;
                    // The session is active exactly when the incoming flag is false.
                    boolean active = !flag;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    synchronized (session) {
                        // The filter, lastUpdate and ready are reset only on a real change, so a
                        // repeated value keeps the running filter. The new ModeLatch starts at the
                        // current elapsed time in seconds with the session's sharp setting.
                        // Setting lastUpdate to 0 lets the next boat reading pass the time check
                        // in the default branch.
                        if (active != session.active) {
                            session.active = active;
                            boolean sharp = session.sharp;
                            session.filter = new ModeLatch(elapsedRealtime / 1000.0, sharp);
                            session.lastUpdate = 0L;
                            session.ready = false;
                        }
                    }
                    // When the flag is true, the fixAt passed to copy is 0 if the current source
                    // is WATCH and the existing fixAt for any other source.
                    if (flag) {
                        y8.s0_2 state = this.viewModel.state;
                        Object current;
                        NavState navState;
                        do {
                            current = state.getValue();
                            navState = (NavState) current;
                        } while (!state.i(current,
                                NavState.copy(navState, false, null, null,
                                        navState.source == Kind.WATCH ? 0L : navState.fixAt, 0L, null, null, null,
                                        false, 0, null, 0, null, null, null, null, null, 131063)));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Location location = (Location) value;
                    NavigationViewModel viewModel = this.viewModel;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Double accuracy;
                    // Math.abs(x) <= MAX_VALUE is false for NaN and both infinities, so this check
                    // and the similar ones below accept only finite numbers. A missing or
                    // non-finite accuracy becomes null.
                    if (location.hasAccuracy() && Math.abs(location.getAccuracy()) <= Float.MAX_VALUE) {
                        accuracy = (double) location.getAccuracy();
                    } else {
                        accuracy = null;
                    }
                    // A fix is ignored entirely while the session is inactive or its coordinates
                    // are not finite.
                    if (viewModel.headingState.active && Math.abs(location.getLatitude()) <= Double.MAX_VALUE
                            && Math.abs(location.getLongitude()) <= Double.MAX_VALUE) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        LatLon position = new LatLon(latitude, longitude);
                        long nowNanos = SystemClock.elapsedRealtimeNanos();
                        long fixNanos = location.getElapsedRealtimeNanos();
                        long ageMs;
                        // Age is now minus the fix's own elapsed-realtime stamp, converted to
                        // milliseconds and clamped at 0; a fix without a stamp has age 0. Example:
                        // now 5,000,000,000 ns and fix 3,500,000,000 ns give 1500 ms.
                        if (fixNanos <= 0L) {
                            ageMs = 0L;
                        } else {
                            ageMs = Math.max(0L, (nowNanos - fixNanos) / 1000000);
                        }
                        PositionFix3 watchFix = new PositionFix3(position, accuracy, elapsedRealtime, ageMs, Kind.WATCH);
                        TrackSession session = viewModel.headingState;
                        double latitude1 = location.getLatitude();
                        double longitude1 = location.getLongitude();
                        boolean accepted;
                        // active is read again under the lock because the flag branch may have
                        // switched the session off since the check above. The filter decides from
                        // the current time in seconds and the accuracy, tagged "g".
                        synchronized (session) {
                            if (session.active && Math.abs(latitude1) <= Double.MAX_VALUE
                                    && Math.abs(longitude1) <= Double.MAX_VALUE) {
                                accepted = session.filter.allowMode(elapsedRealtime / 1000.0, accuracy, "g");
                            } else {
                                accepted = false;
                            }
                        }
                        // A rejected fix passes watchFix to copy but none of the position, speed
                        // or course values.
                        if (!accepted) {
                            y8.s0_2 state = viewModel.state;
                            Object current;
                            NavState navState;
                            do {
                                current = state.getValue();
                                navState = (NavState) current;
                                // active is rechecked on every retry; if it has turned false, the
                                // loop writes back the unchanged state.
                                if (viewModel.headingState.active) {
                                    navState = NavState.copy(navState, false, null, null, 0L, 0L, null,
                                            null, null, false, 0, null, 0, null, null, null, null, watchFix, 131071);
                                }
                            } while (!state.i(current, navState));
                        } else {
                            Double speedKn;
                            // A missing or non-finite speed becomes null rather than 0. Example: 5
                            // m/s becomes about 9.72 kn.
                            if (location.hasSpeed() && Math.abs(location.getSpeed()) <= Float.MAX_VALUE) {
                                // m/s to knots
                                speedKn = location.getSpeed() * 1.943844492;
                            } else {
                                speedKn = null;
                            }
                            Double smoothed = viewModel.smoothHeading(speedKn);
                            double speedValue = speedKn != null ? speedKn.doubleValue() : 0.0;
                            Double course;
                            // The device bearing is used only above 0.6 kn. Above that speed
                            // without a usable bearing, the previous cogDeg is kept. At 0.6 kn or
                            // less, or with no speed at all, course is null, so 0.5 kn gives null
                            // even when a bearing is present.
                            if (location.hasBearing() && Math.abs(location.getBearing()) <= Float.MAX_VALUE
                                    && speedValue > 0.6) {
                                course = (double) location.getBearing();
                            } else {
                                course = ((NavState) viewModel.state.getValue()).cogDeg;
                                if (!(speedValue > 0.6)) {
                                    course = null;
                                }
                            }
                            // Refresh the magnetic declination at most every ten minutes
                            long now = SystemClock.elapsedRealtime();
                            long lastFixTime = viewModel.lastFixTime;
                            // A lastFixTime of 0 forces the first computation, and 600000 ms is
                            // the ten-minute gap. The field is computed for this fix's position at
                            // altitude 0 and the current wall-clock time.
                            if (now - lastFixTime > 600000L || lastFixTime == 0L) {
                                long currentTimeMillis = System.currentTimeMillis();
                                viewModel.offsetDeg = new GeomagneticField((float) latitude, (float) longitude, 0.0F,
                                        currentTimeMillis).getDeclination();
                                viewModel.lastFixTime = now;
                            }
                            y8.s0_2 state = viewModel.state;
                            Object current;
                            NavState navState;
                            do {
                                current = state.getValue();
                                navState = (NavState) current;
                                if (viewModel.headingState.active) {
                                    // The stored time is the elapsed-realtime moment of handling,
                                    // while fixAge carries how old the fix already was.
                                    long fixAge = watchFix.age;
                                    // Accuracy above 20 m marks the signal WEAK, and 20 m or less,
                                    // or unknown accuracy, marks it GOOD; 25 m gives WEAK.
                                    navState = NavState.copy(navState, false, position, accuracy,
                                            elapsedRealtime, fixAge, smoothed, course, null, false, 0, null, 0,
                                            accuracy != null && accuracy.doubleValue() > 20.0 ? SignalLevel.WEAK
                                                    : SignalLevel.GOOD,
                                            Kind.WATCH, null, null, watchFix, 110465);
                                }
                            } while (!state.i(current, navState));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int intValue = ((Number) value).intValue();
                    y8.s0_2 state = this.viewModel.state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.i(current,
                            NavState.copy((NavState) current, false, null, null, 0L, 0L, null, null, null,
                                    false, 0, null, intValue, null, null, null, null, null, 260095)));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Reading reading = (Reading) value;
                    NavigationViewModel.updateHeading(this.viewModel, reading);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CableChartModel reading = (CableChartModel) value;
                    NavigationViewModel viewModel = this.viewModel;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    TrackSession session = viewModel.headingState;
                    boolean ready;
                    // The filter runs at most once per distinct reading time. A reading with no
                    // position, a time of 0 or less, or the same time as lastUpdate leaves ready
                    // as it was. The reading's time / 1000.0 is used as seconds, with the tag "p".
                    synchronized (session) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reading, "d");
                        LatLon position = reading.position;
                        if (position != null) {
                            long time = reading.time;
                            if (time > 0L && time != session.lastUpdate) {
                                session.lastUpdate = time;
                                session.ready = Math.abs(position.lat) <= Double.MAX_VALUE
                                        && Math.abs(position.lon) <= Double.MAX_VALUE
                                        && session.filter.allowMode(reading.time / 1000.0,
                                                reading.accuracyAt(elapsedRealtime), "p");
                            }
                        }
                        // ready is copied out under the lock so the state loop below runs without
                        // holding it.
                        ready = session.ready;
                    }
                    y8.s0_2 state = viewModel.state;
                    Object current;
                    NavState updated;
                    do {
                        current = state.getValue();
                        NavState navState = (NavState) current;
                        // boatFix is taken from the freshly read state on each retry, so a retry
                        // never builds on an older fix.
                        PositionFix3 boatFix = navState.boatFix;
                        LatLon position = reading.position;
                        if (position != null) {
                            long time = reading.time;
                            // A new boat fix needs a position, a positive time different from the
                            // stored fix's time, finite coordinates and an accuracy of at most 30
                            // m. Otherwise the existing boatFix is passed on, so an accuracy of 35
                            // m keeps the old fix.
                            if (time > 0L && (boatFix == null || time != boatFix.time)
                                    && (Math.abs(position.lat) <= Double.MAX_VALUE
                                            && Math.abs(position.lon) <= Double.MAX_VALUE)) {
                                double accuracy = reading.accuracyAt(elapsedRealtime);
                                if (accuracy <= 30.0) {
                                    Double boatAccuracy = accuracy;
                                    long fixTime = reading.time;
                                    boatFix = new PositionFix3(position, boatAccuracy, fixTime, 0L, Kind.BOAT);
                                }
                            }
                        }
                        // The reading and the chosen boatFix are always passed into this first
                        // copy, whether or not the reading becomes the displayed position.
                        updated = NavState.copy(navState, false, null, null, 0L, 0L, null, null, null,
                                false, 0, null, 0, null, null, reading, boatFix, null, 163839);
                        // The boat's position, accuracy, time, smoothed speed and course are
                        // applied only when ready is true and CableChartModel.isRecent accepts
                        // reading.time against now with a 4000 ms window. Those values are written
                        // with source BOAT and signal GOOD.
                        if (ready && CableChartModel.isRecent(reading.time, elapsedRealtime, 4000L)) {
                            LatLon boatPosition = reading.position;
                            if (boatPosition != null) {
                                long time = reading.time;
                                Double speed = viewModel.smoothHeading(reading.speedKn);
                                Double cog = reading.cogDeg;
                                updated = NavState.copy(updated, false, boatPosition,
                                        reading.accuracyAt(elapsedRealtime), time, 0L, speed, cog, null, false, 0,
                                        null, 0, SignalLevel.GOOD, Kind.BOAT, null, null, null, 241537);
                            }
                        }
                        // Heading has its own time, headingTime, and a 3000 ms window, so a boat
                        // heading can apply even when the position does not; true is passed with
                        // it.
                        if (CableChartModel.isRecent(reading.headingTime, elapsedRealtime, 3000L)) {
                            Double heading = reading.headingDeg;
                            if (heading != null) {
                                updated = NavState.copy(updated, false, null, null, 0L, 0L, null, null,
                                        heading, true, 0, null, 0, null, null, null, null, null, 261759);
                            }
                        }
                    } while (!state.i(current, updated));
                    return Unit.INSTANCE;
                }
        }
    }
}
