// Stand-in for Compose foundation's BorderKt (Modifier.border(width, color, shape)), obfuscated as g6.ed.
package g6;

public final class ed {
    private ed() {
    }

    /** border(width, color, shape): the border element keeps them; nothing is drawn. */
    public static g1.r_2 a(g1.r_2 modifier, float width, long color, n1.k0_2 shape) {
        return modifier.f(new androidx.compose.foundation.BorderModifierNodeElement(width,
                new app.graphics.SolidBrush(color), shape));
    }
}
