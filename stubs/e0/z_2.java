// Stand-in for Compose foundation's text composition local holder, obfuscated as e0.z_2.
package e0;

public final class z_2 {
    /** The local; nothing is provided by default. */
    public static final u0.l2_2 a = new u0.l2_2((l8.a_2) () -> null);

    private z_2() {
    }
}
