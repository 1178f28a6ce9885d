package helpers;

/** R8 outlines: hash steps, toString pieces, the composite key hash tail and the list divider. */
public final class HashHelper extends util.HashHelper {
    private HashHelper() {
    }

    public static void apply(int hash, runtime.Composer composer, int value, Object setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void setCompositeHash(int hash, runtime.Composer composer, int value, Object setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** The grid cell of a coordinate: value * cellsPerUnit, rounded down. */
    public static int bucket(double value, double cellsPerUnit) {
        return (int) Math.floor(value * cellsPerUnit);
    }

    public static String buildString(Object value, String prefix, String suffix) {
        return surround(value, prefix, suffix);
    }

    public static RuntimeException errorFor(Object value) {
        return unsupported(value);
    }
}
