// Stand-in for Material 3's IconKt (Icon), obfuscated as r0.x1_2.
package r0;

import u0.p_2;

public final class x1_2 {
    private x1_2() {
    }

    /**
     * Icon(imageVector, contentDescription, modifier, tint) with the defaults bits in mask: 4 =
     * modifier, 8 = tint (LocalContentColor).
     */
    public static void b(t1.f_2 imageVector, String contentDescription, g1.r_2 modifier, long tint, p_2 composer,
            int changed, int mask) {
        long color = (mask & 8) != 0 || tint == n1.r_2.g ? ((n1.r_2) composer.k(c1_2.a)).a : tint;
        MaterialNode.emit(composer, -126890956, "Icon", node -> {
            node.text = contentDescription;
            node.value = imageVector;
            node.modifier = (mask & 4) != 0 ? null : modifier;
            node.color = color;
        }, null);
    }
}
