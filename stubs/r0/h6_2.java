// Stand-in for Material 3's Typography (the theme's text styles), obfuscated as r0.h6_2.
package r0;

import q2.p0_2;

public final class h6_2 {
    /** labelLarge: 14 sp on 20 sp lines, medium weight. */
    public final p0_2 m = new p0_2(0L, sp(14), new u2.k_2(500), 0L, 0, sp(20), 0, 0xFDFFF9);

    h6_2() {
    }

    /** A TextUnit in sp: the sp type in the high bits, the float value in the low. */
    private static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
