// Stand-in for Compose UI's DelegatableNode invalidation helpers (invalidateSemantics/Layout/Draw) under an invented name.
package app.notify;

/** The stand-in keeps no semantics tree, layout or drawing, so there is nothing to invalidate. */
public final class NotificationText {
    private NotificationText() {
    }

    public static void invalidateSemantics(g1.q_2 node) {
    }

    public static void invalidateLayout(g1.q_2 node) {
    }

    public static void invalidateDraw(g1.q_2 node) {
    }
}
