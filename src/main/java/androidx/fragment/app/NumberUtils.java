package androidx.fragment.app;

/** R8 outlines under readable names (not a fragment class); the same steps as {@link y_2}. */
public final class NumberUtils extends y_2 {
    private NumberUtils() {
    }

    public static int mix(double value, int result, int factor) {
        return b(value, result, factor);
    }

    public static String formatRange(Object from, Object separator, Object to) {
        return m(from, separator, to);
    }

    public static String withPrefix(Object prefix, Object value) {
        return y(prefix, value);
    }
}
