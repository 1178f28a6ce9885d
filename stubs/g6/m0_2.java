// Stand-in for Compose UI unit's IntSizeKt.toSize, obfuscated as g6.m0_2.
package g6;

public final class m0_2 {
    private m0_2() {
    }

    /** toSize: an int size (width high, height low) as a float size (float bits, same halves). */
    public static long a(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
