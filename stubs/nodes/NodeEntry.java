// Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds under the readable name nodes.NodeEntry.
package nodes;

public final class NodeEntry {
    public final Node node;

    public NodeEntry(Node node) {
        this.node = node;
    }
}
