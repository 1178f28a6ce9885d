// Stand-in for kotlin.ranges.RangesKt.coerceIn under the name support.Bounds.
package support;

public final class Bounds {
    private Bounds() {
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
