// Stand-in for Compose foundation's BoxWithConstraints under the readable name layouts.ConstrainedBox.
package layouts;

import kotlin.jvm.functions.Function3;

public final class ConstrainedBox {
    private ConstrainedBox() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, content). */
    public static void render(g1.r_2 modifier, g1.d_2 contentAlignment, Function3 content, runtime.Composer composer, int changed,
            int defaults) {
        z.c_2.a(modifier, contentAlignment, content, (u0.p_2) composer, changed, defaults);
    }
}
