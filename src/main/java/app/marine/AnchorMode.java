package app.marine;

/** What the boat is doing with its anchor: dropping it, picking it up, or dragging it. */
public enum AnchorMode {
    Drop,
    Pick,
    Dragging
}
