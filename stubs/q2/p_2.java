// Stand-in for Compose UI text's MultiParagraph (here one paragraph for the whole text), obfuscated as q2.p_2.
package q2;

public final class p_2 {
    final a_2 paragraph;
    /** didExceedMaxLines. */
    public final boolean c;
    /** width. */
    public final float d;
    /** height. */
    public final float e;
    /** The width in whole pixels, rounded up. */
    public final int f;

    p_2(a_2 paragraph, int maxLines) {
        this.paragraph = paragraph;
        this.c = maxLines > 0 && paragraph.layout.getLineCount() >= maxLines
                && paragraph.layout.getLineEnd(paragraph.layout.getLineCount() - 1) < paragraph.layout.getText().length();
        this.d = paragraph.width;
        this.e = paragraph.b();
        this.f = (int) Math.ceil(this.d);
    }

    /** getLineBottom(line). */
    public float b(int line) {
        return paragraph.layout.getLineBottom(line);
    }

    /** getLineForOffset(offset). */
    public int d(int offset) {
        return paragraph.layout.getLineForOffset(offset);
    }

    /** getLineForVerticalPosition(vertical). */
    public int e(float vertical) {
        return paragraph.layout.getLineForVertical((int) vertical);
    }

    /** getOffsetForPosition(position): the character nearest the packed position (x high, y low). */
    public int g(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        return paragraph.layout.getOffsetForHorizontal(e(y), x);
    }

    /** getLineTop(line). */
    public float f(int line) {
        return paragraph.layout.getLineTop(line);
    }

    /** paint(canvas, color, shadow, decoration, drawStyle): nothing is drawn in this stand-in. */
    public void i(n1.p_2 canvas, long color, n1.j0_2 shadow, b3.l_2 decoration, p1.e_2 drawStyle) {
    }

    /** paint(canvas, brush, alpha, shadow, decoration, drawStyle): nothing is drawn in this stand-in. */
    public void j(n1.p_2 canvas, n1.n_2 brush, float alpha, n1.j0_2 shadow, b3.l_2 decoration, p1.e_2 drawStyle) {
    }
}
