package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two layouts of the main screen's panes: one pane filling the window, or two panes side by
 * side whose widths keep the given weights (the list or card pane left, the map pane right).
 */
public final class PaneLayouts {
    private PaneLayouts() {
    }

    /**
     * One pane filling the window, padded by horizontalPadding and verticalPadding (dp); spacing
     * is the room kept between the pane's own items (dp). Defaults bit 1 takes the whole window,
     * bits 2, 4 and 8 give the paddings and spacing 0.
     */
    public static final void singlePane(g1.r_2 modifier, float horizontalPadding, float verticalPadding,
            float spacing, c1.g_2 content, runtime.Composer uiComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-1186021450);
        g1.r_2 actual = (defaults & 1) != 0 || modifier == null ? androidx.compose.foundation.layout.c_2.c : modifier;
        float horizontal = (defaults & 2) != 0 ? 0.0F : horizontalPadding;
        float vertical = (defaults & 4) != 0 ? 0.0F : verticalPadding;
        float gap = (defaults & 8) != 0 ? 0.0F : spacing;
        if (composer.S(changed & 1, true)) {
            g1.r_2 padded = horizontal == 0.0F && vertical == 0.0F ? actual
                    : androidx.compose.foundation.layout.a_2.j(actual, horizontal, vertical);
            layout(z.t_2.a(z.i.g(gap), g1.c_2.p, composer, 0), padded, () -> content.invoke(composer, 0), composer);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                singlePane(actual, horizontal, vertical, gap, content, (u0.p_2) c, u0.w_2.F(changed | 1), 0);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Two panes side by side, first left and second right, their widths in the ratio of
     * firstWeight to secondWeight, gap dp apart. Defaults bits 1 and 2 give weight 1, bit 4 a gap
     * of 16.
     */
    public static final void twoPane(float firstWeight, float secondWeight, float gap, c1.g_2 first,
            c1.g_2 second, runtime.Composer uiComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(first, "first");
        u0.p_2 composer = (u0.p_2) uiComposer;
        Intrinsics.checkNotNullParameter(second, "second");
        composer.b0(1457316092);
        float left = (defaults & 1) != 0 ? 1.0F : firstWeight;
        float right = (defaults & 2) != 0 ? 1.0F : secondWeight;
        float space = (defaults & 4) != 0 ? 16.0F : gap;
        if (composer.S(changed & 1, true)) {
            layout(z.e1_2.a(z.i.g(space), g1.c_2.m, composer, 0), androidx.compose.foundation.layout.c_2.c, () -> {
                layout(z.n_2.d(g1.c_2.d, false), weighted(left), () -> first.invoke(composer, 0), composer);
                layout(z.n_2.d(g1.c_2.d, false), weighted(right), () -> second.invoke(composer, 0), composer);
            }, composer);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                twoPane(left, right, space, first, second, (u0.p_2) c, u0.w_2.F(changed | 1), 0);
                return Unit.INSTANCE;
            };
        }
    }

    /** A pane's share of the row's width: the weight, filling the height. */
    private static g1.r_2 weighted(float weight) {
        if (!(weight > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero");
        }
        return new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)
                .f(androidx.compose.foundation.layout.c_2.b);
    }

    /** Emits a layout node with the measure policy and modifier; body fills it. */
    private static void layout(Object policy, g1.r_2 modifier, Runnable body, u0.p_2 composer) {
        int keyHash = Long.hashCode(composer.T);
        u0.i1_2 localMap = composer.m();
        g1.r_2 materialized = g1.a_2.c(modifier, composer);
        composer.c0();
        if (composer.S) {
            composer.l(f2.j_2.b);
        } else {
            composer.m0();
        }
        u0.w_2.D(policy, f2.j_2.f, composer);
        u0.w_2.D(localMap, f2.j_2.e, composer);
        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
            o4.a_2.s(keyHash, composer, keyHash, f2.j_2.g);
        }
        u0.w_2.D(materialized, f2.j_2.d, composer);
        body.run();
        composer.q(true);
    }
}
