// Stand-in for Compose UI graphics' SolidColor brush, obfuscated as n1.m0_2.
package n1;

public final class m0_2 extends n_2 {
    public final long a;

    public m0_2(long color) {
        this.a = color;
    }

    /**
     * Clears only the android shader; f_2.g keeps its old value, unlike Compose.
     */
    @Override
    public void a(float alpha, long size, f_2 paint) {
        ((android.graphics.Paint) paint.e).setShader(null);
        long color = alpha == 1.0f ? a : r_2.b(r_2.d(a) * alpha, a);
        ((android.graphics.Paint) paint.e).setColor(g0_2.y(color));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 && ((m0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + r_2.toString(a) + ")";
    }
}
