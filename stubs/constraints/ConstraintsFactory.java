// Stand-in for Compose UI's ConstraintsKt (Constraints factory) under the readable name constraints.ConstraintsFactory.
package constraints;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return c3.b_2.h(minWidth, maxWidth, minHeight, maxHeight);
    }
}
