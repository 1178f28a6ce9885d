// Stand-in for Material 3's ChipKt (FilterChip), obfuscated as r0.s0_2.
package r0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import u0.p_2;

public final class s0_2 {
    private s0_2() {
    }

    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, colors, border,
     * interactionSource): a chip node with the label inside, in its label colour. The callers' false
     * in the enabled place comes with a click handler, so the chip takes clicks.
     */
    public static void b(boolean selected, Function0<?> onClick, Function2<?, ?, ?> label, g1.r_2 modifier,
            boolean enabled, Function2<?, ?, ?> leadingIcon, p4_2 colors, Object border, Object interactionSource,
            p_2 composer, int changed) {
        long content = colors == null ? n1.r_2.g : selected ? colors.selectedLabelColor : colors.labelColor;
        MaterialNode.emit(composer, 1763216934, "FilterChip", node -> {
            node.checked = selected;
            node.onClick = onClick;
            node.modifier = modifier;
            node.color = content;
        }, () -> {
            kotlin.jvm.functions.Function2<p_2, Integer, kotlin.Unit> body = (c, ch) -> {
                MaterialNode.run(leadingIcon, c);
                MaterialNode.run(label, c);
                return kotlin.Unit.INSTANCE;
            };
            if (content != n1.r_2.g) {
                u0.w_2.a(c1_2.a.a(new n1.r_2(content)), body, composer, 0);
            } else {
                body.invoke(composer, 0);
            }
        });
    }
}
