// Stand-in for Compose UI's TextUnit (boxed value class), obfuscated as c3.o.
package c3;

/** Packed text size: the unit type in bits 32..39 (1 = sp, 2 = em), the float value's bits below. */
public final class o {
    /** Unspecified: no type, NaN value. */
    public static final long c = 0x7FC00000L;

    public final long a;

    public o(long packed) {
        this.a = packed;
    }

    /** value. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o && ((o) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        long type = a & 0xff00000000L;
        return type == 0x100000000L ? c(a) + ".sp" : type == 0x200000000L ? c(a) + ".em" : "Unspecified";
    }
}
