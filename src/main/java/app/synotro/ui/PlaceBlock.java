/*
 * Holds the arguments of one PlaceWidgets.DepthScale call so it can be replayed with a new
 * composer. The stored changedBits has its lowest bit set and is run through u0.w_2.F before it is
 * passed on.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class PlaceBlock implements l8.e_2 {
    public final DepthMap depthMap;
    public final double scale;
    public final g1.r_2 modifier;
    public final int changedBits;

    public PlaceBlock(DepthMap depthMap, double scale, g1.r_2 modifier, int changedBits) {
        this.depthMap = depthMap;
        this.scale = scale;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).getClass();
        int flags = u0.w_2.F(changedBits | 1);
        PlaceWidgets.DepthScale(depthMap, scale, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
