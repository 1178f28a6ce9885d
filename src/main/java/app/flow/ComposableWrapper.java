/*
 * Captures seventeen values plus a c1.g_2 receiver. On invoke with a composer and an int, it
 * either hands an n0_2 built from those values to the receiver through c1.m_2.d, or calls
 * composer.V() instead. Which path runs depends on composer.S applied to the low bits of the int.
 */
package app.flow;

import app.flow.j1_2;
import app.flow.n0_2;
import app.flow.p2_2;
import kotlin.Unit;

public final class ComposableWrapper implements l8.e_2 {
    public final g1.r_2 colors;
    public final int expanded;
    public final int height;
    public final c3.c_2 insets;
    public final boolean layout;
    public final b0.b_2 max;
    public final g1.r_2 min;
    public final g1.r_2 modifier;
    public final v2.f0_2 orientation;
    public final p0.v0_2 padding;
    public final v2.x_2 scroll;
    public final p2_2 shape;
    public final v2.q_2 size;
    public final l8.c_2 theme;
    public final j1_2 title;
    public final g1.r_2 visible;
    public final c1.g_2 viewModel;
    public final q2.p0_2 width;

    /**
     * Every parameter except the first later goes to n0_2 in exactly the order it appears here.
     * Reordering parameters therefore changes what n0_2 receives, even though the field names do
     * not follow the parameters.
     */
    public ComposableWrapper(c1.g_2 columnContent, j1_2 dialState, q2.p0_2 fontFamily, int i, int i2, p2_2 textContentLambda, v2.x_2 settingsSnapshot, v2.f0_2 screenParams, g1.r_2 modifier2, g1.r_2 modifier22, g1.r_2 modifier23, g1.r_2 modifier24, b0.b_2 stateHolder, p0.v0_2 mapViewModel, boolean z, l8.c_2 function1, v2.q_2 contentParams, c3.c_2 density) {
        this.viewModel = columnContent;
        this.title = dialState;
        this.width = fontFamily;
        this.height = i;
        this.expanded = i2;
        this.shape = textContentLambda;
        this.scroll = settingsSnapshot;
        this.orientation = screenParams;
        this.min = modifier2;
        this.modifier = modifier22;
        this.visible = modifier23;
        this.colors = modifier24;
        this.max = stateHolder;
        this.padding = mapViewModel;
        this.layout = z;
        this.theme = function1;
        this.size = contentParams;
        this.insets = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits equal 2. For 2 the call gets (0,
        // false), for 3 it gets (1, true) and for 0 it gets (0, true).
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            this.viewModel.c(c1.m_2.d(-44346382, new n0_2(this.title, this.width, this.height, this.expanded, this.shape, this.scroll, this.orientation, this.min, this.modifier, this.visible, this.colors, this.max, this.padding, this.layout, this.theme, this.size, this.insets), composer), composer, 6);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
