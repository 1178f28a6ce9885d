/*
 * A single shared marker style that draws nothing; its text form is NoMark.
 */
package marine;

import app.marine.MarineUtils;

/** Marker style: nothing drawn. */
public final class NoMark extends MarineUtils {
    public static final NoMark INSTANCE = new NoMark();

    /**
     * Private, so INSTANCE stays the only NoMark.
     */
    private NoMark() {
    }

    @Override
    public String toString() {
        return "NoMark";
    }
}
