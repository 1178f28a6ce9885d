// Stand-in for Compose foundation's WithAlignmentLineElement (RowScope.alignBy).
package androidx.compose.foundation.layout;

/** alignBy(alignmentLine): aligns this child in its row by the given line. */
public final class WithAlignmentLineElement implements g1.e_2 {
    public final d2.m_2 alignmentLine;

    public WithAlignmentLineElement(d2.m_2 alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WithAlignmentLineElement && ((WithAlignmentLineElement) other).alignmentLine.equals(alignmentLine);
    }

    @Override
    public int hashCode() {
        return alignmentLine.hashCode();
    }

    @Override
    public String toString() {
        return "alignBy(" + alignmentLine + ")";
    }
}
