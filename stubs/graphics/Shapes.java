// Stand-in for Compose UI graphics' RectangleShape under an invented name.
package graphics;

public final class Shapes {
    /** RectangleShape. */
    public static final n1.f0_2 rectangle = n1.g0_2.a;

    private Shapes() {
    }
}
