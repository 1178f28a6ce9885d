// Stand-in for Compose foundation's text toolbar composition local holder, obfuscated as app.ui.map.g0_2.
package app.ui.map;

public final class g0_2 {
    /** The local; nothing is provided by default. */
    public static final u0.z_2 a = new u0.z_2((l8.a_2) () -> null);

    private g0_2() {
    }
}
