/*
 * Three pin kinds, each with a lowercase label string.
 */
package app.marine;

public enum PinKind {
    PLACE("place"),
    ANCHOR("anchor"),
    ROUTE("route");

    public final String label;

    PinKind(String label) {
        this.label = label;
    }
}
