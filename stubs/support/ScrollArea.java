// Stand-in for a Compose list composable (a modifier and a content builder) under a readable name.
package support;

/**
 * Called only from restart blocks, which the stand-in composer never runs. What scope the builder
 * is given can't be told from its callers, so it is not run.
 */
public final class ScrollArea {
    private ScrollArea() {
    }

    public static void render(g1.r_2 modifier, l8.c_2 content, u0.p_2 composer, int changed) {
    }
}
