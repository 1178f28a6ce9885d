// Stand-in for Compose foundation's TextDelegate (the text field's layout parameters) under the name app.flow.LayoutDelegate.
package app.flow;

public final class LayoutDelegate {
    /** The density the text is laid out with. */
    public c3.c_2 density;
}
