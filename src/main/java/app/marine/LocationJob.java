/*
 * Runs one of two coroutine bodies for a NavigationViewModel, chosen by kind. Kind 0 reads a pair
 * of an enabled flag and an NmeaConfig and starts or stops the model's NMEA link. Any other kind
 * sets up location work: it stores a new TrackSession, writes a signal level into the shared state
 * flow based on permission, GPS and the enabled setting, seeds the position from a recent
 * last-known fix, and passes several SensorWatcherJob kinds, with the scope, to v8.a0_2.u. create
 * must run first, since it sets the input the body reads.
 */
package app.marine;

import android.location.Location;
import android.os.SystemClock;
import kotlin.Unit;

public final class LocationJob extends e8.j_2 implements l8.e_2 {
    /**
     * 0 selects the NMEA body; every other value takes the default branch, and create builds
     * copies with kind 0 or 1 only.
     */
    public final int kind;

    /**
     * Set only by create: a Pair for kind 0 and a CoroutineScope otherwise.
     */
    public Object input;

    public final NavigationViewModel viewModel;

    public LocationJob(NavigationViewModel navigationViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = navigationViewModel;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                LocationJob job = new LocationJob(viewModel, continuation, 0);
                job.input = obj;
                return job;
            }
            default: {
                LocationJob job = new LocationJob(viewModel, continuation, 1);
                job.input = obj;
                return job;
            }
        }
    }

    /**
     * Kind 0 discards the body's result and returns Unit; other kinds return invokeSuspend's
     * result, which is the value of the last v8.a0_2.u call.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                LocationJob job = (LocationJob) create(obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                return ((LocationJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    public final Object invokeSuspend(Object obj) {
        int i = kind;
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                NmeaLinkManager nmea = viewModel.prefs;
                kotlin.Pair kv = (kotlin.Pair) input;
                g6.ye.b(obj);
                boolean enabled = ((Boolean) kv.getFirst()).booleanValue();
                NmeaConfig config = (NmeaConfig) kv.getSecond();
                // Starts only when both the pair's flag and config.enabled are true; if either is
                // false, stop(true) runs, even when the config itself is enabled.
                if (enabled && config.enabled) {
                    nmea.start(config.mode, config.host, config.port, config.source);
                } else {
                    nmea.stop(true);
                }
                return unit;
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) input;
                g6.ye.b(obj);
                // The start time is in seconds since boot, so wall-clock changes do not move it.
                // The phone's settings keep no track recording (the watch build's trackingOn,
                // trackingPaused and hasTrack), so the session starts as the model's own: not
                // recording, without a track.
                viewModel.headingState = new TrackSession(SystemClock.elapsedRealtime() / 1000.0d, false, true);
                v8.a0_2.u(coroutineScope, null, null, new SensorWatcherJob(viewModel, null, 3), 3);
                // Without fine location permission the level becomes NO_PERMISSION and jobs 4 and
                // 5 are never passed on; jobs 6, 7 and 8 below follow in both branches.
                if (!viewModel.source.hasFineLocationPermission()) {
                    y8.s0_2 stateFlow = viewModel.state;
                    Object value;
                    // Each pass rereads the value and builds a fresh copy, repeating until i
                    // returns true for that value and its copy.
                    do {
                    } while (!stateFlow.i(value = stateFlow.getValue(), NavState.copy((NavState) value, false, null, null, 0L, 0L, null, null, null, false, 0, null, 0, SignalLevel.NO_PERMISSION, null, null, null, null, 258047)));
                } else {
                    NavigationViewModel nav = viewModel;
                    y8.s0_2 stateFlow2 = nav.state;
                    Object value;
                    do {
                    } while (!stateFlow2.i(value = stateFlow2.getValue(), NavState.copy((NavState) value, false, null, null, 0L, 0L, null, null, null, false, 0, null, 0, nav.source.isGpsEnabled() && ((Boolean) nav.enabled.getValue()).booleanValue() ? SignalLevel.SEARCHING : SignalLevel.OFF, Kind.WATCH, null, null, null, 241663)));
                    Location loc = viewModel.source.lastKnownLocation();
                    if (loc != null) {
                        NavigationViewModel nav2 = viewModel;
                        // Only use a fix that is less than ten minutes old.
                        if (System.currentTimeMillis() - loc.getTime() < 600000) {
                            y8.s0_2 stateFlow3 = nav2.state;
                            while (true) {
                                Object current = stateFlow3.getValue();
                                // Latitude, longitude and accuracy from the fix go into the copied
                                // state, the float accuracy widened to a Double.
                                Object updated = NavState.copy((NavState) current, false, new LatLon(loc.getLatitude(), loc.getLongitude()), new Double(loc.getAccuracy()), 0L, 0L, null, null, null, false, 0, null, 0, null, null, null, null, null, 262113);
                                if (stateFlow3.i(current, updated)) {
                                    break;
                                }
                            }
                        }
                    }
                    // Jobs 4 and 5 are passed on only here, after any recent fix has seeded the
                    // state.
                    v8.a0_2.u(coroutineScope, null, null, new SensorWatcherJob(viewModel, null, 4), 3);
                    v8.a0_2.u(coroutineScope, null, null, new SensorWatcherJob(viewModel, null, 5), 3);
                }
                v8.a0_2.u(coroutineScope, null, null, new SensorWatcherJob(viewModel, null, 6), 3);
                v8.a0_2.u(coroutineScope, null, null, new SensorWatcherJob(viewModel, null, 7), 3);
                return v8.a0_2.u(coroutineScope, null, null, new SensorWatcherJob(viewModel, null, 8), 3);
            }
        }
    }
}
