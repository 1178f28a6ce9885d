// Stand-in for Compose UI geometry's Rect under the readable name app.geometry.Rect2.
package app.geometry;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean overlaps(Rect2 other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** The top left corner, packed as an Offset (x bits high, y bits low). */
    public long topLeft() {
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    /** The size, packed as a Size (width bits high, height bits low). */
    public long size() {
        return ((long) Float.floatToRawIntBits(right - left) << 32) | (Float.floatToRawIntBits(bottom - top) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Rect2)) {
            return false;
        }
        Rect2 r = (Rect2) other;
        return Float.compare(r.left, left) == 0 && Float.compare(r.top, top) == 0 && Float.compare(r.right, right) == 0
                && Float.compare(r.bottom, bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
