// Stand-in for Compose UI's PointerInputChange under a readable name.
package app.input;

import java.util.List;

public class InputChange {
    /** uptimeMillis. */
    public long time;
    /** position (packed offset). */
    public long latest;
    /** The earlier positions of this event, or null. */
    public List<HistoricalPoint> history;
    public boolean pressed;
    public boolean previousPressed;
}
