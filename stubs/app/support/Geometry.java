// Stand-in for Compose UI geometry's RectKt (Rect(offset, size)) under a readable name.
package app.support;

public final class Geometry {
    private Geometry() {
    }

    /** A rect from a packed top-left offset and a packed size. */
    public static app.geometry.Rect2 rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new app.geometry.Rect2(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size));
    }
}
