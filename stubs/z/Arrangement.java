// Stand-in for Compose foundation's Arrangement under the readable name z.Arrangement.
package z;

public final class Arrangement {
    /** Start. */
    public static final l0_2 b = i.a;

    private Arrangement() {
    }

    /** spacedBy(space). */
    public static g_2 g(float space) {
        return i.g(space);
    }
}
