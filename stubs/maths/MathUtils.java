// Stand-in for kotlin.math (floor to Int) under the name maths.MathUtils.
package maths;

public final class MathUtils {
    private MathUtils() {
    }

    /** (int) floor(x). */
    public static int floorToInt(double x) {
        return (int) Math.floor(x);
    }
}
