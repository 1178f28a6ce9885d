// Stand-in for Compose UI text's rememberTextMeasurer and drawText under an invented name. Nothing is drawn in
// this stand-in.
package app.decode;

public final class ConverterInt {
    private ConverterInt() {
    }

    /** rememberTextMeasurer(). */
    public static OffsetRange obtain(app.runtime.UiComposer composer) {
        return q2.f0_2.i((u0.p_2) composer);
    }

    /** drawText(layoutResult, topLeft): a p1.b_2 scope keeps the text (q2.f0_2.d). */
    public static void draw(p1.d_2 drawScope, TextLayoutResult layoutResult, long topLeft) {
        q2.f0_2.d(drawScope, layoutResult, topLeft);
    }
}
