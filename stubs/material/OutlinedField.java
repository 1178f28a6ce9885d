// Stand-in for Material 3's OutlinedTextField under an invented name (= r0.o3.a).
package material;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedField {
    private OutlinedField() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder,
     * leadingIcon, trailingIcon, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * shape, colors), see {@link r0.o3#a}.
     */
    public static void field(String value, Function1<?, ?> onValueChange, ui.Modifier modifier, boolean enabled,
            Object readOnly, Function2<?, ?, ?> label, Function2<?, ?, ?> placeholder, Function2<?, ?, ?> leadingIcon,
            Function2<?, ?, ?> trailingIcon, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object shape, FieldColors colors, runtime.Composer composer, int changed,
            int changed1, int mask) {
        r0.o3.a(value, onValueChange, (g1.r_2) modifier, enabled, readOnly, null, label, placeholder,
                trailingIcon != null ? trailingIcon : leadingIcon, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, shape, colors, (u0.p_2) composer, changed, changed1, mask);
    }
}
