package app.synotro.ui;

/** Modifiers of the scrolling screen panels. */
public final class PanelModifiers {
    private PanelModifiers() {
    }

    /** A panel fills the space it is given and is painted in its style's colour. */
    public static g1.r_2 panel(PanelStyles style) {
        return androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, style.color(), n1.g0_2.a);
    }
}
