// Stand-in for Material 3 composables merged by R8 (SegmentedButton, SingleChoiceSegmentedButtonRow and the
// Scaffold content layout), obfuscated as r0.o4_2.
package r0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import u0.p_2;

public final class o4_2 {
    private o4_2() {
    }

    /**
     * SegmentedButton(scope, selected, onClick, shape, modifier, enabled, colors, border,
     * interactionSource, icon, label).
     */
    public static void a(u4_2 scope, boolean selected, Function0<?> onClick, Object shape, g1.r_2 modifier,
            boolean enabled, j4_2.SegmentedButtonColors colors, Object border, Object interactionSource,
            Function2<?, ?, ?> icon, Function2<?, ?, ?> label, p_2 composer, int changed) {
        MaterialNode.emit(composer, -1112452345, "SegmentedButton", node -> {
            node.checked = selected;
            node.onClick = onClick;
            node.modifier = modifier;
            node.color = colors == null ? n1.r_2.g
                    : selected ? colors.activeContentColor : colors.inactiveContentColor;
        }, () -> {
            if (selected) {
                MaterialNode.run(icon, composer);
            }
            MaterialNode.run(label, composer);
        });
    }

    /** The Scaffold's content layout: the extra content (bars) and then the main content. */
    public static void b(Function2<?, ?, ?> extraContent, Function3<?, ?, ?, ?> mainContent, z.a1_2 contentPadding,
            p_2 composer, int changed) {
        MaterialNode.emit(composer, -975511942, "Scaffold", null, () -> {
            MaterialNode.run(extraContent, composer);
            MaterialNode.run(mainContent, contentPadding, composer);
        });
    }

    /** SingleChoiceSegmentedButtonRow(modifier, space, content): the content runs with the row scope. */
    public static void c(float space, int changed, Function3<?, ?, ?, ?> content, g1.r_2 modifier, p_2 composer) {
        MaterialNode.emit(composer, -1520863498, "SegmentedButtonRow", node -> node.modifier = modifier,
                () -> MaterialNode.run(content, u4_2.INSTANCE, composer));
    }
}
