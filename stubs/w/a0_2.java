// Stand-in for Compose foundation's scrollable constants, obfuscated as w.a0_2.
package w;

public final class a0_2 {
    /** The default fling friction. */
    public static final float a = 0.015F;

    private a0_2() {
    }
}
