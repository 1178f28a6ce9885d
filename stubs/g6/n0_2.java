// Stand-in for Compose UI's TextUnitKt (sp), obfuscated as g6.n0_2.
package g6;

/**
 * A TextUnit is a packed long: the unit type in the high 32 bits (0x1_0000_0000 for sp,
 * 0x2_0000_0000 for em, 0 for unspecified) and the float bits of the value in the low 32 bits.
 */
public final class n0_2 {
    private static final long SP = 0x1_0000_0000L;

    private n0_2() {
    }

    /** checkArithmetic: an unspecified TextUnit can't be computed with. */
    public static void a(long textUnit) {
        if ((textUnit & 0xff_0000_0000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** sp(Double). */
    public static long c(double value) {
        return e((float) value, SP);
    }

    /** sp(Int). */
    public static long d(int value) {
        return e((float) value, SP);
    }

    /** pack(unitType, value). */
    public static long e(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffff_ffffL);
    }
}
