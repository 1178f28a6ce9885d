// Stand-in for Compose foundation's TextFieldPreparedSelection, obfuscated as p0.l0_2.
package p0;

import java.util.Collections;
import java.util.List;

/**
 * A selection being moved by key commands. The moves keep the selection where it is (the stand-in
 * has no layout); the delete commands work on the text g around the caret in f.
 */
public class l0_2 {
    public b1_2 e = new b1_2();
    public q2.g_2 g;
    /** selection (a packed TextRange). */
    public long f;
    public v2.x_2 h;
    public q2.l0_2 c;
    public app.flow.t2_2 i;

    /** isLtr. */
    public boolean f() {
        return true;
    }

    /** setSelection(start, end). */
    public void q(int start, int end) {
        f = (long) start << 32 | end & 0xffff_ffffL;
    }

    public void i() {
    }

    public void m() {
    }

    public void l() {
    }

    public void j() {
    }

    public void o() {
    }

    public void n() {
    }

    public void p() {
    }

    private int caret() {
        return (int) (f & 0xffff_ffffL);
    }

    /** The previous word offset, or null at the start. */
    public Integer e() {
        int caret = caret();
        if (caret == 0) {
            return null;
        }
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(g.e);
        int offset = words.preceding(caret);
        // A boundary before a run of spaces steps over it to the word before.
        while (offset > 0 && Character.isWhitespace(g.e.charAt(offset))) {
            offset = words.preceding(offset);
        }
        return offset == java.text.BreakIterator.DONE ? 0 : offset;
    }

    /** The next word offset, or null at the end. */
    public Integer d() {
        int caret = caret();
        if (caret >= g.e.length()) {
            return null;
        }
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(g.e);
        int offset = words.following(caret);
        while (offset < g.e.length() && offset != java.text.BreakIterator.DONE && Character.isWhitespace(g.e.charAt(offset - 1))) {
            offset = words.following(offset);
        }
        return offset == java.text.BreakIterator.DONE ? g.e.length() : offset;
    }

    /** The start of the caret's line (lines end at newlines: there is no layout here). */
    public Integer c() {
        return g.e.lastIndexOf('\n', caret() - 1) + 1;
    }

    /** The end of the caret's line. */
    public Integer b() {
        int end = g.e.indexOf('\n', caret());
        return end < 0 ? g.e.length() : end;
    }

    /** The offset a line up or down (lines < 0 up) in the layout: no layout moves, so the selection start. */
    public int g(q2.l0_2 layout, int lines) {
        return (int) (f >> 32);
    }

    /** The offset a page up or down: no layout moves, so the selection start. */
    public int h(app.flow.t2_2 layout, int pages) {
        return (int) (f >> 32);
    }

    /**
     * deleteIfSelectedOr: at a caret, the command the block gives for the text around it (none when
     * it gives none); the fields keep no selected range, so there is no selection to delete.
     */
    public List<?> a(Object orElse) {
        if ((int) (f >> 32) != caret()) {
            return Collections.emptyList();
        }
        Object command = ((l8.c_2) orElse).e(this);
        return command == null ? null : Collections.singletonList(command);
    }
}
