// Stand-in for Compose UI text's ParagraphStyle (text align, line height, line break), obfuscated as q2.u_2.
package q2;

import java.util.Objects;

public final class u_2 implements b_2 {
    /** TextAlign value; Integer.MIN_VALUE is unspecified. */
    public final int a;
    /** Line height, a packed TextUnit. */
    public final long b;
    /** TextDirection value; 0 is unspecified. */
    public final int c;

    /** The full constructor, as the ParagraphStyle saver restores one; the stand-in keeps align, direction and line height. */
    public u_2(int textAlign, int textDirection, long lineHeight, b3.q_2 textIndent, w_2 platformStyle, b3.i lineHeightStyle,
            int lineBreak, int hyphens, b3.s_2 textMotion) {
        this(textAlign, lineHeight, textDirection);
    }

    u_2(int textAlign, long lineHeight, int textDirection) {
        this.a = textAlign;
        this.b = lineHeight;
        this.c = textDirection;
    }

    /** merge(other): the other's specified values win. */
    u_2 merge(u_2 other) {
        return new u_2(other.a != Integer.MIN_VALUE ? other.a : a, g0_2.unitSpecified(other.b) ? other.b : b,
                other.c != 0 ? other.c : c);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).a == a && ((u_2) other).b == b && ((u_2) other).c == c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "ParagraphStyle(textAlign=" + a + ", lineHeight=" + b + ", textDirection=" + c + ")";
    }
}
