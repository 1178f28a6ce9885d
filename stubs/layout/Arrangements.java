// Stand-in for Compose foundation's Arrangement under the readable name layout.Arrangements.
package layout;

public final class Arrangements {
    /** Start. */
    public static final z.l0_2 start = z.i.a;

    private Arrangements() {
    }

    public static z.g_2 spacedBy(float space) {
        return z.i.g(space);
    }
}
