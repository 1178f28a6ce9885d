// Stand-in for Compose foundation's Arrangement under the readable name layout.Arrangement.
package layout;

public final class Arrangement {
    /** Start. */
    public static final z.l0_2 start = z.i.a;
    /** Top (a row given it arranges from the start). */
    public static final z.e_2 Top = (z.e_2) z.i.c;

    private Arrangement() {
    }

    public static z.g_2 spacedBy(float space) {
        return z.i.g(space);
    }
}
