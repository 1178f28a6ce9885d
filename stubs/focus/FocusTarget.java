// Stand-in for Compose UI's FocusTargetNode.
package focus;

/** A focus target; focus is not moved by the stand-in, so a target stays as it was set. */
public class FocusTarget extends tree.Node {
    /** The modifier node of the target (the target itself). */
    public final tree.Node node = this;
    private FocusState focusState = FocusState.Inactive;

    /** The focus state of a target node, Inactive for anything else. */
    public static FocusState resolve(Object node) {
        return node instanceof FocusTarget target ? target.state() : FocusState.Inactive;
    }

    public FocusState state() {
        return focusState;
    }

    /** invalidateFocus: the state is worked out again, which changes nothing without focus moves. */
    public void invalidate() {
    }
}
