// Stand-in for Compose foundation's RoundedCornerShape(dp) factory under an invented name.
package shape;

public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    /** RoundedCornerShape(radius.dp). */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }

    /** RoundedCornerShape(radius.dp). */
    public static RoundedShape rounded(int radius) {
        return new RoundedShape(radius);
    }
}
