/*
 * Wraps one of two no-argument actions that apply a double. Mode 0 anchors the map screen at a
 * point and shows items built from it; mode 1 stores a distance and hides a dialog holder.
 */
package app.synotro.ui;

import app.marine.LatLon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteStarter implements l8.a_2 {

    public final int mode;

    public final Object target;

    public final Object state;

    /**
     * Holds the value passed to AnchorMark in mode 0 and the distance stored in mode 1.
     */
    public final double delay;

    public RouteStarter(DistancePreference distanceState, double newValue, u0.v0_2 state) {
        this.mode = 1;
        this.target = distanceState;
        this.delay = newValue;
        this.state = state;
    }

    /**
     * Fixes mode 0, keeping the screen in target and the point in state.
     */
    public RouteStarter(MapScreenState active, LatLon item, double p) {
        this.mode = 0;
        this.target = active;
        this.state = item;
        this.delay = p;
    }

    /** Its callers cast it to l8.a_2, whose a() is invoke(). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    MapScreenState screen = (MapScreenState) this.target;
                    LatLon point = (LatLon) this.state;
                    z7.t_2 empty = z7.t_2.d;
                    double value = this.delay;
                    AnchorMark mark = new AnchorMark(point, value, empty, null);
                    // The mark is set before the items are shown and the stack is cleared.
                    screen.target.setValue(mark);
                    MapScreenState.showItems$default(screen, g6.ff.f(point), null, 6);
                    screen.clearItems();
                    break;
                }
            default:
                {
                    DistancePreference scale = (DistancePreference) this.target;
                    u0.v0_2 visible = (u0.v0_2) this.state;
                    // The distance is set before the holder is switched to false.
                    scale.setDistance(Double.valueOf(this.delay));
                    visible.setValue(Boolean.FALSE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
