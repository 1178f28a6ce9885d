// Stand-in for Compose foundation's context menu popup composables, obfuscated as v.g_2.
package v;

/** The stand-in never opens a context menu, so these show nothing. */
public final class g_2 {
    private g_2() {
    }

    /** ContextMenuColumn. */
    public static void a(c_2 colors, g1.r_2 modifier, app.ui.compose.g_2 content, u0.p_2 composer, int changed) {
    }

    /** ContextMenuPopup. */
    public static void b(g1.r_2 modifier, c_2 colors, l8.c_2 contextMenuBuilderBlock, u0.p_2 composer, int changed, int defaults) {
    }
}
