// Stand-in for Compose foundation's TextLinkScope (the links of one text and its layout), under the name app.flow.BoatTarget.
package app.flow;

public final class BoatTarget {
    /** The text with its link annotations. */
    public q2.g_2 text;
    /** The last text layout, or null before one is made. */
    public final u0.e1_2 layoutResult = (u0.e1_2) u0.w_2.v(null);

    /**
     * getRangeIfInTextBounds: the range cut at the end of the laid-out text, or null when it starts
     * beyond it.
     */
    public static q2.e_2 rangeFor(q2.e_2 range, q2.l0_2 layout) {
        int lastOffset = layout.a.a.e.length();
        if (range.b >= lastOffset) {
            return null;
        }
        return new q2.e_2(range.b, Math.min(range.c, lastOffset), range.a, range.d);
    }
}
