// Stand-in for Compose foundation's Spacer under the readable name layout.Spacers.
package layout;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(g1.r_2 modifier, runtime.Composer composer) {
        z.c_2.d(modifier, (u0.p_2) composer);
    }
}
