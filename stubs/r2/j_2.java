// Stand-in for Compose UI text's TextLayout (android text layout of a paragraph), obfuscated as r2.j_2.
package r2;

import android.text.Layout;

public final class j_2 {
    /** The android layout. */
    public final Layout f;

    public j_2(Layout layout) {
        this.f = layout;
    }

    /** getLineBottom(line). */
    public float e(int line) {
        return f.getLineBottom(line);
    }

    /** getLineEnd(line): the end of the line's visible text (ellipsized text ends at the ellipsis). */
    public int f(int line) {
        int start = f.getEllipsisStart(line);
        return start > 0 ? f.getLineStart(line) + start : f.getLineEnd(line);
    }

    /** getLineTop(line). */
    public float g(int line) {
        return f.getLineTop(line);
    }
}
