// Stand-in for Compose UI's InternalPointerEvent under a readable name: the dispatch-wide state of a pointer event.
package pointer;

public class InternalTouchEvent {
    /** Set when the movement of this event may not be consumed. */
    public boolean suppressConsumption;
}
