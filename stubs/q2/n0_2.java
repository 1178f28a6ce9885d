// Stand-in for Compose UI text's TextMeasurer, obfuscated as q2.n0_2.
package q2;

public final class n0_2 extends app.decode.TextMeasurer {
    final float density;
    final float fontScale;

    n0_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /**
     * measure(measurer, text, style, constraints, ...) with the defaults bits in mask (4 =
     * overflow, 0x10 = maxLines, 0x20 = constraints unbounded).
     */
    public static l0_2 a(n0_2 measurer, String text, p0_2 style, long constraints, Object layoutDirection, int mask) {
        if ((mask & 0x20) != 0) {
            constraints = c3.b_2.b(0, 0, 0, 15);
        }
        a_2 paragraph = new a_2(text, style, constraints, measurer.density, measurer.fontScale, Integer.MAX_VALUE, 1);
        k0_2 input = new k0_2(new g_2(text), style, 1, constraints);
        return new l0_2(input, new p_2(paragraph, Integer.MAX_VALUE));
    }
}
