// Stand-in for a Material 3 composable holder, obfuscated as r0.e1_2 (named app.synotro.legal.e1_2 by the callers).
package app.synotro.legal;

public final class e1_2 {
    /** Composes for icons: the stand-in draws nothing. */
    public final void a(a3_2 icons, u0.p_2 composer, int changed) {
        composer.b0(1457129340);
        int flags = changed | (composer.g(icons) ? 4 : 2);
        if (!composer.S(flags & 1, (flags & 3) != 2)) {
            composer.V();
        }
        composer.u();
    }
}
