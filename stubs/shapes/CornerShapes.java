// Stand-in for Compose foundation's RoundedCornerShape(dp) factory under an invented name.
package shapes;

public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(radius.dp). */
    public static n1.k0_2 rounded(int radius) {
        return shape.ShapeDefaults.rounded(radius);
    }
}
