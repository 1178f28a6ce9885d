// Stand-in for Compose UI's Alignment.Companion under the readable name ui.Alignments.
package ui;

public final class Alignments {
    /** TopStart, a box's default. */
    public static final g1.d_2 boxDefault = g1.c_2.h;
    /** Top, a row's default. */
    public static final g1.i rowVertical = g1.c_2.m;

    private Alignments() {
    }
}
