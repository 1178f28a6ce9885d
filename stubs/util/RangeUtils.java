// Stand-in for kotlin.ranges.RangesKt.coerceIn under the name util.RangeUtils.
package util;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static double coerceIn(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
