// Stand-in for Compose UI's SemanticsActions under the readable name nodes.NodeActions.
package nodes;

public final class NodeActions {
    public static final PropertyKey setText = new PropertyKey("SetText");

    private NodeActions() {
    }
}
