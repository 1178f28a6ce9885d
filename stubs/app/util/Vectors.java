// Stand-in for Compose UI's packed two-float values (Offset/Velocity constructors) under an invented name.
package app.util;

public final class Vectors {
    private Vectors() {
    }

    /** Packs x into the high 32 bits and y into the low 32 bits, as float bits. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
