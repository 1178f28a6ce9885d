// Stand-in for kotlin.math.MathKt (roundToInt, roundToLong), obfuscated as o8.a_2.
package o8;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    /** roundToInt(double). */
    public static int a(double x) {
        return MathKt.roundToInt(x);
    }

    /** roundToInt(float). */
    public static int b(float x) {
        return MathKt.roundToInt(x);
    }

    /** roundToLong(double). */
    public static long c(double x) {
        return MathKt.roundToLong(x);
    }
}
