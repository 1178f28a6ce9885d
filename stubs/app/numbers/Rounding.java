// Stand-in for kotlin.math.MathKt.roundToInt under the name app.numbers.Rounding.
package app.numbers;

public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(double x) {
        return kotlin.math.MathKt.roundToInt(x);
    }
}
