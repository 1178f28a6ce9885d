// Stand-in for Compose UI's TextUnit, obfuscated as c3.o.
package c3;

/** Packed text size: the unit type in bits 32..39 (1 = sp, 2 = em), the float value's bits below. */
public final class o {
    private o() {
    }

    /** value. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
