// Stand-in for Compose UI's DelegatableNodeKt (requireLayoutNode) under the readable name layout.Nodes.
package layout;

public final class Nodes {
    private Nodes() {
    }

    /** requireLayoutNode: the layout node the node is attached to. */
    public static LayoutNode layoutNodeOf(tree.Node node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
