// Stand-in for Compose UI geometry's Size (boxed value class), obfuscated as m1.e_2.
package m1;

/** width's float bits in the upper 32 bits, height's in the lower 32. */
public final class e_2 {
    public final long a;

    public e_2(long packed) {
        this.a = packed;
    }

    /** getMinDimension. */
    public static float b(long packed) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (packed >> 32))), Math.abs(Float.intBitsToFloat((int) packed)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Size(" + Float.intBitsToFloat((int) (a >> 32)) + ", " + Float.intBitsToFloat((int) a) + ")";
    }
}
