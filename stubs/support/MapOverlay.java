// Stand-in for a Compose container composable (a provider, an alignment and content) under a readable name.
package support;

/**
 * Called only from restart blocks, which the stand-in composer never runs: the content is run as
 * it is, inside no layout of its own.
 */
public final class MapOverlay {
    private MapOverlay() {
    }

    public static void render(p0.m_2 provider, g1.e_2 alignment, app.ui.compose.g_2 content, u0.p_2 composer, int changed) {
        content.invoke(composer, changed);
    }
}
