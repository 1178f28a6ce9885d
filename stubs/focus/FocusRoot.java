// Stand-in for Compose UI's FocusOwnerImpl (root focus target and the active one).
package focus;

public class FocusRoot {
    /** The target at the root of the tree. */
    public final FocusTarget rootTarget = new FocusTarget();
    /** activeFocusTargetNode, or null. */
    public FocusTarget active;

    /** Clears the focus back to the root. */
    public void reset() {
        active = null;
    }
}
