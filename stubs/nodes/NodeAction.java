// Stand-in for Compose UI's AccessibilityAction under the readable name nodes.NodeAction.
package nodes;

/** A semantics action: its label and the function to run. */
public final class NodeAction {
    public final String label;
    public final Object action;

    public NodeAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
