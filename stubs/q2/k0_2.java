// Stand-in for Compose UI text's TextLayoutInput, obfuscated as q2.k0_2.
package q2;

public final class k0_2 {
    public final g_2 a;
    public final p0_2 b;
    /** TextOverflow value (1 clip, 2 ellipsis, 3 visible). */
    public final int f;
    /** Constraints the text was laid out in. */
    public final long j;

    k0_2(g_2 text, p0_2 style, int overflow, long constraints) {
        this.a = text;
        this.b = style;
        this.f = overflow;
        this.j = constraints;
    }
}
