package app.nightlog;

/**
 * The night log being written: its file, the epoch second and time zone the night started in,
 * and whether the file already holds a summary line (finished).
 */
public final class NightSession {
    public final Object file;
    public final long startSec;
    public final String zoneId;
    public final boolean finished;

    public NightSession(Object file, long startSec, String zoneId, boolean finished) {
        this.file = file;
        this.startSec = startSec;
        this.zoneId = zoneId;
        this.finished = finished;
    }
}
