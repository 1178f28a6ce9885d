// Stand-in for Compose foundation's BasicTextKt (BasicText of an AnnotatedString), obfuscated as app.flow.g1_2.
package app.flow;

public final class g1_2 {
    private g1_2() {
    }

    /** ceilToIntPx. */
    public static int l(float value) {
        return (int) Math.ceil(value);
    }

    /**
     * getCursorRectInScroller: the cursor rect of the offset inside the scrolled field. Nothing is
     * laid out, so the rect is the empty one at the field's start.
     */
    public static m1.c_2 i(d2.a1_2 placementScope, int cursorOffset, v2.d0_2 transformedText, q2.l0_2 layoutResult,
            boolean rtl, int textFieldWidth) {
        return new m1.c_2(0.0F, 0.0F, 0.0F, 0.0F);
    }

    /** The context menu area of a field: the stand-in opens no menu, so the content is run as it is. */
    public static void c(app.ui.map.v0_2 manager, app.ui.compose.g_2 content, u0.p_2 composer, int changed) {
        content.invoke(composer, changed);
    }

    /** The selection handles of a field; no handle is shown by the stand-in. */
    public static void g(p0.v0_2 manager, boolean show, u0.p_2 composer, int changed) {
    }

    /**
     * BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
     * inlineContent): shown as a text node. The defaults mask counts the library's full list; bit 64
     * is maxLines.
     */
    public static void a(q2.g_2 text, g1.r_2 modifier, q2.p0_2 style, l8.c_2 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, java.util.Map<?, ?> inlineContent, u0.p_2 composer, int changed, int defaults) {
        // Colour (mask bit 4) and the text unit sizes are left unspecified, so the style decides.
        r0.a6_2.c(text, modifier, n1.r_2.g, 0L, 0L, 0L, overflow, softWrap,
                (defaults & 64) != 0 ? Integer.MAX_VALUE : maxLines, minLines, inlineContent, onTextLayout, style,
                composer, 0, 0, 4);
    }
}
