// Stand-in for Material 3's NavigationDrawerItem, obfuscated as r0.e3_2.
package r0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import u0.p_2;

public final class e3_2 {
    private e3_2() {
    }

    /**
     * NavigationDrawerItem(selected, onClick, label, modifier, icon, badge, colors) as the callers
     * order them: an item node with the icon and label inside.
     */
    public static void b(boolean selected, Function0<?> onClick, Function2<?, ?, ?> label, g1.r_2 modifier,
            boolean flag, Function2<?, ?, ?> icon, boolean flag2, b3_2 colors, p_2 composer, int changed) {
        long content = colors == null ? n1.r_2.g : selected ? colors.b : colors.e;
        z2.navigationItem(composer, -1304626543, "NavigationDrawerItem", selected, onClick, modifier, content, icon,
                label);
    }
}
