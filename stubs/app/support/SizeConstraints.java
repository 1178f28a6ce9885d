// Stand-in for Compose UI's Constraints.Companion.fixed under the readable name app.support.SizeConstraints.
package app.support;

public final class SizeConstraints {
    private SizeConstraints() {
    }

    /** Constraints.fixed(width, height): exactly that width and height. */
    public static long tight(int width, int height) {
        if (width < 0 || height < 0) {
            c3.i.a("width and height must be >= 0");
        }
        return c3.b_2.h(width, width, height, height);
    }
}
