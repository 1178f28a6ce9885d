// Stand-in for Material 3's OutlinedTextFieldKt (OutlinedTextField), obfuscated as r0.o3.
package r0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import u0.p_2;

public final class o3 {
    /** Label offset inside the outline, in dp. */
    public static final float a = 8.0f;

    private o3() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
     * placeholder/leadingIcon, trailingIcon, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, shape, colors): a field node keeping the value and the change handler, with the
     * decoration slots run inside it.
     */
    @SuppressWarnings("unchecked")
    public static void a(String value, Function1<?, ?> onValueChange, g1.r_2 modifier, boolean enabled, Object readOnly,
            Object textStyle, Function2<?, ?, ?> label, Function2<?, ?, ?> placeholder, Function2<?, ?, ?> trailingIcon,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape,
            v5_2 colors, p_2 composer, int changed, int changed1, int mask) {
        MaterialNode.emit(composer, 1922450045, "TextField", node -> {
            node.text = value;
            node.onChange = (Function1<Object, ?>) onValueChange;
            node.modifier = modifier;
            node.color = colors != null ? colors.a : n1.r_2.g;
        }, () -> {
            MaterialNode.run(label, composer);
            MaterialNode.run(placeholder, composer);
            MaterialNode.run(trailingIcon, composer);
        });
    }
}
