package helpers;

/** R8 outlines: a hash step and linear interpolation. */
public final class Outlines extends util.HashHelper {
    private Outlines() {
    }

    public static int hashStep(int value, int result, int factor) {
        return hashInt(value, result, factor);
    }

    public static double lerp(double to, double from, double t, double base) {
        return interpolate(to, from, t, base);
    }
}
