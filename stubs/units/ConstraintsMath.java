// Stand-in for Compose UI's ConstraintsKt.offset under the readable name units.ConstraintsMath.
package units;

public final class ConstraintsMath {
    private ConstraintsMath() {
    }

    /** offset(horizontal, vertical): the constraints shrunk (or grown) by the amounts, never below 0. */
    public static long offset(int horizontal, int vertical, long constraints) {
        int minWidth = Math.max(0, c3.a_2.j(constraints) + horizontal);
        int maxWidth = add(c3.a_2.h(constraints), horizontal);
        int minHeight = Math.max(0, c3.a_2.i(constraints) + vertical);
        int maxHeight = add(c3.a_2.g(constraints), vertical);
        return c3.b_2.h(minWidth, Math.max(minWidth, maxWidth), minHeight, Math.max(minHeight, maxHeight));
    }

    private static int add(int max, int delta) {
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + delta);
    }
}
