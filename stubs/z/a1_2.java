// Stand-in for Compose foundation's PaddingValuesImpl, obfuscated as z.a1_2.
package z;

/** Paddings in dp: start, top, end, bottom. */
public final class a1_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public a1_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a1_2)) {
            return false;
        }
        a1_2 p = (a1_2) other;
        return c3.f_2.a(p.a, a) && c3.f_2.a(p.b, b) && c3.f_2.a(p.c, c) && c3.f_2.a(p.d, d);
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + c3.f_2.b(a) + ", top=" + c3.f_2.b(b) + ", end=" + c3.f_2.b(c)
                + ", bottom=" + c3.f_2.b(d) + ")";
    }

    /** calculateLeftPadding(layoutDirection): the start padding left to right, the end padding right to left. */
    public float a(c3.m_2 layoutDirection) {
        return layoutDirection == c3.m_2.Rtl ? c : a;
    }

    /** calculateRightPadding(layoutDirection): the end padding left to right, the start padding right to left. */
    public float b(c3.m_2 layoutDirection) {
        return layoutDirection == c3.m_2.Rtl ? a : c;
    }
}
