// Stand-in for Material 3 composables merged by R8 into one class (AlertDialog, Button, HorizontalDivider,
// IconButton, Surface, OutlinedButton, TextButton), obfuscated as r0.c4_2.
package r0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import u0.p_2;

public final class c4_2 {
    private c4_2() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties):
     * a dialog node whose click is the dismiss request, holding the icon, title, text and buttons.
     */
    public static void a(Function0<?> onDismissRequest, Function2<?, ?, ?> confirmButton, g1.r_2 modifier,
            Function2<?, ?, ?> dismissButton, Function2<?, ?, ?> icon, Function2<?, ?, ?> title,
            Function2<?, ?, ?> text, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, p_2 composer, int changed, int changed1) {
        MaterialNode.emit(composer, 1247409186, "AlertDialog", node -> {
            node.onClick = onDismissRequest;
            node.modifier = modifier;
            node.color = containerColor;
        }, () -> {
            MaterialNode.run(icon, composer);
            MaterialNode.run(title, composer);
            MaterialNode.run(text, composer);
            MaterialNode.run(dismissButton, composer);
            MaterialNode.run(confirmButton, composer);
        });
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void b(Function0<?> onClick, g1.r_2 modifier, boolean enabled, Object shape, w_2.ButtonColors colors,
            Object elevation, Object border, z.a1_2 contentPadding, Function3<?, ?, ?, ?> content, p_2 composer,
            int changed, int mask) {
        button(composer, 650121315, "Button", onClick, modifier, (mask & 4) != 0 || enabled,
                colors != null ? colors.contentColor : n1.r_2.g, content);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void c(g1.r_2 modifier, float thickness, long color, p_2 composer, int changed) {
        MaterialNode.emit(composer, 75144485, "Divider", node -> {
            node.modifier = modifier;
            node.color = color;
        }, null);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void d(Function0<?> onClick, g1.r_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Function2<?, ?, ?> content, p_2 composer, int changed, int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        MaterialNode.emit(composer, 1142754848, "IconButton", node -> {
            node.onClick = onClick;
            node.modifier = modifier;
            node.enabled = on;
        }, () -> MaterialNode.run(content, composer));
    }

    /** Surface(onClick, modifier, enabled, shape, colors, content): a clickable surface node with the content inside. */
    public static void e(g1.r_2 modifier, Function0<?> onClick, boolean enabled, n1.k0_2 shape, t1_2 colors,
            Function2<?, ?, ?> content, p_2 composer, int changed) {
        MaterialNode.emit(composer, -1964307240, "Surface", node -> {
            node.onClick = onClick;
            node.modifier = modifier;
            node.enabled = enabled;
            node.color = colors != null ? colors.containerColor : n1.r_2.g;
        }, () -> MaterialNode.run(content, composer));
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void f(Function0<?> onClick, g1.r_2 modifier, boolean enabled, Object shape, w_2.ButtonColors colors,
            Object border, z.a1_2 contentPadding, Function3<?, ?, ?, ?> content, p_2 composer, int changed, int mask) {
        button(composer, -1694808287, "OutlinedButton", onClick, modifier, (mask & 4) != 0 || enabled,
                colors != null ? colors.contentColor : n1.r_2.g, content);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void g(Function0<?> onClick, g1.r_2 modifier, boolean enabled, Object shape, w_2.ButtonColors colors,
            z.a1_2 contentPadding, Function3<?, ?, ?, ?> content, p_2 composer, int changed, int mask) {
        button(composer, 288797557, "TextButton", onClick, modifier, (mask & 4) != 0 || enabled,
                colors != null ? colors.contentColor : n1.r_2.g, content);
    }

    /** A button node: the content runs inside it, in a row scope, with the content colour provided. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void button(p_2 composer, int key, String kind, Function0<?> onClick, g1.r_2 modifier,
            boolean enabled, long contentColor, Function3<?, ?, ?, ?> content) {
        MaterialNode.emit(composer, key, kind, node -> {
            node.onClick = onClick;
            node.modifier = modifier;
            node.enabled = enabled;
            node.color = contentColor;
        }, () -> {
            Function2<p_2, Integer, kotlin.Unit> body = (c, changed) -> {
                MaterialNode.run(content, z.h1_2.a, c);
                return kotlin.Unit.INSTANCE;
            };
            if (contentColor != n1.r_2.g) {
                u0.w_2.a(c1_2.a.a(new n1.r_2(contentColor)), body, composer, 0);
            } else {
                body.invoke(composer, 0);
            }
        });
    }

    /**
     * MotionScheme.value(token): the animation spec a motion token stands for. The stand-in
     * animates nothing, so the token itself identifies the spec.
     */
    public static Object h(t0.s_2 token, p_2 composer) {
        return token;
    }
}
