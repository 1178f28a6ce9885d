// Stand-in for Compose foundation's TextFieldSelectionManager, obfuscated as p0.v0_2.
package p0;

/**
 * The selection of a text field. The stand-in has no pointer input, so no handle is dragged and
 * the selection only changes through the value the field is given.
 */
public class v0_2 {
    /** The field's value. */
    public v2.x_2 value = new v2.x_2(null, 0L, null);
    /** editable. */
    public final u0.v0_2 m = u0.w_2.v(Boolean.TRUE);
    /** The handle being dragged (null: none). */
    public final u0.v0_2 r = u0.w_2.v(null);
    /** The clip entry offered for pasting, or null. */
    public final u0.v0_2 x = u0.w_2.v(null);
    /** offsetMapping. */
    public v2.q_2 b;
    /** visualTransformation. */
    public v2.f0_2 f;
    /** The selection the text classifier last looked at, or null. */
    public q2.o0_2 w;
    /** The text classifier holder, or null. */
    public p_2 j;
    /** The field state, or null. */
    public app.flow.j1_2 d;
    /** The handle state. */
    public app.flow.y0_2 handleState = app.flow.y0_2.None;
    private boolean showToolbar;
    private boolean handlesVisible;

    /** currentDragPosition: no drag runs. */
    public m1.b_2 i() {
        return null;
    }

    /** The visible text: the value's. */
    public q2.g_2 l() {
        return value.a;
    }

    /** value. */
    public v2.x_2 m() {
        return value;
    }

    /** Whether the toolbar is shown. */
    public boolean j() {
        return showToolbar;
    }

    /** Shows or hides the selection handles. */
    public void h(boolean visible) {
        handlesVisible = visible;
    }

    /** Shows or hides the toolbar. */
    public void s(boolean show) {
        showToolbar = show;
    }

    /** hideSelectionToolbar. */
    public void n() {
        showToolbar = false;
    }

    /** setHandleState. */
    public void p(app.flow.y0_2 state) {
        handleState = state;
    }

    /** copy(cancelSelection): there is no clipboard, so nothing is copied. */
    public void d(boolean cancelSelection) {
    }

    /** paste: there is no clipboard, so nothing is pasted. */
    public void o() {
    }

    /** cut: there is no clipboard, so nothing is cut. */
    public void f() {
    }
}
