// Stand-in for Material 3's card shape default (ShapeDefaults.Medium) under an invented name.
package shapes;

public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    /** The card shape: corners of 12 dp. */
    public static n1.k0_2 cardShape() {
        return shape.ShapeDefaults.rounded(12);
    }
}
