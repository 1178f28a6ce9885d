// Stand-in for Compose UI's Constraints getters under the readable name app.unit.ConstraintsUtil.
package app.unit;

public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static int minHeight(long constraints) {
        return c3.a_2.i(constraints);
    }

    public static int minWidth(long constraints) {
        return c3.a_2.j(constraints);
    }
}
