// Stand-in for Compose UI's Alignment.Companion under the readable name ui.AlignmentConstants.
package ui;

public final class AlignmentConstants {
    /** CenterVertically. */
    public static final g1.i Center = g1.c_2.n;
    /** Start. */
    public static final g1.h_2 Start = g1.c_2.p;
    /** CenterVertically. */
    public static final g1.i centerVertically = g1.c_2.n;

    private AlignmentConstants() {
    }
}
