// Stand-in for Compose foundation's text field UndoManager, obfuscated as app.flow.a3_2.
package app.flow;

public class a3_2 {
    /** The undo stack top, or null. */
    public androidx.fragment.app.k0_2 a;
    /** The redo stack top, or null. */
    public androidx.fragment.app.k0_2 b;
    /** The stored text length. */
    public int c;

    /** Records a value: the stand-in gets no edits, so it keeps no history. */
    public void a(v2.x_2 value) {
    }
}
