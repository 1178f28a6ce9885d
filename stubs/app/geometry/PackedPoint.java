// Stand-in for Compose UI geometry's Size helpers under the readable name app.geometry.PackedPoint.
package app.geometry;

public final class PackedPoint {
    private PackedPoint() {
    }

    /** Size.isEmpty: width or height not above 0 (width's float bits high, height's low). */
    public static boolean isEmpty(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >> 32)) <= 0.0F || Float.intBitsToFloat((int) packedSize) <= 0.0F;
    }
}
