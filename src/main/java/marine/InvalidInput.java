package marine;

import app.marine.GeoMarker;

/** The parse result of a number field that holds something other than one decimal number. */
public final class InvalidInput implements GeoMarker {
    public static final InvalidInput INSTANCE = new InvalidInput();

    private InvalidInput() {
    }

    @Override
    public String toString() {
        return "Invalid";
    }
}
