/*
 * Lays out one card section as a column and lets it be re-run. The key and modifier give the test
 * tag, a column policy with spacing 6 is built, and the header and body slots are invoked with
 * changed flags 6. The four arguments feed a dirty mask that picks which branch runs, and a
 * SectionCardRestart is stored in the composer's scope when there is one.
 */
package app.synotro.ui;

/**
 * A card section: its header, then its body, stacked with a 6 gap in the given (already styled)
 * modifier. The key names the section for the test tags of the card.
 */
public final class SectionCard {
    private SectionCard() {
    }

    public static void show(String key, g1.r_2 modifier, c1.g_2 header, c1.g_2 body, u0.p_2 composer, int changed, int defaults) {
        composer.b0(-1472104919);
        // Each argument adds either its changed bit or its same bit: 4/2 for key, 32/16 for
        // modifier, 256/128 for header, 2048/1024 for body.
        int dirty = changed | (composer.g(key) ? 4 : 2) | (composer.g(modifier) ? 32 : 16) | (composer.i(header) ? 256 : 128)
                | (composer.i(body) ? 2048 : 1024);
        // For example, with changed 0 and all four arguments reporting the same, dirty is 1170 and
        // dirty & 0x493 equals 1170, so the else branch is taken.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            g1.r_2 tagged = androidx.compose.ui.platform.a_2.a(modifier, "section.".concat(key));
            z.u_2 columnPolicy = z.t_2.a(z.i.g(6), g1.c_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(tagged, composer);
            composer.c0();
            if (composer.S) {
                composer.l(f2.j_2.b);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), keyHash)) {
                o4.a_2.s(keyHash, composer, keyHash, f2.j_2.g);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            // The header is invoked first, so it sits above the body in the column.
            header.invoke(composer, 6);
            body.invoke(composer, 6);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The restart block gets the caller's original changed flags, not dirty.
            scope.d = new SectionCardRestart(key, modifier, header, body, changed, defaults);
        }
    }
}
