package app.common;

/** R8 outlines of data-class hashCode and toString steps; the shared ones live in {@link util.HashHelper}. */
public final class HashHelper extends util.HashHelper {
    private HashHelper() {
    }

    /** (y - mean) * dx + sum: one term of a regression sum. */
    public static double addProduct(double y, double mean, double dx, double sum) {
        return interpolate(y, mean, dx, sum);
    }

    public static StringBuilder builderOf(Object value, String prefix, String label) {
        return builderWith(value, prefix, label);
    }

    public static StringBuilder startBuilder(Object value, String prefix, String label) {
        return builderWith(value, prefix, label);
    }
}
