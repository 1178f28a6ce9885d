// Stand-in for Compose UI's Constraints getters under the readable name constraints.ConstraintsInfo.
package constraints;

public final class ConstraintsInfo {
    private ConstraintsInfo() {
    }

    public static int maxWidth(long constraints) {
        return c3.a_2.h(constraints);
    }
}
