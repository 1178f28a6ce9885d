package marine;

import app.marine.GeoMarker;

/** The parse result of a number field left empty (or only blanks). */
public final class EmptyInput implements GeoMarker {
    public static final EmptyInput INSTANCE = new EmptyInput();

    private EmptyInput() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
