// Stand-in for Compose UI text's ParagraphInfo (one paragraph of a MultiParagraph and its text range), obfuscated as q2.r_2.
package q2;

public final class r_2 {
    public final a_2 a;
    /** Start index of the paragraph in the whole text. */
    public final int b;
    /** End index of the paragraph in the whole text. */
    public final int c;

    r_2(a_2 paragraph, int startIndex, int endIndex) {
        this.a = paragraph;
        this.b = startIndex;
        this.c = endIndex;
    }

    /** toLocalIndex(index): the index within the paragraph, clamped to it. */
    public int d(int index) {
        return Math.max(b, Math.min(index, c)) - b;
    }
}
