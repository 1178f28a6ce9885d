// Stand-in for Compose foundation's TextMeasurePolicy (the text node's link measuring), under the name app.flow.AnchorState.
package app.flow;

public final class AnchorState {
    /** shouldMeasureLinks: whether the link ranges are measured. */
    public Object provider;
}
