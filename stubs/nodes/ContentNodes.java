// Stand-in for Compose UI's outlined layout tail (runs a node's content, closes the node) under the readable name nodes.ContentNodes.
package nodes;

import kotlin.jvm.functions.Function2;

public final class ContentNodes {
    private ContentNodes() {
    }

    /** Runs the content with the changed flags, then ends the node group. */
    @SuppressWarnings("unchecked")
    public static void emit(int changed, Function2 content, runtime.Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        ((u0.p_2) composer).q(isNode);
    }
}
