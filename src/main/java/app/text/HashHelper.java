package app.text;

/** R8 outlines: toString pieces and scaled rounding. */
public final class HashHelper extends util.HashHelper {
    private HashHelper() {
    }

    public static int roundScaled(double value, double scale) {
        return scaledInt(value, scale);
    }
}
