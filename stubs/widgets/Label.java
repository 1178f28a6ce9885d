// Stand-in for Compose material3's Text composable under an invented name.
package widgets;

import runtime.Composer;

public final class Label {
    private Label() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, ...): the material Text with the same parameters. */
    public static void text(String text, g1.r_2 modifier, long color, long fontSize, u2.k_2 fontWeight,
            long letterSpacing, b3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, q2.p0_2 style, Composer composer, int changed, int changed1, int mask) {
        r0.a6_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, (u0.p_2) composer, changed, changed1, mask);
    }
}
