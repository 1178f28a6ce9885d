// Stand-in for Compose foundation's TextFieldPreparedSelection, obfuscated as p0.l0_2.
package p0;

import java.util.Collections;
import java.util.List;

/**
 * A selection being moved by key commands. The stand-in dispatches no key events, so the moves
 * keep the selection where it is.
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

    /** The previous word offset, or null. */
    public Integer e() {
        return null;
    }

    /** The next word offset, or null. */
    public Integer d() {
        return null;
    }

    /** The previous line start offset, or null: no layout here. */
    public Integer c() {
        return null;
    }

    /** The next line end offset, or null: no layout here. */
    public Integer b() {
        return null;
    }

    /** The offset a line up or down (lines < 0 up) in the layout: no layout moves, so the selection start. */
    public int g(q2.l0_2 layout, int lines) {
        return (int) (f >> 32);
    }

    /** The offset a page up or down: no layout moves, so the selection start. */
    public int h(app.flow.t2_2 layout, int pages) {
        return (int) (f >> 32);
    }

    /** The edit commands deleting the selection or what the block gives: none without key events. */
    public List<?> a(Object orElse) {
        return Collections.emptyList();
    }
}
