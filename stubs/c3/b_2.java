// Stand-in for Compose UI's ConstraintsKt (Constraints factory), obfuscated as c3.b_2.
package c3;

public final class b_2 {
    private b_2() {
    }

    /**
     * Constraints(minWidth, maxWidth, 0, maxHeight) with defaults: mask bits 1, 2, 8 give 0,
     * Infinity and Infinity (min height is always 0 here).
     */
    public static long b(int minWidth, int maxWidth, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = 0;
        }
        if ((mask & 2) != 0) {
            maxWidth = a_2.INFINITY;
        }
        if ((mask & 8) != 0) {
            maxHeight = a_2.INFINITY;
        }
        return a_2.pack(minWidth, maxWidth, 0, maxHeight);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return a_2.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
