package marine;

import app.marine.MarineUtils;

/** Marker style: a filled diamond in the symbol colour. */
public final class Diamond extends MarineUtils {
    public static final Diamond INSTANCE = new Diamond();

    private Diamond() {
    }

    @Override
    public String toString() {
        return "Diamond";
    }
}
