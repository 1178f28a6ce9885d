// Stand-in for Compose foundation's FocusedBoundsObserverNode parent, obfuscated as u.c0_2.
package u;

public class c0_2 {
    /** The coordinates of the focused child, or null when none is focused. */
    public f2.h1_2 focused;

    /** onFocusBoundsChanged. */
    public void M0(f2.h1_2 coordinates) {
        focused = coordinates;
    }
}
