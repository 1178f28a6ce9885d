// Stand-in for a Material 3 composable holder, obfuscated as r0.d1_2 (named app.synotro.legal.d1_2 by the callers).
package app.synotro.legal;

public final class d1_2 {
    /** Composes for hub: the stand-in draws nothing. */
    public final void a(app.json.ch hub, u0.p_2 composer, int changed) {
        composer.b0(-1340951291);
        int flags = changed | (composer.g(hub) ? 4 : 2);
        if (!composer.S(flags & 1, (flags & 3) != 2)) {
            composer.V();
        }
        composer.u();
    }
}
