/*
 * Three-argument callback that wraps a stored content lambda. Kind 0 places it inside
 * CardsKt.SizedPanel with a modifier from a_2.j(g1.o.a, 20, 16); any other kind invokes it
 * directly with the composer and 0.
 */
package app.synotro.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
public final class ComposeLambda3 implements l8.f_2 {
    public final int kind;
    public final l8.e_2 content;

    public ComposeLambda3(int i, l8.e_2 function2) {
        this.kind = i;
        this.content = function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                z.v_2 scope = (z.v_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int flags = (Integer) obj3;
                // Throws if the receiver scope is null.
                Intrinsics.checkNotNullParameter(scope, "$this$ViewportScroll");
                // The check masks the flags with 0x11 and compares against 16, unlike the mask of
                // 3 compared against 2 in the two-argument callbacks; on false it calls composer.V
                // instead of drawing.
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    CardsKt.SizedPanel(androidx.compose.foundation.layout.a_2.j(g1.o.a, 20, 16), 0.0f, 0.0f, 0.0f, this.content, composer, 6, 14);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                z.g1_2 scope2 = (z.g1_2) obj;
                u0.p_2 composer2 = (u0.p_2) obj2;
                int flags2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope2, "$this$TopAppBar");
                if (composer2.S(flags2 & 1, (flags2 & 0x11) != 16)) {
                    this.content.invoke(composer2, 0);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
