/*
 * Keeps the arguments of AnchorCards.AnchorStatusCard so that a later composer call can emit the
 * card again with the same center, coordinates, radius and modifier.
 */
package app.synotro.ui;

import app.marine.LatLon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CenteredDrawLambda implements Function2 {
    public final LatLon center;
    public final double latitude;
    public final double longitude;
    public final double radius;
    public final g1.r_2 modifier;

    public CenteredDrawLambda(LatLon center, double latitude, double longitude, double radius, g1.r_2 modifier, int index) {
        this.center = center;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        u0.p_2 composer2 = (u0.p_2) composer;
        int $changed = ((Integer)changed).intValue();
        // changed must be an Integer for the unboxing above, but the card always gets u0.w_2.F(1).
        int i = u0.w_2.F(1);
        AnchorCards.AnchorStatusCard(this.center, this.latitude, this.longitude, this.radius, this.modifier, composer2, i);
        return Unit.INSTANCE;
    }
}
