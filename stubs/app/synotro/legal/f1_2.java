// Stand-in for a Material 3 composable holder, obfuscated as r0.f1_2 (named app.synotro.legal.f1_2 by the callers).
package app.synotro.legal;

public final class f1_2 {
    /** Composes for data: the stand-in draws nothing. */
    public final void a(f3_2 data, u0.p_2 composer, int changed) {
        composer.b0(-802261405);
        int flags = changed | (composer.g(data) ? 4 : 2);
        if (!composer.S(flags & 1, (flags & 3) != 2)) {
            composer.V();
        }
        composer.u();
    }
}
