/*
 * Holds the arguments for one map marker. When invoked, it passes them to
 * MapScreenKt.showMapMarker, with the first argument cast to u0.p_2, and returns Unit. The second
 * argument must be a Number, or the cast throws.
 */
package app.synotro.ui;

import app.marine.LatLon;
import kotlin.Unit;

public final class MapMarkerContent implements l8.e_2 {
    public final g1.r_2 modifier;
    public final LatLon location;
    public final l8.c_2 onDismiss;
    public final Double altitude;
    public final LatLon target;
    public final double radius;

    public MapMarkerContent(LatLon latLon, Double d, LatLon latLon2, double radius, g1.r_2 modifier2, l8.c_2 function1, int i) {
        this.location = latLon;
        this.altitude = d;
        this.target = latLon2;
        this.radius = radius;
        this.modifier = modifier2;
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        MapScreenKt.showMapMarker(this.location, this.altitude, this.target, this.radius, this.modifier, this.onDismiss, (u0.p_2) obj, u0.w_2.F(24577));
        return Unit.INSTANCE;
    }
}
