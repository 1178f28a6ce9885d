// Stand-in for Material 3's HorizontalDivider under an invented name (= r0.c4_2.c).
package material;

public final class Dividers {
    private Dividers() {
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void horizontalDivider(g1.r_2 modifier, float thickness, long color, runtime.Composer composer, int changed) {
        r0.c4_2.c(modifier, thickness, color, (u0.p_2) composer, changed);
    }
}
