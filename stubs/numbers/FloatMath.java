// Stand-in for kotlin.math.MathKt.roundToInt under the name numbers.FloatMath.
package numbers;

public final class FloatMath {
    private FloatMath() {
    }

    /** roundToInt(float). */
    public static int round(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }
}
