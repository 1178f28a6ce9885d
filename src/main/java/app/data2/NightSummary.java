package app.data2;

/**
 * The cached summary of one night log file, as NightCache keeps it in nightsByName and writes it to
 * index.json. size and mtime are the file's length and modification time when it was summarized,
 * so a changed file is summarized again.
 */
public final class NightSummary {
    public final long size;
    public final long mtime;
    public final long dropped;
    public final String key;
    public final String device;
    public final long start;
    public final long du;
    public final int verdict;
    public final Double max;
    public final Long maxT;
    public final Double lat;
    public final Double lon;
    public final String tz;

    public NightSummary(long size, long mtime, long dropped, String key, String device, long start, long du, int verdict,
                        Double max, Long maxT, Double lat, Double lon, String tz) {
        this.size = size;
        this.mtime = mtime;
        this.dropped = dropped;
        this.key = key;
        this.device = device;
        this.start = start;
        this.du = du;
        this.verdict = verdict;
        this.max = max;
        this.maxT = maxT;
        this.lat = lat;
        this.lon = lon;
        this.tz = tz;
    }

}
