/*
 * Function object that captures an AnchorController and the values of a new anchor watch, and
 * builds the WatchState for it in e. It first creates a fresh state stamped with wall-clock
 * milliseconds and nowSeconds. It then derives an AnchorDrag snapshot whose dwell time comes from
 * the controller settings and stores that drag in a copy. Finally it merges in the controller's
 * shared anchor when that anchor sits at the same position.
 */
package app.marine;

import app.anchor.AnchorController;

public final class StateReducer implements l8.c_2 {
    public final AnchorController $tmp0_rcvr;

    public final LatLon $anc;

    public final double $rm;

    public final long $now;

    public final Double $depthM;

    public final Double $depthLat;

    public final Integer $q;

    public final Double $depthLon;

    public final Double $arc;

    public final double $brgRad;

    public final String $swingDate;

    public final long $swingCenter;

    public StateReducer(AnchorController tmp0_rcvr, LatLon anc, double rm, long now, Double depthM, Double depthLat, Integer q, Double depthLon, Double arc, double brgRad, String swingDate, long swingCenter) {
        this.$tmp0_rcvr = tmp0_rcvr;
        this.$anc = anc;
        this.$rm = rm;
        this.$now = now;
        this.$depthM = depthM;
        this.$depthLat = depthLat;
        this.$q = q;
        this.$depthLon = depthLon;
        this.$arc = arc;
        this.$brgRad = brgRad;
        this.$swingDate = swingDate;
        this.$swingCenter = swingCenter;
    }

    @Override
    public final Object e(Object o) {
        AnchorController controller = this.$tmp0_rcvr;
        LatLon anc = this.$anc;
        double rm = this.$rm;
        long now = this.$now;
        Double depthM = this.$depthM;
        Double depthLat = this.$depthLat;
        Integer q = this.$q;
        Double depthLon = this.$depthLon;
        Double arc = this.$arc;
        double brgRad = this.$brgRad;
        String swingDate = this.$swingDate;
        long swingCenter = this.$swingCenter;
        // Two clocks are read here, wallNow from System.currentTimeMillis and epoch from
        // AnchorController.nowSeconds, in addition to the captured now.
        long wallNow = System.currentTimeMillis();
        long epoch = AnchorController.nowSeconds();
        WatchState fresh = new WatchState(anc, rm, wallNow, 0.0, null, now, depthM, depthLat, q, epoch, null, anc, depthLon, false, false, null, null, arc, brgRad,
                swingDate, null, false, -116424736, 1047615);
        AnchorDrag drag = MarineForecastParser.buildSnapshot(fresh, now, true);
        // dwellTime is overwritten after buildSnapshot, so the settings value wins over whatever
        // the snapshot set.
        drag.dwellTime = controller.settings.snapshot().anchorDelayS;
        WatchState next = WatchState.copy(fresh, null, 0.0, null, 0.0, null, null, null, null, 0L, null, 0L, 0L, 0L, 0L, null, null, 0L,
                null, null, null, null, 0L, null, null, null, 0.0, false, 0.0, 0L, false, false, false, null, null, drag,
                null, null, 0.0, null, false, null, null, false, false, null, 0L, null, false, null, null, -1, 1048559);
        // The shared state is read when e runs, not when this object is created, so the shared
        // anchor can change in between.
        SharedAnchor shared = (SharedAnchor) controller.share.state.getValue();
        // Carry over the shared anchor's data when it matches this anchor and is still valid.
        if (kotlin.jvm.internal.Intrinsics.areEqual(shared.position, anc) && MarineForecastParser.isCurrent(shared, now) && (Boolean) controller.accepts.e(shared)) {
            // This is reached only after all three checks pass in order, so accepts runs only for
            // a matching, current anchor. Its result is unboxed, so a null there throws
            // NullPointerException.
            return MarineForecastParser.applyShared(next, anc, shared.radius, shared.depth, now, swingCenter, next.track, MarineForecastParser.toPoints(shared.track));
        }
        return next;
    }

}
