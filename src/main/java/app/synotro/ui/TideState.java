package app.synotro.ui;

import java.util.TimeZone;

import app.marine.InfoSummary;
import app.marine.NodeData;

/**
 * The tide block's state: whether it is loading, the place's tide data (station, null when there
 * is none) and the prediction built from it (tide), the zone its times are shown in, the current
 * line (null when there is no noticeable current) and the time the block was loaded for (epoch
 * seconds).
 */
public final class TideState {
    public final boolean loading;
    public final NodeData station;
    public final InfoSummary tide;
    public final TimeZone timeZone;
    public final String message;
    public final double now;

    public TideState(boolean loading, NodeData station, InfoSummary tide, TimeZone timeZone, String message, double now) {
        this.loading = loading;
        this.station = station;
        this.tide = tide;
        this.timeZone = timeZone;
        this.message = message;
        this.now = now;
    }
}
