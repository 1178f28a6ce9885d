// Stand-in for Compose UI text's SpanStyle (character styling), obfuscated as q2.g0_2.
package q2;

import java.util.Objects;

/** Colours are packed Color values (16 = unspecified), sizes packed TextUnit values (type 0 = unspecified). */
public class g0_2 implements b_2 {
    static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    /** The foreground: a colour or a brush. */
    public final b3.o a;
    public final long b;
    public final u2.k_2 c;
    public final u2.i d;
    public final u2.j_2 e;
    public final Object f;
    public final String g;
    public final long h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final long l;
    public final b3.l_2 m;
    public final n1.j0_2 n;
    /** Platform style: none here. */
    public final Object o = null;
    /** Draw style: null draws filled. */
    public final p1.e_2 p = null;

    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
     * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
     * shadow) with defaults bits in mask, bit k for parameter k.
     */
    public g0_2(long color, long fontSize, u2.k_2 fontWeight, u2.i fontStyle, u2.j_2 fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, b3.l_2 textDecoration, n1.j0_2 shadow, int mask) {
        this.a = foreground((mask & 1) != 0 ? n1.r_2.g : color);
        this.b = (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize;
        this.c = (mask & 4) != 0 ? null : fontWeight;
        this.d = (mask & 8) != 0 ? null : fontStyle;
        this.e = (mask & 0x10) != 0 ? null : fontSynthesis;
        this.f = (mask & 0x20) != 0 ? null : fontFamily;
        this.g = (mask & 0x40) != 0 ? null : fontFeatureSettings;
        this.h = (mask & 0x80) != 0 ? UNSPECIFIED_UNIT : letterSpacing;
        this.i = (mask & 0x100) != 0 ? null : baselineShift;
        this.j = (mask & 0x200) != 0 ? null : textGeometricTransform;
        this.k = (mask & 0x400) != 0 ? null : localeList;
        this.l = (mask & 0x800) != 0 ? n1.r_2.g : background;
        this.m = (mask & 0x1000) != 0 ? null : textDecoration;
        this.n = (mask & 0x2000) != 0 ? null : shadow;
    }

    /** SpanStyle() with every value unspecified. */
    public g0_2() {
        this(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0x3FFF);
    }

    private g0_2(b3.o foreground, g0_2 values) {
        this.a = foreground;
        this.b = values.b;
        this.c = values.c;
        this.d = values.d;
        this.e = values.e;
        this.f = values.f;
        this.g = values.g;
        this.h = values.h;
        this.i = values.i;
        this.j = values.j;
        this.k = values.k;
        this.l = values.l;
        this.m = values.m;
        this.n = values.n;
    }

    /** TextForegroundStyle.from(color): unspecified for the unspecified colour. */
    static b3.o foreground(long color) {
        return color == n1.r_2.g ? b3.n_2.a : new ColorStyle(color);
    }

    /** The text colour. */
    public long color() {
        return a.b();
    }

    static boolean unitSpecified(long unit) {
        return (unit & 0xFF00000000L) != 0;
    }

    /** merge(other): the other's specified values win. */
    public g0_2 c(g0_2 other) {
        if (other == null) {
            return this;
        }
        // Platform style and draw style are not merged in this stub, which fixes both at null;
        // Compose's merge combines the platform styles and takes the other's draw style when it
        // has one.
        g0_2 merged = new g0_2(n1.r_2.g, unitSpecified(other.b) ? other.b : b,
                other.c != null ? other.c : c, other.d != null ? other.d : d, other.e != null ? other.e : e,
                other.f != null ? other.f : f, other.g != null ? other.g : g, unitSpecified(other.h) ? other.h : h,
                other.i != null ? other.i : i, other.j != null ? other.j : j, other.k != null ? other.k : k,
                other.l != n1.r_2.g ? other.l : l, other.m != null ? other.m : m, other.n != null ? other.n : n, 0);
        return new g0_2(other.a != b3.n_2.a ? other.a : a, merged);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof g0_2)) {
            return false;
        }
        g0_2 o = (g0_2) other;
        return a.equals(o.a) && b == o.b && Objects.equals(c, o.c) && Objects.equals(d, o.d) && Objects.equals(e, o.e)
                && Objects.equals(f, o.f) && Objects.equals(g, o.g) && h == o.h && Objects.equals(i, o.i)
                && Objects.equals(j, o.j) && Objects.equals(k, o.k) && l == o.l && Objects.equals(m, o.m)
                && Objects.equals(n, o.n);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i, j, k, l, m, n);
    }

    @Override
    public String toString() {
        // Only the colour, font weight and decoration are printed in this stub, unlike Compose's
        // SpanStyle.toString, which prints every property.
        return "SpanStyle(color=" + n1.r_2.toString(color()) + ", fontWeight=" + c + ", textDecoration=" + m + ")";
    }

    /** TextForegroundStyle of a plain colour. */
    static final class ColorStyle implements b3.o {
        final long color;

        ColorStyle(long color) {
            this.color = color;
        }

        @Override
        public float a() {
            return n1.r_2.d(color);
        }

        @Override
        public long b() {
            return color;
        }

        @Override
        public n1.n_2 c() {
            return null;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ColorStyle && ((ColorStyle) other).color == color;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color);
        }
    }
}
