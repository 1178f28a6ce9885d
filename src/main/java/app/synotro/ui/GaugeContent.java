/*
 * Lays out a stored content lambda inside a ViewportScroll scope, using a stored width. Kinds 0
 * and 1 behave the same: they pass width to CardsKt.SizedPanel around content. Kind 2, which the
 * two-argument constructor selects, emits a padded column node by hand and calls content with a
 * width clamped to a fixed range.
 */
package app.synotro.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
public final class GaugeContent implements l8.f_2 {
    public final int kind;
    public final float width;
    public final c1.g_2 content;

    /**
     * Without an explicit kind, this constructor always yields kind 2.
     */
    public GaugeContent(float width, c1.g_2 content) {
        this.kind = 2;
        this.content = content;
        this.width = width;
    }

    public GaugeContent(float width, c1.g_2 content, int kind) {
        this.kind = kind;
        this.width = width;
        this.content = content;
    }

    @Override
    public final Object c(Object o1, Object o2, Object o3) {
        int kind = this.kind;
        z.v_2 scope = (z.v_2) o1;
        switch (kind) {
            case 0:
                {
                    u0.p_2 composer = (u0.p_2) o2;
                    int changed = (Integer) o3;
                    Intrinsics.checkNotNullParameter(scope, "$this$ViewportScroll");
                    // As in the other branches, composer.S decides from bit 0 and bits 0x11
                    // whether to draw; otherwise V() skips.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // width is SizedPanel's second argument. The other size arguments are zero
                        // here, and the trailing 13 is passed unchanged.
                        CardsKt.SizedPanel(null, width, 0.0F, 0.0F, content, composer, 0, 13);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    u0.p_2 composer = (u0.p_2) o2;
                    int changed = (Integer) o3;
                    Intrinsics.checkNotNullParameter(scope, "$this$ViewportScroll");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        CardsKt.SizedPanel(null, width, 0.0F, 0.0F, content, composer, 0, 13);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    u0.p_2 composer = (u0.p_2) o2;
                    int changed = (Integer) o3;
                    Intrinsics.checkNotNullParameter(scope, "$this$ViewportScroll");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The column is padded by 16 on all sides, and its children are spaced by
                        // 12.
                        g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
                        z.u_2 columnPolicy = z.t_2.a(z.i.g(12), g1.c_2.p, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        u0.i1_2 locals = composer.m();
                        g1.r_2 modifier = g1.a_2.c(padded, composer);
                        f2.k_2.a.getClass();
                        f2.i factory = f2.j_2.b;
                        // The node is opened with c0 and created from factory when composer.S is
                        // set, or continued with m0 otherwise. Policy, locals, key hash and
                        // modifier follow, in that order.
                        composer.c0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(columnPolicy, f2.j_2.f, composer);
                        u0.w_2.D(locals, f2.j_2.e, composer);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.w_2.D(modifier, f2.j_2.d, composer);
                        // Width minus 330 is raised to at least 260 and then capped at 640. For
                        // example, 800 gives 470, 500 gives 260 and 1200 gives 640.
                        float min = Math.min(Math.max(260.0F, width - 330.0F), 640.0F);
                        c3.f_2 dp = new c3.f_2(min);
                        Integer integer = 48;
                        // The clamped width is wrapped as c3.f_2 and passed to content with a
                        // fixed mask of 48.
                        content.c(dp, composer, integer);
                        // q(true) ends the column node opened by c0.
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
