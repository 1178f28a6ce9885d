// Stand-in for kotlin.ranges.RangesKt (until, coerceIn) under the name util.Ranges.
package util;

public final class Ranges {
    private Ranges() {
    }

    public static double coerceIn(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static ranges.IntSpan until(int from, int to) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(from, to);
        return new ranges.IntSpan(range.getFirst(), range.getLast());
    }
}
