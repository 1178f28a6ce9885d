// Stand-in for Material 3's DropdownMenuItem, obfuscated as r0.n_2.
package r0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import u0.p_2;

public final class n_2 {
    private n_2() {
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, ..., leadingIcon, trailingIcon): a menu item node
     * with the text content inside. The callers' false in the fourth place does not disable it.
     */
    public static void b(Function2<?, ?, ?> text, Function0<?> onClick, g1.r_2 modifier, boolean flag,
            Function2<?, ?, ?> leadingIcon, Function2<?, ?, ?> trailingIcon, p_2 composer, int changed) {
        MaterialNode.emit(composer, 1826340448, "MenuItem", node -> {
            node.onClick = onClick;
            node.modifier = modifier;
        }, () -> {
            MaterialNode.run(leadingIcon, composer);
            MaterialNode.run(text, composer);
            MaterialNode.run(trailingIcon, composer);
        });
    }
}
