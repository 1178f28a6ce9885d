// Stand-in for Compose UI's FocusInvalidationManager.
package focus;

public class FocusInvalidator {
    /** The focus targets to invalidate. */
    public scatter.SlotSet targets;
    /** The focus event listeners to tell. */
    public scatter.SlotSet listeners;
    public FocusRoot root;
    /** An invalidation is scheduled. */
    public boolean scheduled;
}
