// Stand-in for Material 3's Text composables under an invented name (plain/text = r0.a6_2.b, rich = r0.a6_2.c).
package app.synotro.legal;

import kotlin.jvm.functions.Function1;

public final class Text {
    private Text() {
    }

    /** Text(String, ...), see {@link r0.a6_2#b}. */
    public static void plain(String text, g1.r_2 modifier, long color, long fontSize, u2.k_2 fontWeight,
            long letterSpacing, b3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, q2.p0_2 style, u0.p_2 composer, int changed, int changed1, int mask) {
        r0.a6_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /** The same as {@link #plain}. */
    public static void text(String text, g1.r_2 modifier, long color, long fontSize, u2.k_2 fontWeight,
            long letterSpacing, b3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, q2.p0_2 style, u0.p_2 composer, int changed, int changed1, int mask) {
        r0.a6_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /** Text(AnnotatedString, ...), see {@link r0.a6_2#c}. */
    public static void rich(q2.g_2 text, g1.r_2 modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map<?, ?> inlineContent, Function1<?, ?> onTextLayout, q2.p0_2 style, u0.p_2 composer,
            int changed, int changed1, int mask) {
        r0.a6_2.c(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent, onTextLayout, style, composer, changed, changed1, mask);
    }
}
