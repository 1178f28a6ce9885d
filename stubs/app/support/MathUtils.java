// Stand-in for kotlin.ranges.RangesKt (coerceIn, until) under the name app.support.MathUtils.
package app.support;

import kotlin.ranges.RangesKt;

/**
 * Clamping, float rounding and half-open ranges, forwarded to Kotlin's RangesKt and MathKt, except
 * rangeUntil.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** coerceIn(long). */
    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(int). */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(float). */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(double). */
    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** roundToInt(float). */
    public static int round(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    /** until. */
    public static kotlin.ranges.IntRange range(int from, int to) {
        return RangesKt.until(from, to);
    }

    /** until. */
    public static r8.b_2 rangeUntil(int from, int to) {
        return g6.vc.g(from, to);
    }
}
