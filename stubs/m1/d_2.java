// Stand-in for Compose UI geometry's RoundRect, obfuscated as m1.d_2.
package m1;

/** Edges and the four corner radii (each a packed CornerRadius: x bits high, y bits low). */
public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    /** topLeftCornerRadius. */
    public final long e;
    /** topRightCornerRadius. */
    public final long f;
    /** bottomRightCornerRadius. */
    public final long g;
    /** bottomLeftCornerRadius. */
    public final long h;

    public d_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }

    /** height. */
    public float a() {
        return d - b;
    }

    /** width. */
    public float b() {
        return c - a;
    }
}
