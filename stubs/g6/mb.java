// Stand-in for Compose UI geometry's RectKt (Rect(offset, size)), obfuscated as g6.mb.
package g6;

public final class mb {
    private mb() {
    }

    /** Rect from a packed Offset (top left) and a packed Size. */
    public static m1.c_2 a(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new m1.c_2(left, top, left + width, top + height);
    }
}
