package app.marine;

import java.util.List;

/**
 * The anchor the watch last shared switched on: its position, radius and depth as sent, when it
 * arrived (elapsed realtime, ms) and the track the phone's watch state held once it was applied. A
 * phone drop at the same position soon after carries these over (see StateReducer).
 */
public final class SharedAnchor {
    /** Nothing shared yet: no position, so no drop matches it. */
    public static final SharedAnchor NONE = new SharedAnchor(null, 0.0, null, 0L, z7.t_2.d);

    public final LatLon position;
    public final double radius;
    public final Double depth;
    public final long receivedAt;
    /** Raw list, as WatchState.track: MarineForecastParser.toPoints keeps its positions. */
    public final List track;

    public SharedAnchor(LatLon position, double radius, Double depth, long receivedAt, List track) {
        this.position = position;
        this.radius = radius;
        this.depth = depth;
        this.receivedAt = receivedAt;
        this.track = track;
    }

    /** Holds the last shared anchor in state, which starts at NONE and never holds null. */
    public static final class Slot {
        public final y8.s0_2 state = y8.h0_2.b(NONE);

        /**
         * Records a share that switched the anchor on, with the state it gave. A share that
         * switches it off, or carries no position, leaves the last one in place.
         */
        public void record(AnchorShare share, WatchState applied, long now) {
            if (!share.on || share.pos == null) {
                return;
            }
            this.state.setValue(new SharedAnchor(share.pos, share.radiusM, share.depthM, now, applied.track));
        }
    }
}
