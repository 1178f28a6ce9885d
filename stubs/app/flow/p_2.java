// Stand-in for Compose foundation's BasicTextFieldKt (BasicTextField of a String), obfuscated as app.flow.p_2.
package app.flow;

import kotlin.jvm.functions.Function1;

public final class p_2 {
    private p_2() {
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, decorationBox): a text field node that keeps the value and
     * hands an edit to onValueChange. The decoration box is not run: it lays out the inner field.
     */
    @SuppressWarnings("unchecked")
    public static void a(String value, l8.c_2 onValueChange, g1.r_2 modifier, boolean enabled, q2.p0_2 textStyle,
            i1_2 keyboardOptions, h1_2 keyboardActions, boolean singleLine, int maxLines, int minLines,
            v2.f0_2 visualTransformation, l8.c_2 onTextLayout, x.j_2 interactionSource, n1.m0_2 cursorBrush,
            c1.g_2 decorationBox, u0.p_2 composer, int changed) {
        r0.MaterialNode.emit(composer, 945255183, "TextField", node -> {
            node.text = value;
            node.value = value;
            node.modifier = modifier;
            node.enabled = enabled;
            node.onChange = (Function1<Object, ?>) (Function1<?, ?>) onValueChange;
        }, null);
    }
}
