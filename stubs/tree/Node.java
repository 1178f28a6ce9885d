// Stand-in for Compose UI's Modifier.Node under the readable name tree.Node.
package tree;

/** A node of a layout node's modifier chain: its kind bits and its links in the chain. */
public class Node {
    public boolean attached;
    public int kindSet;
    /** aggregateChildKindSet: the kinds of this node and the nodes after it. */
    public int childKindSet;
    public Node parent;
    /** The layout node whose chain holds this node, while attached. */
    public layout.LayoutNode layoutNode;
}
