// Stand-in for Compose UI's Constraints getters under the readable name c3.ConstraintValues.
package c3;

public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static boolean hasBoundedHeight(long constraints) {
        return a_2.g(constraints) != a_2.INFINITY;
    }

    public static int maxHeight(long constraints) {
        return a_2.g(constraints);
    }

    public static int maxWidth(long constraints) {
        return a_2.h(constraints);
    }

    public static int minHeight(long constraints) {
        return a_2.i(constraints);
    }
}
