// Stand-in for Compose UI's ConstraintsKt (Constraints factory) under the readable name c3.ConstraintsFactory.
package c3;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return b_2.h(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints(minWidth, maxWidth, 0, maxHeight) with defaults, as {@link b_2#b}. */
    public static long createDefault(int minWidth, int maxWidth, int maxHeight, int mask) {
        return b_2.b(minWidth, maxWidth, maxHeight, mask);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return b_2.h(minWidth, maxWidth, minHeight, maxHeight);
    }
}
