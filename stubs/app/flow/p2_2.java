// Stand-in for Compose foundation's TextFieldScrollerPosition, obfuscated as app.flow.p2_2.
package app.flow;

/** The scroll offset of a single-line field; the stand-in doesn't lay out, so it stays at 0. */
public class p2_2 {
    /** offset. */
    public final u0.a1_2 a = new u0.a1_2(0.0F);

    /** update(orientation, cursorRect, containerSize, textFieldSize): nothing to scroll to. */
    public void a(w.x0_2 orientation, m1.c_2 cursorRect, int containerSize, int textFieldSize) {
    }

    /** maximum: how far the field can scroll. */
    public final u0.a1_2 b = new u0.a1_2(0.0F);
}
