package marine;

import app.marine.MarineUtils;

/** Marker style: a filled dot in the symbol colour. */
public final class FilledDot extends MarineUtils {
    public static final FilledDot INSTANCE = new FilledDot();

    private FilledDot() {
    }

    @Override
    public String toString() {
        return "FilledDot";
    }
}
