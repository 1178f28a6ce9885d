// Stand-in for kotlin.math.MathKt.roundToInt under the name app.numeric.Rounding.
package app.numeric;

public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(double x) {
        return kotlin.math.MathKt.roundToInt(x);
    }
}
