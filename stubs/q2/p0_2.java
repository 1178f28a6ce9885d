// Stand-in for Compose UI text's TextStyle (a SpanStyle and a ParagraphStyle), obfuscated as q2.p0_2.
package q2;

import java.util.Objects;

/** Colours are packed Color values (16 = unspecified), sizes packed TextUnit values (type 0 = unspecified). */
public class p0_2 {
    /** TextStyle.Default. */
    public static final p0_2 d = new p0_2(0L, 0L, null, 0L, 0, 0L, 0, 0xFFFFFF);

    public final g0_2 a;
    public final u_2 b;

    /**
     * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, textDirection) with
     * the defaults bits in mask of the library's full parameter list: 1 color, 2 fontSize, 4 fontWeight,
     * 0x80 letterSpacing, 0x8000 textAlign, 0x20000 lineHeight; the text direction is kept when given
     * (not 0).
     */
    public p0_2(long color, long fontSize, u2.k_2 fontWeight, long letterSpacing, int textAlign, long lineHeight,
            int textDirection, int mask) {
        this(new g0_2(color, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null,
                null, (mask & 0x87) | 0x3F78),
                new u_2((mask & 0x8000) != 0 ? Integer.MIN_VALUE : textAlign,
                        (mask & 0x20000) != 0 ? g0_2.UNSPECIFIED_UNIT : lineHeight,
                        textDirection));
    }

    protected p0_2(g0_2 span, u_2 paragraph) {
        this.a = span;
        this.b = paragraph;
    }

    /** The text colour. */
    public long b() {
        return a.color();
    }

    /** The font size, a packed TextUnit. */
    public long fontSize() {
        return a.b;
    }

    /**
     * copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign) with the
     * defaults bits in mask, bit k for argument k after the style. The callers give no text align.
     */
    public static p0_2 a(p0_2 style, long color, long fontSize, u2.k_2 fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, b3.k_2 textAlign, int mask) {
        g0_2 s = style.a;
        g0_2 span = new g0_2((mask & 1) != 0 ? s.color() : color, (mask & 2) != 0 ? s.b : fontSize,
                (mask & 4) != 0 ? s.c : fontWeight, s.d, s.e, (mask & 8) != 0 ? s.f : fontFamily, s.g,
                (mask & 0x10) != 0 ? s.h : letterSpacing, s.i, s.j, s.k, s.l, s.m, s.n, 0);
        u_2 paragraph = new u_2(style.b.a, (mask & 0x20) != 0 ? style.b.b : lineHeight, style.b.c);
        return new p0_2(span, paragraph);
    }

    /** merge(other): the other's specified values win. */
    public p0_2 d(p0_2 other) {
        if (other == null || other == d) {
            return this;
        }
        return new p0_2(a.c(other.a), b.merge(other.b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && a.equals(((p0_2) other).a) && b.equals(((p0_2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "TextStyle(" + a + ", " + b + ")";
    }
}
