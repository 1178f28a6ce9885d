/*
 * Stores the arguments of one of four composable calls so the call can be replayed later with a
 * composer. The kind in d picks the target. The fields e, h, i, j and k hold different types for
 * each kind, and invoke casts them back to match. Each replay ignores its second argument and
 * derives fresh change flags through u0.w_2.F.
 */
package r0;

import app.anchor.MainActions;

import app.marine.AppState;

import app.synotro.ui.RegionsScreenKt;
import kotlin.Unit;

public final class k0_2 implements l8.e_2 {
    public final int d;
    public final Object e;
    public final Object h;
    public final boolean f;
    public final Object i;
    public final Object j;
    public final Object k;
    public final int g;

    /**
     * General constructor: kind chooses the target directly, and changed is kept in g.
     */
    public k0_2(g1.r_2 modifier, Object second, boolean flag, Object third, Object fourth, l8.e_2 content, int changed, int kind) {
        d = kind;
        e = modifier;
        h = second;
        f = flag;
        i = third;
        j = fourth;
        k = content;
        g = changed;
    }

    /**
     * Fixes kind 3, which reaches the default branch. Here g holds the defaults argument rather
     * than changed. appState goes into h and actions into e, matching how the default branch reads
     * them back.
     */
    public k0_2(AppState appState, MainActions actions, String firstText, String secondText, boolean flag, l8.a_2 onClick, int changed, int defaults) {
        d = 3;
        this.h = appState;
        this.e = actions;
        this.i = firstText;
        this.j = secondText;
        this.f = flag;
        this.k = onClick;
        this.g = defaults;
    }

    /**
     * Fixes kind 0, which replays m0_2.b with the flag f first.
     */
    public k0_2(boolean flag, p2.a_2 source, g1.r_2 modifier, g0_2 options, p1.h_2 first, p1.h_2 second, int changed) {
        d = 0;
        this.f = flag;
        this.h = source;
        this.e = modifier;
        this.i = options;
        this.j = first;
        this.k = second;
        this.g = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (d) {
            case 0:
                {
                    p2.a_2 source = (p2.a_2) this.h;
                    g1.r_2 modifier = (g1.r_2) this.e;
                    g0_2 options = (g0_2) this.i;
                    p1.h_2 first = (p1.h_2) this.j;
                    p1.h_2 second = (p1.h_2) this.k;
                    u0.p_2 composer = (u0.p_2) composerObject;
                    // The stored flags are passed with their low bit set, through u0.w_2.F, as the
                    // composer call's change argument.
                    int updatedChanged = u0.w_2.F(g | 1);
                    m0_2.b(f, source, modifier, options, first, second, composer, updatedChanged);
                    break;
                }
            case 1:
                {
                    g1.r_2 modifier = (g1.r_2) this.e;
                    l8.a_2 onClick = (l8.a_2) this.h;
                    n1.k0_2 shape = (n1.k0_2) this.i;
                    t1_2 colors = (t1_2) this.j;
                    l8.e_2 content = (l8.e_2) this.k;
                    u0.p_2 composer = (u0.p_2) composerObject;
                    int updatedChanged = u0.w_2.F(g | 1);
                    c4_2.e(modifier, onClick, f, shape, colors, content, composer, updatedChanged);
                    break;
                }
            case 2:
                {
                    g1.r_2 modifier = (g1.r_2) this.e;
                    o5_2 second = (o5_2) this.h;
                    x.j_2 third = (x.j_2) this.i;
                    c1.g_2 firstContent = (c1.g_2) this.j;
                    c1.g_2 secondContent = (c1.g_2) this.k;
                    u0.p_2 composer = (u0.p_2) composerObject;
                    int updatedChanged = u0.w_2.F(g | 1);
                    m5.d(modifier, second, f, third, firstContent, secondContent, composer, updatedChanged);
                    break;
                }
            default:
                {
                    AppState appState = (AppState) this.h;
                    MainActions actions = (MainActions) this.e;
                    String firstText = (String) this.i;
                    String secondText = (String) this.j;
                    l8.a_2 onClick = (l8.a_2) this.k;
                    u0.p_2 composer = (u0.p_2) composerObject;
                    // The change flags start from 1 alone. g, which here holds the constructor's
                    // defaults, follows them as the extra last argument.
                    int updatedChanged = u0.w_2.F(1);
                    RegionsScreenKt.RegionStatus(appState, actions, firstText, secondText, f, onClick, composer, updatedChanged, g);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
