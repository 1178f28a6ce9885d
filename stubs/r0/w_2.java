// Stand-in for Material 3's ButtonDefaults, obfuscated as r0.w_2.
package r0;

import u0.p_2;

/**
 * Builds button colours from the composer's colour scheme; unlike Material 3's class, this
 * ButtonColors has no equals, so two sets of equal colours compare unequal.
 */
public final class w_2 {
    /** ContentPadding: 24 dp across, 8 dp down. */
    public static final z.a1_2 a = new z.a1_2(24.0f, 8.0f, 24.0f, 8.0f);

    private w_2() {
    }

    /**
     * buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) with the
     * defaults bits in mask; defaults come from the colour scheme.
     */
    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, p_2 composer, int mask) {
        v0_2 scheme = (v0_2) composer.k(x0_2.a);
        long onSurface = scheme.color("OnSurface");
        return new ButtonColors(
                (mask & 1) != 0 ? scheme.color("Primary") : containerColor,
                (mask & 2) != 0 ? scheme.color("OnPrimary") : contentColor,
                (mask & 4) != 0 ? n1.r_2.b(0.12f, onSurface) : disabledContainerColor,
                (mask & 8) != 0 ? n1.r_2.b(0.38f, onSurface) : disabledContentColor);
    }

    /** textButtonColors(contentColor): no container. */
    public static ButtonColors c(long contentColor, p_2 composer) {
        // Material 3's textButtonColors also takes container and disabled colours as arguments,
        // but this stub fixes those three.
        v0_2 scheme = (v0_2) composer.k(x0_2.a);
        return new ButtonColors(n1.r_2.f, contentColor == n1.r_2.g ? scheme.color("Primary") : contentColor, n1.r_2.f,
                n1.r_2.b(0.38f, scheme.color("OnSurface")));
    }

    /** Material 3's ButtonColors. */
    public static final class ButtonColors {
        public final long containerColor;
        public final long contentColor;
        public final long disabledContainerColor;
        public final long disabledContentColor;

        ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
            this.containerColor = containerColor;
            this.contentColor = contentColor;
            this.disabledContainerColor = disabledContainerColor;
            this.disabledContentColor = disabledContentColor;
        }
    }
}
