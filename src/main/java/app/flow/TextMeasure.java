/*
 * Lays out text and packs its size into one long, with g1_2.l of paragraph.a.a() in the high 32
 * bits and g1_2.l of paragraph.b() in the low 32 bits.
 */
package app.flow;

public abstract class TextMeasure {
    public static final String SAMPLE_TEXT = u8.n_2.i(10, "H");

    public static final long measureTextSize(q2.p0_2 style, c3.c_2 density, u2.d_2 resolver, String text, int maxLines) {
        q2.a_2 paragraph = q2.f0_2.a(text, style, c3.b_2.b(0, 0, 0, 15), density, resolver, maxLines, 64);
        return (g1_2.l(paragraph.b()) & 4294967295L) | (((long) g1_2.l(paragraph.a.a())) << 32);
    }

    public static long measureSampleTextSize(q2.p0_2 style, c3.c_2 density, u2.d_2 resolver) {
        // The sample text is always measured with a limit of one line.
        return measureTextSize(style, density, resolver, SAMPLE_TEXT, 1);
    }
}
