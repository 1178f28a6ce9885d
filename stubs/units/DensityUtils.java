// Stand-in for Compose UI's Dp helpers (equals, toString) under the readable name units.DensityUtils.
package units;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static boolean a(float a, float b) {
        return c3.f_2.a(a, b);
    }

    public static String b(float value) {
        return c3.f_2.b(value);
    }
}
