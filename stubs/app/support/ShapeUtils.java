// Stand-in for Compose UI's Modifier.clip under the readable name app.support.ShapeUtils.
package app.support;

public final class ShapeUtils {
    private ShapeUtils() {
    }

    public static g1.r_2 clip(g1.r_2 modifier, n1.k0_2 shape) {
        return g6.qa.a(modifier, shape);
    }
}
