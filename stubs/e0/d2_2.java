// Stand-in for Compose foundation's TextFieldKeyInput, obfuscated as e0.d2_2.
package e0;

import java.util.List;

/**
 * The hardware key handler of a core text field: a key is mapped to its command, which the field's
 * key input lambda (app.map.render.MultiLambda kind 5) turns into edit commands for the field's text
 * at its caret; the edited text goes to onValueChange.
 */
public class d2_2 {
    /** The field's text and caret as the handler edits them. */
    public String text = "";
    public int caret;

    public app.flow.j1_2 a;
    public p0.v0_2 b;
    /** singleLine. */
    public boolean e;
    public app.flow.a3_2 h;
    /** onValueChange. */
    public l8.c_2 k;
    /** imeAction. */
    public int l;

    /** Applies edit commands: each deletion around the caret; the new text goes to onValueChange. */
    public void a(List<?> commands) {
        for (Object command : commands) {
            if (command instanceof v2.e_2) {
                v2.e_2 delete = (v2.e_2) command;
                int start = Math.max(0, caret - delete.a);
                int end = Math.min(text.length(), caret + delete.b);
                text = text.substring(0, start) + text.substring(end);
                caret = start;
            }
        }
        k.e(text);
    }

    /** A key press as the field takes it; true when a command consumed it. */
    public boolean process(android.view.KeyEvent event) {
        app.flow.c1_2 command = command(event);
        if (event.getAction() != android.view.KeyEvent.ACTION_DOWN || command == null) {
            return false;
        }
        p0.l0_2 selection = new p0.l0_2();
        selection.g = new q2.g_2(text);
        selection.q(caret, caret);
        m8.u_2 consumed = new m8.u_2();
        consumed.d = true;
        new app.map.render.MultiLambda(command, this, consumed, 5).e(selection);
        return consumed.d;
    }

    /** The platform's key mapping for the delete keys: Ctrl for a word, Alt for the line part. */
    private static app.flow.c1_2 command(android.view.KeyEvent event) {
        boolean back = event.getKeyCode() == android.view.KeyEvent.KEYCODE_DEL;
        if (!back && event.getKeyCode() != android.view.KeyEvent.KEYCODE_FORWARD_DEL) {
            return null;
        }
        if (event.isCtrlPressed()) {
            return back ? app.flow.c1_2.DELETE_PREV_WORD : app.flow.c1_2.DELETE_NEXT_WORD;
        }
        if (event.isAltPressed()) {
            return back ? app.flow.c1_2.DELETE_FROM_LINE_START : app.flow.c1_2.DELETE_TO_LINE_END;
        }
        return back ? app.flow.c1_2.DELETE_PREV_CHAR : app.flow.c1_2.DELETE_NEXT_CHAR;
    }
}
