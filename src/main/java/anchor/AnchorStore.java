/*
 * A mutable holder of anchor-watch working data bound to one scope. It holds a state flow that
 * starts at null, position settings, a point list, a depth value, the last fix, a running flag and
 * a pending action. The volatile fields can be read from other threads without locking.
 */
package anchor;

import java.util.List;

import app.anchor.NightAnchorAction;

import app.marine.LatLon;
import app.marine.PosSettings;

import y8.s0_2;

public final class AnchorStore {
    public final a9.c_2 scope;
    public final s0_2 state;
    public final s0_2 stateFlow;
    public final PosSettings window;
    public volatile List points;
    public double minDepth;
    public LatLon lastFix;
    public volatile boolean running;
    public volatile NightAnchorAction pending;

    public AnchorStore(a9.c_2 scope) {
        this.scope = scope;
        // state and stateFlow refer to the same flow object.
        s0_2 create = y8.h0_2.b(null);
        this.state = create;
        this.stateFlow = create;
        PosSettings posSettings = new PosSettings();
        posSettings.enabled = true;
        posSettings.threshold = -1.0E18d;
        this.window = posSettings;
        this.points = z7.t_2.d;
        this.minDepth = -1.0E9d;
    }
}
