/*
 * Holds fifteen values captured at construction and, each time invoke is called with a composer
 * and an int, hands them to p_2.a together with that composer and u0.w_2.F(1), then returns Unit.
 * Nothing changes between calls, so repeated calls pass the same arguments apart from the
 * composer.
 */
package app.flow;

import app.flow.h1_2;
import app.flow.i1_2;
import app.flow.p_2;
import kotlin.Unit;

public final class ComposableContent implements l8.e_2 {
    public final g1.r_2 colors;
    public final String content;
    public final x.j_2 enabled;
    public final c1.g_2 max;
    public final v2.f0_2 min;
    public final l8.c_2 modifier;
    public final h1_2 padding;
    public final boolean scroll;
    public final n1.m0_2 shape;
    public final boolean size;
    public final l8.c_2 textStyle;
    public final q2.p0_2 theme;
    public final int title;
    public final int visible;
    public final i1_2 width;

    /**
     * Field names do not match the parameters they store: size holds the first boolean, colors the
     * g1.r_2 argument and textStyle the first function. invoke lists the fields by this mapping,
     * so it must be kept in step with any change here.
     */
    public ComposableContent(String str, l8.c_2 function1, g1.r_2 modifier2, boolean z, q2.p0_2 fontFamily, i1_2 alarmKind, h1_2 textStyleHolder, boolean z2, int i, int i2, v2.f0_2 screenParams, l8.c_2 function12, x.j_2 scrollState, n1.m0_2 screenParams2, c1.g_2 screenParams3, int i3) {
        this.content = str;
        this.textStyle = function1;
        this.colors = modifier2;
        this.size = z;
        this.theme = fontFamily;
        this.width = alarmKind;
        this.padding = textStyleHolder;
        this.scroll = z2;
        this.title = i;
        this.visible = i2;
        this.min = screenParams;
        this.modifier = function12;
        this.enabled = scrollState;
        this.shape = screenParams2;
        this.max = screenParams3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        p_2.a(this.content, this.textStyle, this.colors, this.size, this.theme, this.width, this.padding, this.scroll, this.title, this.visible, this.min, this.modifier, this.enabled, this.shape, this.max, (u0.p_2) obj, u0.w_2.F(1));
        return Unit.INSTANCE;
    }
}
