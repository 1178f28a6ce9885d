package app.marine;

import java.util.List;

/**
 * The tide chart a "td" message carries to the watches besides its text (ChartUtils.buildChartData's
 * LevelType and where it is for): the first sample time in seconds, the sample step in seconds, the
 * levels in tenths, the extremes as [time, height in tenths, 1 high / 0 low], the time zone offset
 * in minutes and the position.
 */
public final class DiagnosticInfo {
    public final long start;
    public final int dataState;
    public final List samples;
    public final List extras;
    public final int timezoneOffset;
    public final LatLon position;

    public DiagnosticInfo(long start, int dataState, List samples, List extras, int timezoneOffset, LatLon position) {
        this.start = start;
        this.dataState = dataState;
        this.samples = samples;
        this.extras = extras;
        this.timezoneOffset = timezoneOffset;
        this.position = position;
    }
}
