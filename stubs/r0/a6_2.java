// Stand-in for Material 3's TextKt (Text, ProvideTextStyle, LocalTextStyle), obfuscated as r0.a6_2.
package r0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import u0.p_2;

public final class a6_2 {
    /** LocalTextStyle. */
    public static final u0.l2_2 a = new u0.l2_2(() -> q2.p0_2.d);

    private a6_2() {
    }

    /** ProvideTextStyle(value, content): the current style merged with value, for the content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(q2.p0_2 value, Function2<?, ?, ?> content, p_2 composer, int changed) {
        q2.p0_2 merged = ((q2.p0_2) composer.k(a)).d(value);
        u0.w_2.a(a.a(merged), (Function2) content, composer, changed);
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style). The defaults bits in mask count the library's full list,
     * where these sit at 0, 1, 2, 4, 6, 8, 10, 11, 12, 13, 14, 15 and 17. The node keeps the text,
     * the modifier and the colour; sizes and line limits only matter to layout.
     */
    public static void b(String text, g1.r_2 modifier, long color, long fontSize, u2.k_2 fontWeight, long letterSpacing,
            b3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            q2.p0_2 style, p_2 composer, int changed, int changed1, int mask) {
        if ((mask & 0x20000) != 0 || style == null) {
            style = (q2.p0_2) composer.k(a);
        }
        emit(composer, -2055108902, text, null, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 ? n1.r_2.g : color,
                style);
    }

    /**
     * Text(annotatedText, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
     * maxLines, minLines, inlineContent, onTextLayout, style). The defaults bits in mask count the
     * library's full list, where these sit at 0, 1, 2, 4, 8, 11 to 18.
     */
    public static void c(q2.g_2 text, g1.r_2 modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map<?, ?> inlineContent,
            Function1<?, ?> onTextLayout, q2.p0_2 style, p_2 composer, int changed, int changed1, int mask) {
        if ((mask & 0x40000) != 0 || style == null) {
            style = (q2.p0_2) composer.k(a);
        }
        emit(composer, -422393234, text.e, text, (mask & 2) != 0 ? null : modifier,
                (mask & 4) != 0 ? n1.r_2.g : color, style);
    }

    /** Emits the text node; its colour is the one given, else the style's, else LocalContentColor. */
    private static void emit(p_2 composer, int key, String text, q2.g_2 annotated, g1.r_2 modifier, long color,
            q2.p0_2 style) {
        long resolved = color;
        if (resolved == n1.r_2.g) {
            resolved = style.b();
        }
        if (resolved == n1.r_2.g) {
            resolved = ((n1.r_2) composer.k(c1_2.a)).a;
        }
        long textColor = resolved;
        MaterialNode.emit(composer, key, "Text", node -> {
            node.text = text;
            node.value = annotated;
            node.modifier = modifier;
            node.color = textColor;
        }, null);
    }
}
