package app.synotro.ui;

import app.marine.LatLon;
import app.marine.Region2;

/**
 * Initial values of the regions screen's saved states, merged by R8. Kind 18: the id of the region
 * opened at first, the one nearest the boat, unless a pin is set (the pin card is shown instead).
 */
public final class PickerInitLambda implements l8.a_2 {
    public final int kind;
    public final LatLon pinPosition;
    public final Region2 pinCenter;

    public PickerInitLambda(int kind, LatLon pinPosition, Region2 pinCenter) {
        this.kind = kind;
        this.pinPosition = pinPosition;
        this.pinCenter = pinCenter;
    }

    @Override
    public Object a() {
        if (this.kind == 18) {
            String openId = this.pinPosition == null && this.pinCenter != null ? this.pinCenter.id : null;
            return u0.w_2.v(openId);
        }
        throw new IllegalStateException("no body for kind " + this.kind);
    }
}
