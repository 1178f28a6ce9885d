/*
 * Keeps the current NavState plus sets of UI tags and map layers, each changed through
 * read-and-retry loops on its holder. Compass readings enter through updateHeading, which filters
 * the heading at a fast and a slow rate and writes both into NavState. The fast heading is
 * published only while the "ui" tag is present and has moved far enough. When NavState marks the
 * heading as coming from the boat and its instrument data is under three seconds old, a reading
 * refreshes only accuracy and the fast value. Instrument readings from prefs are routed to a
 * LocationCollector set up in the constructor.
 */
package app.marine;

import android.os.SystemClock;

import java.util.Set;

import a9.c_2;
import androidx.fragment.app.k0_2;
import androidx.lifecycle.z0_2;
import y8.h0_2;
import y8.s0_2;
import z7.v_2;

public final class NavigationViewModel {
    public final NmeaParser2 source;
    public final k0_2 host;
    public final NmeaLinkManager prefs;
    public final z0_2 savedState;
    public final s0_2 uiTags;
    public final s0_2 state;
    public final s0_2 stateView;
    public volatile TrackSession headingState;
    public final s0_2 layers;
    public final s0_2 enabled;
    /** How many times a client registered: each registration looks at the location permission again. */
    public final s0_2 registrations = h0_2.b(0);
    public Double smoothedHeading;
    public long lastFixTime;
    public Double lastUiHeading;
    /**
     * Unit-vector sums for the fast (weight 0.3) and slow (weight 0.25) filters; starting at 0
     * only shortens the vector, so the first reading already yields its own angle.
     */
    public double fastX;
    public double fastY;
    public double slowX;
    public double slowY;
    /**
     * Added to every magnetic reading before filtering.
     */
    public double offsetDeg;

    public NavigationViewModel(c_2 scope, NmeaParser2 source, k0_2 host, NmeaLinkManager prefs, z0_2 savedState) {
        this.source = source;
        this.host = host;
        this.prefs = prefs;
        this.savedState = savedState;
        v_2 uiTagsSet = v_2.d;
        this.uiTags = h0_2.b(uiTagsSet);
        this.state = h0_2.b(new NavState(false, null, null, 0L, 0L, null, null, null, false, 3, null, 0, SignalLevel.OFF, Kind.WATCH,
                new CableChartModel(null, null, 0L, null, null, null, 0L, null, 0L, null, 0L, null, 0L, null, 0L, 0L, 1073741823),
                null, null));
        // stateView is the same holder as state, not a copy.
        this.stateView = this.state;
        this.headingState = new TrackSession(0.0, false, true);
        this.layers = h0_2.b(uiTagsSet);
        this.enabled = h0_2.b(Boolean.TRUE);
        v8.a0_2.u(scope, null, null, new SensorWatcherJob(this, null, 0), 3);
        v8.a0_2.u(scope, null, null, new SensorWatcherJob(this, null, 1), 3);
        // The boat network's instruments go through the collector's cable chart readings mode.
        LocationCollector boat = new LocationCollector(this, 5);
        prefs.onInstruments = reading -> boat.b(reading, null);
    }

    /** Low-pass filters the compass reading as a unit vector at two rates and publishes the results to the state flow. */
    public static final void updateHeading(NavigationViewModel vm, Reading reading) {
        Object expected;
        NavState next;
        Double smoothed;
        boolean emit;
        s0_2 stateFlow = vm.state;
        NavState state = (NavState) stateFlow.getValue();
        // Averaging cos and sin instead of degrees keeps the filter right across north: 350 and 10
        // average to 0, not 180.
        double clamped = Math.toRadians(reading.magneticDeg + vm.offsetDeg);
        vm.fastX = Math.cos(clamped) * 0.3 + vm.fastX * 0.7;
        vm.fastY = Math.sin(clamped) * 0.3 + vm.fastY * 0.7;
        // atan2 gives -180 to 180, and the double modulo maps that into 0 to 360, so -90 becomes
        // 270.
        double fastDeg = (Math.toDegrees(Math.atan2(vm.fastY, vm.fastX)) % 360.0 + 360.0) % 360.0;
        boolean resumed = ((Set) vm.uiTags.getValue()).contains("ui");
        Double lastUi = vm.lastUiHeading;
        if (resumed) {
            if (lastUi != null) {
                // Shortest signed difference: a last value of 359.5 and a new one of 0.4 give
                // delta 0.9, which reaches the 0.8 threshold and publishes.
                double delta = ((fastDeg - lastUi.doubleValue()) % 360.0 + 360.0) % 360.0;
                if (Math.abs(delta > 180.0 ? delta - 360.0 : delta) >= 0.8 || state.compassAccuracy != reading.accuracy) {
                    emit = true;
                } else {
                    emit = false;
                }
            } else {
                emit = true;
            }
        } else {
            emit = false;
        }
        if (emit) {
            vm.lastUiHeading = Double.valueOf(fastDeg);
        }
        // A boat heading under 3000 ms old takes precedence: only reading.accuracy and fastDeg are
        // written, and the slow filter does not advance.
        if (state.headingFromBoat && CableChartModel.withinWindow(state.instruments.timestamp, SystemClock.elapsedRealtime(), 3000L)) {
            if (emit) {
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value, NavState.copy((NavState) value, false, null, null, 0L, 0L, null, null, null, false, reading.accuracy, fastDeg, 0, null, null, null, null, null, 260607)));
            }
            return;
        }
        vm.slowX = Math.cos(clamped) * 0.25 + vm.slowX * 0.75;
        vm.slowY = Math.sin(clamped) * 0.25 + vm.slowY * 0.75;
        double slowDeg = (Math.toDegrees(Math.atan2(vm.slowY, vm.slowX)) % 360.0 + 360.0) % 360.0;
        do {
            expected = stateFlow.getValue();
            next = (NavState) expected;
            if (resumed) {
                Double lastHeading = vm.lastUiHeading;
                // While resumed, the stored heading is the last published one, so it moves in
                // steps of at least 0.8 degrees; otherwise the state's watchHeadingDeg is kept.
                smoothed = lastHeading != null ? lastHeading.doubleValue() : fastDeg;
            } else {
                smoothed = next.watchHeadingDeg;
            }
        } while (!stateFlow.i(expected, NavState.copy(next, false, null, null, 0L, 0L, null, null, Double.valueOf(slowDeg), false, reading.accuracy, smoothed, 0, null, null, null, null, null, 260223)));
    }

    /**
     * The "ui" tag is what updateHeading checks before publishing a heading; each call also adds
     * one to registrations.
     */
    public final void addUiTag(String tag) {
        s0_2 tagsFlow;
        Object tagsValue;
        do {
            tagsFlow = this.uiTags;
            tagsValue = tagsFlow.getValue();
        } while (!tagsFlow.i(tagsValue, z7.a0_2.c((Set) tagsValue, tag)));
        registrations.setValue((Integer) registrations.getValue() + 1);
    }

    public final void setLayer(String str, boolean enable) {
        s0_2 layersFlow;
        Object layersValue;
        Set newLayers;
        do {
            layersFlow = this.layers;
            Object expected = layersFlow.getValue();
            Set current = (Set) expected;
            if (enable) {
                newLayers = z7.a0_2.c(current, str);
            } else {
                newLayers = z7.a0_2.a(current, str);
            }
            layersValue = expected;
        } while (!layersFlow.i(layersValue, newLayers));
    }

    public final void removeUiTag(String tag) {
        s0_2 tagsFlow;
        Object tagsValue;
        do {
            tagsFlow = this.uiTags;
            tagsValue = tagsFlow.getValue();
        } while (!tagsFlow.i(tagsValue, z7.a0_2.a((Set) tagsValue, tag)));
    }

    /**
     * Null returns the last smoothed value unchanged; the first value is taken as is, and later
     * ones weigh 0.4 new against 0.6 old, so 100 then 110 gives 104.
     */
    public final Double smoothHeading(Double degrees) {
        Double smoothed;
        if (degrees == null) {
            return this.smoothedHeading;
        }
        Double prev = this.smoothedHeading;
        if (prev != null) {
            smoothed = Double.valueOf((degrees.doubleValue() * 0.4) + (prev.doubleValue() * 0.6));
        } else {
            smoothed = degrees;
        }
        this.smoothedHeading = smoothed;
        return smoothed;
    }
}
