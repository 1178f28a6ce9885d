// Stand-in for Material 3's Text under an invented name, with its own parameter order (= r0.a6_2.b).
package components;

public final class StyledText {
    private StyledText() {
    }

    /**
     * Text(text, fontSize, modifier, color, fontWeight, lineHeight, textAlign, maxLines, overflow) with
     * the defaults bits in mask, bit k for parameter k.
     */
    public static void draw(String text, long fontSize, g1.r_2 modifier, long color, u2.k_2 fontWeight,
            long lineHeight, b3.k_2 textAlign, int maxLines, int overflow, u0.p_2 composer, int changed, int mask) {
        int textMask = 0x100 | 0x2000 | 0x8000 | 0x20000;
        textMask |= (mask & 4) != 0 ? 2 : 0;
        textMask |= (mask & 8) != 0 ? 4 : 0;
        textMask |= (mask & 0x10) != 0 ? 0x40 : 0;
        textMask |= (mask & 0x20) != 0 ? 0x800 : 0;
        textMask |= (mask & 0x40) != 0 ? 0x400 : 0;
        textMask |= (mask & 0x80) != 0 ? 0x4000 : 0;
        textMask |= (mask & 0x100) != 0 ? 0x1000 : 0;
        r0.a6_2.b(text, modifier, color, fontSize, fontWeight, 0L, textAlign, lineHeight, overflow, true, maxLines, 1,
                null, composer, changed, 0, textMask);
    }
}
