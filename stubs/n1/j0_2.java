// Stand-in for Compose UI text's Shadow (colour, offset, blur radius), obfuscated as n1.j0_2.
package n1;

public final class j0_2 {
    /** Shadow.None. */
    public static final j0_2 d = new j0_2(g0_2.e(0xFF000000L), 0L, 0.0f);

    public final long a;
    public final long b;
    public final float c;

    public j0_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof j0_2)) {
            return false;
        }
        j0_2 o = (j0_2) other;
        return o.a == a && o.b == b && o.c == c;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Float.hashCode(c);
    }
}
