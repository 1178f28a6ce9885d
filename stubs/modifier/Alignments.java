// Stand-in for Compose UI's Alignment.Companion under the readable name modifier.Alignments.
package modifier;

public final class Alignments {
    /** TopStart, a box's default. */
    public static final g1.d_2 boxDefault = g1.c_2.h;
    /** Top, a row's default. */
    public static final g1.i rowVertical = g1.c_2.m;
    /** CenterVertically. */
    public static final g1.i centerVertically = g1.c_2.n;
    /** CenterVertically, for headers. */
    public static final g1.i headerAlignment = g1.c_2.n;
    /** Top, for the panes of a split row. */
    public static final g1.i splitAlignment = g1.c_2.m;
    /** TopStart, for panes. */
    public static final g1.d_2 paneAlignment = g1.c_2.h;
    /** Start. */
    public static final g1.h_2 start = g1.c_2.p;

    private Alignments() {
    }
}
