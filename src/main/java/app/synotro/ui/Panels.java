/*
 * Composes a horizontal layout node for the panels: an 8-spaced, vertically centred row is created
 * or reused, given its policy, locals, key hash and modifier, and then the content runs in the
 * row's scope. When neither argument has changed, the body is skipped, and a restart block is
 * registered that composes the row again with the same arguments.
 */
package app.synotro.ui;

import kotlin.Unit;

/** Layout helpers of the panels. */
public final class Panels {

    private Panels() {
    }

    /**
     * A row of the given modifier with 8 between its children, vertically centred; content runs in
     * the row's scope.
     */
    public static final void row(g1.r_2 modifier, c1.g_2 content, u0.p_2 composer, int changed) {
        composer.b0(-1125513606);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // The modifier's flag is 4 if it differs from the last composition and 2 if it does
            // not; this is checked only when the caller gave no flag.
            dirty |= composer.g(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            // Same for the content, using 32 and 16.
            dirty |= composer.i(content) ? 32 : 16;
        }
        // The body is skipped only when both arguments are flagged as unchanged (0x12) and the
        // composer allows it.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            z.f1_2 measurePolicy = z.e1_2.a(z.i.g(8), g1.c_2.n, composer, 54);
            int hash = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 rowModifier = g1.a_2.c(modifier, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            composer.c0();
            // A new node is created on first insertion; otherwise the existing one is reused.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), hash)) {
                o4.a_2.s(hash, composer, hash, setCompositeKeyHash);
            }
            u0.w_2.D(rowModifier, f2.j_2.d, composer);
            // The content's flag shifts three bits down (32 becomes 4, 16 becomes 2) and is ORed
            // with 6.
            content.c(z.h1_2.a, composer, dirty >> 3 & 0xe | 6);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                row(modifier, content, (u0.p_2) c, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
