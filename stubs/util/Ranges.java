// Stand-in for kotlin.ranges.RangesKt (until, coerceIn) under the name util.Ranges.
package util;

public final class Ranges {
    private Ranges() {
    }

    public static double coerceIn(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static kotlin.ranges.IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
