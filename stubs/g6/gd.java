// Stand-in for Compose foundation's CanvasKt (Canvas), obfuscated as g6.gd.
package g6;

/** A canvas only draws; the stand-in draws nothing: its node keeps the modifier and the draw block, not run. */
public final class gd {
    private gd() {
    }

    public static void a(g1.r_2 modifier, l8.c_2 onDraw, u0.p_2 composer, int changed) {
        r0.MaterialNode.emit(composer, -932836462, "Canvas", node -> {
            node.modifier = modifier;
            node.value = onDraw;
        }, null);
    }
}
