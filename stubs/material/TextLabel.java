// Stand-in for Material 3's Text under an invented name (TextLabel.draw = r0.a6_2.b).
package material;

public final class TextLabel {
    private TextLabel() {
    }

    /** Text(String, ...), see {@link r0.a6_2#b}. */
    public static void draw(String text, g1.r_2 modifier, long color, long fontSize, u2.k_2 fontWeight,
            long letterSpacing, b3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, q2.p0_2 style, u0.p_2 composer, int changed, int changed1, int mask) {
        r0.a6_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
