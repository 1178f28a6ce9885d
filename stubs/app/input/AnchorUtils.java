// Stand-in for Compose UI's PointerEventKt (changedToDownIgnoreConsumed, changedToUpIgnoreConsumed) under a readable name.
package app.input;

public final class AnchorUtils {
    private AnchorUtils() {
    }

    /** The pointer went down with this change. */
    public static boolean startsGesture(InputChange change) {
        return change.pressed && !change.previousPressed;
    }

    /** The pointer went up with this change. */
    public static boolean endsGesture(InputChange change) {
        return !change.pressed && change.previousPressed;
    }
}
