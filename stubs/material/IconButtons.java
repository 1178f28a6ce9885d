// Stand-in for Material 3's IconButton under an invented name (= r0.c4_2.d).
package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    private IconButtons() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void iconButton(Function0<?> onClick, g1.r_2 modifier, boolean enabled, Object colors,
            Object interactionSource, Function2<?, ?, ?> content, u0.p_2 composer, int changed, int mask) {
        r0.c4_2.d(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }
}
