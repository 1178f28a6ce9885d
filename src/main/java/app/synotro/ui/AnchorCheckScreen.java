/*
 * Lays out a column with padding 16 and spacing 12. It shows the position as two formatted
 * coordinates, followed by a ship card, a chain header card and a sea card, each wrapped in
 * SynotroComponents.cardContainer. The eight constructor values are only passed through to those
 * cards. Radius, zoom and style go to both the ship and chain cards, distance goes to the chain
 * and sea cards, and state and callbacks go only to the chain card.
 */
package app.synotro.ui;

import app.marine.Boat3;
import app.marine.LatLon;
import app.marine.MarineForecastParser;
import kotlin.Unit;

/** Anchor-check column: position caption followed by the ship, chain and sea cards. */
public final class AnchorCheckScreen implements l8.e_2 {
    public final LatLon position;
    public final double radius;
    public final int zoom;
    public final Boat3 style;
    public final u0.v0_2 state;
    public final Double distance;
    public final MapScreenState callbacks;
    public final double bearing;

    public AnchorCheckScreen(double radius, double bearing, int zoom, Double distance, Boat3 style, LatLon position, u0.v0_2 state, MapScreenState callbacks) {
        this.position = position;
        this.radius = radius;
        this.zoom = zoom;
        this.style = style;
        this.state = state;
        this.distance = distance;
        this.callbacks = callbacks;
        this.bearing = bearing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int intValue = (Integer) obj2;
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            g1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
            z.u_2 columnPolicy = z.t_2.a(z.i.g(12), g1.c_2.p, composer, 6);
            int compositeHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materializedModifier = g1.a_2.c(paddedModifier, composer);
            f2.k_2.a.getClass();
            f2.i nodeFactory = f2.j_2.b;
            // When composer.S is true, composer.l receives the node factory; otherwise composer.m0
            // is called. The D calls that follow then apply the policy, the locals and the
            // modifier through the f2.j_2 setters.
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnPolicy, f2.j_2.f, composer);
            u0.w_2.D(localMap, f2.j_2.e, composer);
            f2.h_2 hashSetter = f2.j_2.g;
            // The composite hash is written only when composer.S is set or the value returned by
            // P() differs from it, so an unchanged hash skips the setter.
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), Integer.valueOf(compositeHash))) {
                o4.a_2.s(compositeHash, composer, compositeHash, hashSetter);
            }
            u0.w_2.D(materializedModifier, f2.j_2.d, composer);
            LatLon latLon = this.position;
            // Latitude is formatted with true and longitude with false, and the two are joined by
            // two spaces.
            SynotroComponents.caption(0, 0L, androidx.fragment.app.y_2.m(MarineForecastParser.formatCoordinate(latLon.lat, true), "  ", MarineForecastParser.formatCoordinate(latLon.lon, false)), composer);
            double radius = this.radius;
            int zoom = this.zoom;
            Boat3 boat3 = this.style;
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1677061495, new ShipCardRenderer(latLon, radius, zoom, boat3, 0), composer), composer, 384, 3);
            Double distance = this.distance;
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1810057362, new ChainHeaderCard(radius, this.bearing, zoom, distance, boat3, latLon, this.state, this.callbacks), composer), composer, 384, 3);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-543986577, new SeaCardDetail(latLon, distance, 0), composer), composer, 384, 3);
            composer.q(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
