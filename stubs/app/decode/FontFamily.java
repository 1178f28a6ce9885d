// Stand-in for Compose UI text's TextStyle under an invented name.
package app.decode;

public final class FontFamily extends q2.p0_2 {
    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, textDirection), see {@link q2.p0_2}. */
    public FontFamily(long color, long fontSize, u2.k_2 fontWeight, long letterSpacing, int textAlign, long lineHeight,
            int textDirection, int mask) {
        super(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, textDirection, mask);
    }
}
