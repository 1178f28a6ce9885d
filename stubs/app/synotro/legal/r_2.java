// Stand-in for a Material 3 composition local holder, obfuscated as app.synotro.legal.r_2.
package app.synotro.legal;

public final class r_2 {
    /** The local; the callers read it and hand nothing to it. */
    public static final u0.z_2 a = new u0.z_2(() -> k1_2.a);

    private r_2() {
    }
}
