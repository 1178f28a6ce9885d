// Stand-in for Compose UI's HistoricalChange under a readable name.
package app.input;

public final class HistoricalPoint {
    /** uptimeMillis. */
    public long time;
    /** position (packed offset). */
    public long position;
}
