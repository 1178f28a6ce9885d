package marine;

import app.marine.MarineUtils;

/** Marker style: a filled dot in the accent colour. */
public final class AccentDot extends MarineUtils {
    public static final AccentDot INSTANCE = new AccentDot();

    private AccentDot() {
    }

    @Override
    public String toString() {
        return "AccentDot";
    }
}
