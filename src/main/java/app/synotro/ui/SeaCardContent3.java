/*
 * Supplies three content blocks for an optional position, picked by step. Step 0 shows
 * AnchorCards.TideBlock for the position. Step 1 emits a row holding a location icon, a gap and a
 * resource label. Any other step fills an outlined-button scope with the icon, a gap and a
 * Localizer label. In the last two, a null position switches the colour from accent to inactive
 * and selects the label that reports no position.
 */
package app.synotro.ui;

import app.synotro.R;
import app.marine.LatLon;
import app.marine.Localizer;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SeaCardContent3 implements l8.f_2 {
    public final int step;
    public final LatLon position;

    public SeaCardContent3(LatLon latLon, int i) {
        this.step = i;
        this.position = latLon;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.step) {
            case 0: {
                z.v_2 seaCard = (z.v_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(seaCard, "$this$SeaCard");
                // This three-argument form tests flags & 17 against 16. Flags 16 gives S(0, false)
                // and 17 gives S(1, true); on false, only composer.V() runs.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    AnchorCards.TideBlock(this.position, null, null, composer, 0, 6);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                z.v_2 seaCard = (z.v_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(seaCard, "$this$SeaCard");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    g1.i verticalAlignment = g1.c_2.n;
                    // The row node is set up by hand: c0() opens it, l(ctor) runs when composer.S
                    // is set and m0() otherwise, and then the policy, the scope from composer.m()
                    // and the modifier are written through u0.w_2.D with setters from f2.j_2.
                    z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    u0.i1_2 scopeInfo = composer.m();
                    g1.o layoutScope = g1.o.a;
                    g1.r_2 modifier = g1.a_2.c(layoutScope, composer);
                    f2.k_2.a.getClass();
                    f2.i ctor = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(ctor);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                    u0.w_2.D(scopeInfo, f2.j_2.e, composer);
                    f2.h_2 setHash = f2.j_2.g;
                    // The hash from composer.T is written only when composer.S is set or the value
                    // read back from the composer differs from it.
                    if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                        o4.a_2.s(hashCode, composer, hashCode, setHash);
                    }
                    u0.w_2.D(modifier, f2.j_2.d, composer);
                    t1.f_2 icon = AppIcons.LOCATION;
                    LatLon latLon = this.position;
                    // A non-null position picks the accent colour for both icon and label and a
                    // null one the inactive colour; the same null test picks the label resource
                    // below.
                    r0.x1_2.b(icon, null, null, latLon != null ? AppColors.accent() : AppColors.inactive(), composer, 54, 4);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(layoutScope, 10), composer);
                    String label = g6.xa.a(latLon == null ? R.string.points_here_none : R.string.points_here, composer);
                    long fontSize = g6.n0_2.d(17);
                    r0.a6_2.b(label, null, latLon != null ? AppColors.accent() : AppColors.inactive(), fontSize, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262122);
                    // q(true) closes the node opened by c0() above and must stay paired with it.
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                z.g1_2 outlinedButton = (z.g1_2) obj;
                u0.p_2 composer2 = (u0.p_2) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    t1.f_2 icon = AppIcons.LOCATION;
                    LatLon latLon = this.position;
                    r0.x1_2.b(icon, null, null, latLon != null ? AppColors.accent() : AppColors.inactive(), composer2, 54, 4);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(g1.o.a, 8), composer2);
                    // A null position shows core.regions.no_position and any other position
                    // core.regions.around_me, with the same accent or inactive colour as the icon.
                    r0.a6_2.b(latLon == null ? Localizer.getString("core.regions.no_position") : Localizer.getString("core.regions.around_me"), null,
                            latLon != null ? AppColors.accent() : AppColors.inactive(), 0L, null, 0L, new b3.k_2(3), 0L, 0, false, 2, 0,
                            null, composer2, 0, 24576, 244730);
                } else {
                    composer2.V();
                }
                return unit;
            }
        }
    }
}
