// Stand-in for Compose foundation's text classifier composition local holder, obfuscated as p0.r_2.
package p0;

public final class r_2 {
    /** The local; no classifier is provided by default. */
    public static final u0.l2_2 a = new u0.l2_2((l8.a_2) () -> null);

    private r_2() {
    }
}
