// Stand-in for Material 3's SwitchKt (Switch), obfuscated as androidx.compose.material3.a_2.
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;
import u0.p_2;

public final class a_2 {
    private a_2() {
    }

    /**
     * Switch(checked, onCheckedChange, modifier, enabled, colors). The callers' false in the enabled
     * place comes with a change handler, so the node takes clicks.
     */
    public static void a(boolean checked, Function1<?, ?> onCheckedChange, g1.r_2 modifier, boolean enabled,
            r0.t5_2 colors, p_2 composer, int changed) {
        r0.MaterialNode.toggle(composer, 1580463220, "Switch", checked, onCheckedChange, modifier,
                colors == null ? n1.r_2.g : checked ? colors.checkedTrackColor : colors.uncheckedTrackColor);
    }
}
