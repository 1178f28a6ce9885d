package app.synotro.ui;

/**
 * The anchoring card's column: the rows of its content stacked with a 12 gap inside the given
 * modifier. The content takes no scope; it emits its rows one after the other.
 */
public final class CardColumn {
    private CardColumn() {
    }

    public static void render(g1.r_2 modifier, c1.g_2 content, app.runtime.UiComposer composerArg, int changed) {
        u0.p_2 composer = (u0.p_2) composerArg;
        composer.b0(-1618216541);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            z.u_2 columnPolicy = z.t_2.a(z.i.g(12), g1.c_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(modifier, composer);
            f2.i factory = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), keyHash)) {
                o4.a_2.s(keyHash, composer, keyHash, f2.j_2.g);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            content.invoke(composer, 6);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CardColumnRestart(modifier, content, changed);
        }
    }
}
