// Stand-in for Material 3's CircularProgressIndicator under an invented name (= r0.a4_2.a).
package app.synotro.legal;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize): indeterminate. */
    public static void progressIndicator(g1.r_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, runtime.Composer composer, int changed, int mask) {
        r0.a4_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, (u0.p_2) composer, changed, mask);
    }
}
