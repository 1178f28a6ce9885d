package app.marine;

/**
 * One forecast hour as the night plan reads it: the hour itself (fix), whether it belongs to a
 * run of strong wind (inRun), its gust (surge) and wave height (peak) in the plan's units, whether
 * its sea counts as dangerous (flagged) and whether it is marked for the calm summary.
 */
public final class TrackSample {
    public final HourSample fix;
    public final boolean inRun;
    public final double surge;
    public final double peak;
    public final boolean flagged;
    public final boolean marked;

    public TrackSample(HourSample fix, boolean inRun, double surge, double peak, boolean flagged, boolean marked) {
        this.fix = fix;
        this.inRun = inRun;
        this.surge = surge;
        this.peak = peak;
        this.flagged = flagged;
        this.marked = marked;
    }
}
