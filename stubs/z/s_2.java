// Stand-in for Compose foundation's BoxWithConstraintsScopeImpl, obfuscated as z.s_2.
package z;

/** The box's scope: the density and the constraints the content is laid out in. */
public final class s_2 implements q_2, layout.BoxConstraintsScope {
    public final c3.c_2 a;
    public final long b;

    public s_2(c3.c_2 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }

    /** maxHeight in dp; Infinity when unbounded. */
    public float a() {
        int px = c3.a_2.g(b);
        return px == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : px / a.c();
    }

    /** maxWidth in dp; Infinity when unbounded. */
    public float b() {
        int px = c3.a_2.h(b);
        return px == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : px / a.c();
    }

    @Override
    public float maxWidth() {
        return b();
    }

    @Override
    public float maxHeight() {
        return a();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).a.equals(a) && ((s_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }

    @Override
    public String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + a + ", constraints=" + new c3.a_2(b) + ")";
    }
}
