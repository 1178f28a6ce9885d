// Stand-in for Compose UI graphics' Path() factory under an invented name.
package graphics;

public final class PathFactory {
    private PathFactory() {
    }

    /** Path(). */
    public static Path2 create() {
        return n1.k_2.a();
    }
}
