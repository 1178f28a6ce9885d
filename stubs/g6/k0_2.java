// Stand-in for Compose UI unit's IntOffsetKt (Offset.round), obfuscated as g6.k0_2.
package g6;

public final class k0_2 {
    private k0_2() {
    }

    /** A packed IntOffset with the packed Offset's coordinates rounded. */
    public static long a(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (long) x << 32 | y & 0xffff_ffffL;
    }
}
