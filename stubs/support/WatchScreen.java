// Stand-in for a Compose container composable (a modifier, a composition local and content) under a readable name.
package support;

/**
 * Called only from restart blocks, which the stand-in composer never runs: the content is run as
 * it is, inside no layout of its own.
 */
public final class WatchScreen {
    private WatchScreen() {
    }

    public static void render(g1.r_2 modifier, u0.l1_2 local, app.ui.compose.g_2 content, u0.p_2 composer, int changed) {
        content.invoke(composer, changed);
    }
}
