// Stand-in for Compose UI geometry's Rect under the readable name m1.Rect.
package m1;

/** The edges as fields; {@link c_2} is the same rectangle under its obfuscated name and extends this. */
public class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** getTopLeft, packed as an Offset. */
    public long d() {
        return b_2.pack(left, top);
    }

    /** inflate(delta). */
    public Rect e(float delta) {
        return new Rect(left - delta, top - delta, right + delta, bottom + delta);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Rect)) {
            return false;
        }
        Rect r = (Rect) other;
        return Float.compare(r.left, left) == 0 && Float.compare(r.top, top) == 0 && Float.compare(r.right, right) == 0
                && Float.compare(r.bottom, bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }
}
