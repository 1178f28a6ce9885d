// Stand-in for Compose UI text's SpanStyle under an invented name.
package app.decode;

public final class ConverterNullable extends q2.g0_2 {
    /** SpanStyle(color, fontSize, ..., shadow) with the defaults bits in mask, see {@link q2.g0_2}. */
    public ConverterNullable(long color, long fontSize, u2.k_2 fontWeight, u2.i fontStyle, u2.j_2 fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, b3.l_2 textDecoration,
            n1.j0_2 shadow, int mask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask);
    }
}
