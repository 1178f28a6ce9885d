package app.marine;

import java.util.List;

/**
 * A day of tide levels for a chart: samples every step seconds from start (epoch seconds), each in
 * tenths of a metre, the extremes as [time, height in tenths, 1 high / 0 low], and the time zone's
 * offset in minutes at start.
 */
public final class LevelType {
    public final long start;
    public final int step;
    public final List levels;
    public final List extremes;
    public final int offsetMinutes;
    public final String label;

    public LevelType(long start, int step, List levels, List extremes, int offsetMinutes, String label) {
        this.start = start;
        this.step = step;
        this.levels = levels;
        this.extremes = extremes;
        this.offsetMinutes = offsetMinutes;
        this.label = label;
    }
}
