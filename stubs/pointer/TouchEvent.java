// Stand-in for Compose UI's PointerEvent under a readable name.
package pointer;

import java.util.List;

public class TouchEvent {
    public List<TouchChange> changes;
    /** The dispatch-wide event this one belongs to, or null. */
    public InternalTouchEvent internalEvent;
}
