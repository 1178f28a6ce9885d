// Stand-in for Compose UI's PointerEvent under a readable name.
package z1;

public class InputEvent {
    /** type (PointerEventType: 1 press, 2 release, 3 move, ...). */
    public int type;
}
