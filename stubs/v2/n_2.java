// Stand-in for an outlined Compose layout helper (runs a node's content and closes the node), obfuscated as v2.n_2.
package v2;

public final class n_2 {
    private n_2() {
    }

    /** Runs the content with the changed flags, then ends the node group. */
    public static void b(int changed, c1.g_2 content, u0.p_2 composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.q(isNode);
    }
}
