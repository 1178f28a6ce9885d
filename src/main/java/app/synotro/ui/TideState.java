package app.synotro.ui;

import java.util.TimeZone;

import app.marine.InfoSummary;
import app.marine.NodeData;

/**
 * The tide block's state: whether it is loading, the place's tide data and the prediction built
 * from it (null when there is none), the zone its times are shown in, the current line (null when
 * there is no noticeable current) and the time the block was loaded for (epoch seconds).
 */
public final class TideState {
    public final boolean loading;
    public final NodeData tide;
    public final InfoSummary station;
    public final TimeZone timeZone;
    public final String message;
    public final double now;

    public TideState(boolean loading, NodeData tide, InfoSummary station, TimeZone timeZone, String message, double now) {
        this.loading = loading;
        this.tide = tide;
        this.station = station;
        this.timeZone = timeZone;
        this.message = message;
        this.now = now;
    }
}
