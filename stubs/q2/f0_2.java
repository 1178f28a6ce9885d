// Stand-in for Compose UI text statics merged by R8 (Paragraph(), TextRange(), drawText, rememberTextMeasurer,
// resolveDefaults), obfuscated as q2.f0_2.
package q2;

public final class f0_2 {
    /**
     * The savers of PlatformParagraphStyle (a), LineBreak (b) and TextMotion (c): k0_2 holders whose
     * f is the restore function. The stand-in's rememberSaveable never saves or restores, so they
     * carry no functions (see {@link e0_2}).
     */
    public static final androidx.fragment.app.k0_2 a = new androidx.fragment.app.k0_2(0, null, null);
    public static final androidx.fragment.app.k0_2 b = new androidx.fragment.app.k0_2(0, null, null);
    public static final androidx.fragment.app.k0_2 c = new androidx.fragment.app.k0_2(0, null, null);

    private f0_2() {
    }

    /** Paragraph(text, style, constraints, density, fontFamilyResolver, maxLines) with the defaults bits in mask. */
    public static a_2 a(String text, p0_2 style, long constraints, c3.c_2 density, Object fontFamilyResolver,
            int maxLines, int mask) {
        return new a_2(text, style, constraints, density.c(), density.o(), maxLines, 1);
    }

    /** TextRange(start, end). */
    public static long b(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** drawText(layoutResult, topLeft): nothing is drawn in this stand-in; a p1.b_2 scope keeps the text. */
    public static void d(p1.d_2 drawScope, app.decode.TextLayoutResult layoutResult, long topLeft) {
        if (drawScope instanceof p1.b_2) {
            ((p1.b_2) drawScope).texts.add(((l0_2) layoutResult).a.a.e);
        }
    }

    /** rememberTextMeasurer(): a measurer with the screen's density. */
    public static n0_2 i(u0.p_2 composer) {
        Object slot = composer.P();
        if (slot instanceof n0_2) {
            return (n0_2) slot;
        }
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        n0_2 measurer = new n0_2(metrics.density, metrics.density == 0 ? 1.0f : metrics.scaledDensity / metrics.density);
        composer.j0(measurer);
        return measurer;
    }

    /** resolveDefaults(style, layoutDirection): the style with its unset values filled in. */
    public static p0_2 j(p0_2 style, Object layoutDirection) {
        return p0_2.d.d(style);
    }
}
