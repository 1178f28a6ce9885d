// Stand-in for kotlin.ranges.RangesKt (coerceIn, until, step), obfuscated as g6.vc.
package g6;

import kotlin.ranges.RangesKt;

public class vc {
    protected vc() {
    }

    /** coerceIn(double). */
    public static double a(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(float). */
    public static float b(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(int). */
    public static int c(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(long). */
    public static long d(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** step. */
    public static r8.b_2 f(r8.b_2 progression, int step) {
        kotlin.ranges.IntProgression stepped = RangesKt.step(progression, step);
        return new r8.b_2(stepped.getFirst(), stepped.getLast(), stepped.getStep());
    }

    /** until. */
    public static r8.b_2 g(int from, int to) {
        kotlin.ranges.IntRange range = RangesKt.until(from, to);
        return new r8.d_2(range.getFirst(), range.getLast(), 1);
    }
}
