// Stand-in for Compose foundation's velocity trackers of the wheel logic (one per axis), merged by R8 under app.marine.TrackerPair.
package app.marine;

import app.velocity.AxisTracker;

public final class TrackerPair {
    public final int kind;
    public final Object horizontal;
    public final Object vertical;

    /** Kind 21: a velocity tracker for each axis. */
    public TrackerPair(int kind) {
        this.kind = kind;
        this.horizontal = new AxisTracker();
        this.vertical = new AxisTracker();
    }
}
