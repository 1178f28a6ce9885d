// Stand-in for Compose UI geometry's Rect, obfuscated as m1.c_2.
package m1;

public final class c_2 extends Rect {
    /** Zero. */
    public static final c_2 e = new c_2(0.0F, 0.0F, 0.0F, 0.0F);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** contains(offset): left and top inclusive, right and bottom exclusive. */
    public boolean a(long offset) {
        float x = b_2.x(offset);
        float y = b_2.y(offset);
        return x >= a && x < c && y >= b && y < d;
    }

    /** getCenter, packed as an Offset. */
    public long b() {
        return b_2.pack((a + c) / 2.0F, (b + d) / 2.0F);
    }

    /** getTopLeft, packed as an Offset. */
    public long d() {
        return b_2.pack(a, b);
    }

    /** inflate(delta). */
    public c_2 e(float delta) {
        return new c_2(a - delta, b - delta, c + delta, d + delta);
    }

    /** overlaps(other). */
    public boolean h(c_2 other) {
        return c > other.a && other.c > a && d > other.b && other.d > b;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 r = (c_2) other;
        return Float.compare(r.a, a) == 0 && Float.compare(r.b, b) == 0 && Float.compare(r.c, c) == 0
                && Float.compare(r.d, d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }

    /** intersect(other): the part both rectangles cover (empty rectangles where they do not meet). */
    public c_2 f(c_2 other) {
        return new c_2(Math.max(a, other.a), Math.max(b, other.b), Math.min(c, other.c), Math.min(d, other.d));
    }
}
