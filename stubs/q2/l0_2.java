// Stand-in for Compose UI text's TextLayoutResult, obfuscated as q2.l0_2.
package q2;

public final class l0_2 extends app.decode.TextLayoutResult {
    public final k0_2 a;
    public final p_2 b;
    /** The laid-out size: width in the high 32 bits, height in the low. */
    public final long c;

    l0_2(k0_2 input, p_2 multiParagraph) {
        super(size(input, multiParagraph));
        this.a = input;
        this.b = multiParagraph;
        this.c = size;
    }

    private static long size(k0_2 input, p_2 multiParagraph) {
        int width = (int) Math.ceil(multiParagraph.d);
        int height = (int) Math.ceil(multiParagraph.e);
        if (c3.a_2.d(input.j)) {
            width = Math.min(width, c3.a_2.h(input.j));
        }
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** getBoundingBox(offset): the box of the character at the offset. */
    public m1.c_2 b(int offset) {
        android.text.Layout layout = b.paragraph.layout;
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        float right = offset + 1 <= layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
        return new m1.c_2(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
    }

    /** getCursorRect under its readable name. */
    public m1.Rect cursorRect(int offset) {
        return c(offset);
    }

    /** getCursorRect(offset): a zero-width box at the offset's position on its line. */
    public m1.Rect c(int offset) {
        android.text.Layout layout = b.paragraph.layout;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new m1.Rect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    /** getLineLeft(line). */
    public float d(int line) {
        return b.paragraph.layout.getLineLeft(line);
    }

    /** getLineRight(line). */
    public float e(int line) {
        return b.paragraph.layout.getLineRight(line);
    }

    /** getPathForRange(start, end): the outline of the characters' boxes. */
    public n1.h_2 h(int start, int end) {
        n1.h_2 path = new n1.h_2();
        b.paragraph.layout.getSelectionPath(start, end, path.a);
        return path;
    }
}
