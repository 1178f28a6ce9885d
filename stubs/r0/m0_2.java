// Stand-in for Material 3's CheckboxKt (Checkbox, CheckboxImpl), obfuscated as r0.m0_2.
package r0;

import kotlin.jvm.functions.Function1;
import u0.p_2;

public final class m0_2 {
    private m0_2() {
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors); a null handler makes it display only. */
    public static void a(boolean checked, Function1<?, ?> onCheckedChange, g1.r_2 modifier, boolean enabled,
            g0_2 colors, p_2 composer, int changed) {
        MaterialNode node = MaterialNode.toggle(composer, -2118660998, "Checkbox", checked, onCheckedChange, modifier,
                colors == null ? n1.r_2.g : checked ? colors.checkedBoxColor : colors.uncheckedBorderColor);
        node.enabled = enabled || onCheckedChange != null;
    }

    /** CheckboxImpl(enabled, state, modifier, colors, checkmarkStroke, outlineStroke): the box alone. */
    public static void b(boolean enabled, p2.a_2 state, g1.r_2 modifier, g0_2 colors, p1.h_2 checkmarkStroke,
            p1.h_2 outlineStroke, p_2 composer, int changed) {
        boolean on = state == p2.a_2.On;
        MaterialNode.emit(composer, -1406741137, "CheckboxBox", node -> {
            node.checked = on;
            node.value = state;
            node.modifier = modifier;
            node.enabled = enabled;
            node.color = colors == null ? n1.r_2.g : on ? colors.checkedBoxColor : colors.uncheckedBorderColor;
        }, null);
    }
}
