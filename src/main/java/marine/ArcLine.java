package marine;

import app.marine.MarineUtils;

/** Marker style: an arc with a centre line below it. */
public final class ArcLine extends MarineUtils {
    public static final ArcLine INSTANCE = new ArcLine();

    private ArcLine() {
    }

    @Override
    public String toString() {
        return "ArcLine";
    }
}
