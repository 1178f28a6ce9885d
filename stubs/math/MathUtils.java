// Stand-in for kotlin.math (MathKt roundToInt, roundToLong, round; floor to Int) under the name math.MathUtils.
package math;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(double x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    public static long roundToLong(double x) {
        return kotlin.math.MathKt.roundToLong(x);
    }

    /** roundToInt(float). */
    public static int round(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    public static int floorToInt(double x) {
        return (int) Math.floor(x);
    }
}
