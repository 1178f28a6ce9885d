// Stand-in for Compose foundation's scroll threshold check, obfuscated as w.r0_2.
package w;

public final class r0_2 {
    private r0_2() {
    }

    /** Whether the amount is too small to count (under half a pixel). */
    public static boolean a(float amount) {
        return Math.abs(amount) < 0.5F;
    }
}
