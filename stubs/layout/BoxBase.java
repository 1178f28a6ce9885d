// Stand-in for Compose foundation's Box(modifier) under the readable name layout.BoxBase.
package layout;

public final class BoxBase {
    private BoxBase() {
    }

    public static void box(g1.r_2 modifier, runtime.Composer composer, int changed) {
        z.n_2.a(modifier, (u0.p_2) composer, changed);
    }
}
