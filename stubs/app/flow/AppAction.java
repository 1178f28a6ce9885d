// Stand-in for Compose foundation's LinkStateInteractionSourceObserver (focused/hovered/pressed bits of a link), under the name app.flow.AppAction.
package app.flow;

public final class AppAction {
    /** Bit 1 focused, bit 2 hovered, bit 4 pressed. */
    public final u0.b1_2 interactionState = new u0.b1_2(0);
}
