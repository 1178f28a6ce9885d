/*
 * Draws a depth scale: a shaded band and a depth label for each mark of a DepthMap, then the given
 * depth rounded to whole metres. It then hands a PlaceBlock built from the same arguments to the
 * scope the composer returns.
 */
package app.synotro.ui;

import app.synotro.R;
import app.theme.AppColors;

/** Widgets of the place page and the anchorage check. */
public final class PlaceWidgets {
    private PlaceWidgets() {
    }

    /**
     * The depth scale: a band per mark of depthMap, deeper marks darker, each with its depth, then
     * where depth (metres) lies on it.
     */
    public static final void DepthScale(DepthMap depthMap, double depth, g1.r_2 modifier, u0.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(depthMap, "depthMap");
        composer.b0(-1733415960);
        // Each argument adds one of two bit values to changed, 4 or 2 for depthMap and 32 or 16
        // for depth, chosen by the composer's check of it.
        int dirty = changed | (composer.i(depthMap) ? 4 : 2) | (composer.c(depth) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 0x12)) {
            java.util.List<Integer> marks = depthMap.marks();
            PlaceScreens.openColumn(modifier, 4, composer);
            PlaceScreens.openRow(composer);
            // Kept at least 1, so a deepM of 0 never divides the shade by zero.
            float span = Math.max(1, depthMap.deepM);
            for (int mark : marks) {
                z.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(g1.o.a, 28, 10),
                        n1.r_2.b(0.25F + 0.75F * mark / span, AppColors.accent()), n1.g0_2.a), composer, 0);
                r0.a6_2.b(g6.xa.b(R.string.anchor_m, new Object[]{mark}, composer), null, AppColors.textMuted(),
                        g6.n0_2.d(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            }
            composer.q(true);
            // Math.round takes a depth of 7.6 to 8 and 7.4 to 7.
            r0.a6_2.b("\u25b2 " + g6.xa.b(R.string.anchor_m, new Object[]{(int) Math.round(depth)}, composer), null,
                    AppColors.text(), g6.n0_2.d(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PlaceBlock(depthMap, depth, modifier, changed);
        }
    }
}
