// Stand-in for kotlin.math.MathKt under the name o8.MathKt (a = roundToInt).
package o8;

public final class MathKt {
    private MathKt() {
    }

    /** roundToInt(double). */
    public static int a(double x) {
        return kotlin.math.MathKt.roundToInt(x);
    }
}
