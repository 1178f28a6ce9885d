// Stand-in for Compose UI text's TextMeasurer under an invented name (the obfuscated q2.n0_2 extends it).
package app.decode;

public abstract class TextMeasurer extends OffsetRange {
    /** measure(text, style, ...), see {@link q2.n0_2#a}. */
    public static q2.l0_2 a(TextMeasurer measurer, String text, q2.p0_2 style, long constraints, Object layoutDirection,
            int mask) {
        return q2.n0_2.a((q2.n0_2) measurer, text, style, constraints, layoutDirection, mask);
    }

    /** measure(text, style, ...), see {@link q2.n0_2#a}. */
    public static q2.l0_2 measure(TextMeasurer measurer, String text, q2.p0_2 style, long constraints,
            Object layoutDirection, int mask) {
        return q2.n0_2.a((q2.n0_2) measurer, text, style, constraints, layoutDirection, mask);
    }
}
