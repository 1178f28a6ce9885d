/*
 * Builds one of four line charts, picked by kind, from data reached through ScreenCallbacks and
 * hands it to AnchorCards.DataChart, passing rangeStart and rangeEnd on unchanged. Each case first
 * asks composer.S whether to draw; when it declines, composer.V is called and no chart is made. A
 * selector lambda is read from the composer, created as a SwitchLambda only when the slot holds
 * the u0.l_2.a marker, and given to callbacks.select to produce the points. The cases differ in
 * selector kind, colors, fill, the boolean switch and the last numeric argument.
 */
package app.synotro.ui;

import app.json.ScreenCallbacks;
import app.theme.AppColors;

import java.util.ArrayList;
import kotlin.Unit;

public final class ChartLambda implements l8.e_2 {
    public final int kind;
    public final ScreenCallbacks callbacks;
    public final long rangeStart;
    public final long rangeEnd;

    public ChartLambda(ScreenCallbacks screenCallbacks, long j, long j2, int i) {
        this.kind = i;
        this.callbacks = screenCallbacks;
        this.rangeStart = j;
        this.rangeEnd = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        u0.p_2 composer = (u0.p_2) obj;
        // The second argument is an int flags word; its bit 0 and whether its low two bits differ
        // from 2 are what composer.S receives.
        int flags = (Integer) obj2;
        switch (i) {
            case 0:
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    Object selector = composer.P();
                    // A new SwitchLambda is made and stored through j0 only when composer.P yields
                    // the u0.l_2.a marker, so a selector already held is reused.
                    if (selector == u0.l_2.a) {
                        selector = new SwitchLambda(5);
                        composer.j0(selector);
                    }
                    ArrayList points = this.callbacks.select((l8.c_2) selector);
                    long lineColor = AnchorCards.accentColor();
                    g1.r_2 modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 36);
                    AnchorCards.DataChart(points, this.rangeStart, this.rangeEnd, lineColor, modifier, null, false, 2.0d, composer, 12607488, 96);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    Object selector2 = composer.P();
                    if (selector2 == u0.l_2.a) {
                        selector2 = new SwitchLambda(6);
                        composer.j0(selector2);
                    }
                    ArrayList points2 = this.callbacks.select((l8.c_2) selector2);
                    // Case 1 uses the same AppColors.o color for the line and the fill, and it is
                    // the only case that passes true for the boolean argument.
                    long lineColor2 = AppColors.o(4282827189L, 4279143040L);
                    g1.r_2 modifier2 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 36);
                    n1.r_2 fillColor = new n1.r_2(AppColors.o(4282827189L, 4279143040L));
                    AnchorCards.DataChart(points2, this.rangeStart, this.rangeEnd, lineColor2, modifier2, fillColor, true, 2.0d, composer, 14180352, 0);
                } else {
                    composer.V();
                }
                return unit;
            case 2:
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    Object selector3 = composer.P();
                    if (selector3 == u0.l_2.a) {
                        selector3 = new SwitchLambda(4);
                        composer.j0(selector3);
                    }
                    // Case 2 runs the selected points through AnchorCards.unwrapAngles before
                    // charting and passes 30.0 where the other cases pass 2.0.
                    ArrayList unwrappedPoints = AnchorCards.unwrapAngles(this.callbacks.select((l8.c_2) selector3));
                    long lineColor3 = AppColors.e();
                    g1.r_2 modifier3 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 36);
                    n1.r_2 fillColor2 = new n1.r_2(n1.r_2.f);
                    AnchorCards.DataChart(unwrappedPoints, this.rangeStart, this.rangeEnd, lineColor3, modifier3, fillColor2, false, 30.0d, composer, 12804096, 64);
                } else {
                    composer.V();
                }
                return unit;
            default:
                // Matches case 0 except that the selector is SwitchLambda(3) instead of
                // SwitchLambda(5).
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    Object selector4 = composer.P();
                    if (selector4 == u0.l_2.a) {
                        selector4 = new SwitchLambda(3);
                        composer.j0(selector4);
                    }
                    ArrayList points3 = this.callbacks.select((l8.c_2) selector4);
                    long lineColor4 = AnchorCards.accentColor();
                    g1.r_2 modifier4 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 36);
                    AnchorCards.DataChart(points3, this.rangeStart, this.rangeEnd, lineColor4, modifier4, null, false, 2.0d, composer, 12607488, 96);
                } else {
                    composer.V();
                }
                return unit;
        }
    }
}
