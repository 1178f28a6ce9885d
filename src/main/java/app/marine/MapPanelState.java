package app.marine;

/**
 * A syntax error in JSON text read by the app's own reader ({@link app.data.JsonParser}): what was
 * expected or found, in the reader's words.
 */
public final class MapPanelState extends Exception {
    public MapPanelState(String what) {
        super("JSON: " + what);
    }

    /** The R8 default-argument form; no optional part is given. */
    public MapPanelState(String what, int defaults) {
        this(what);
    }
}
