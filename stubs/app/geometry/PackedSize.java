// Stand-in for Compose UI geometry's Offset arithmetic under the readable name app.geometry.PackedSize.
package app.geometry;

public final class PackedSize {
    private PackedSize() {
    }

    /** Offset plus: both packed with x's float bits high and y's low. */
    public static long interpolate(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
