// Stand-in for Material 3's NavigationBarItem, obfuscated as r0.z2.
package r0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import u0.p_2;

public final class z2 {
    private z2() {
    }

    /**
     * NavigationBarItem(rowScope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
     * colors): an item node with the icon and label inside, coloured as selected or not.
     */
    public static void b(Object rowScope, boolean selected, Function0<?> onClick, Function2<?, ?, ?> icon,
            g1.r_2 modifier, boolean enabled, Function2<?, ?, ?> label, boolean alwaysShowLabel, o2_2 colors,
            p_2 composer, int changed) {
        // Enabled and alwaysShowLabel are ignored, and the icon colour serves the label too,
        // whereas Material 3 uses the disabled colours, a separate text colour, and can hide
        // unselected labels.
        long content = colors == null ? n1.r_2.g : selected ? colors.a : colors.d;
        navigationItem(composer, -663510974, "NavigationBarItem", selected, onClick, modifier, content, icon, label);
    }

    static void navigationItem(p_2 composer, int key, String kind, boolean selected, Function0<?> onClick,
            g1.r_2 modifier, long contentColor, Function2<?, ?, ?> icon, Function2<?, ?, ?> label) {
        MaterialNode.emit(composer, key, kind, node -> {
            node.checked = selected;
            node.onClick = onClick;
            node.modifier = modifier;
            node.color = contentColor;
        }, () -> {
            Function2<p_2, Integer, kotlin.Unit> body = (c, changed) -> {
                MaterialNode.run(icon, c);
                MaterialNode.run(label, c);
                return kotlin.Unit.INSTANCE;
            };
            if (contentColor != n1.r_2.g) {
                u0.w_2.a(c1_2.a.a(new n1.r_2(contentColor)), body, composer, 0);
            } else {
                body.invoke(composer, 0);
            }
        });
    }
}
