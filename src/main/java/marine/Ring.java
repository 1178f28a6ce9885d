package marine;

import app.marine.MarineUtils;

/** Marker style: a ring (an outlined dot) in the symbol colour. */
public final class Ring extends MarineUtils {
    public static final Ring INSTANCE = new Ring();

    private Ring() {
    }

    @Override
    public String toString() {
        return "Ring";
    }
}
