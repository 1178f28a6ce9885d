package app.data2;

import java.util.TimeZone;

import app.marine.InfoSummary;
import app.marine.LatLon;
import app.marine.NodeData;

/**
 * A tide prediction for one place: the station data it was computed from, the curve with its high
 * and low waters, the place's time zone, when it was made (epoch seconds) and where.
 */
public final class TideResult {
    public final NodeData data;
    public final InfoSummary info;
    public final TimeZone zone;
    public final double timestamp;
    public final LatLon position;

    public TideResult(NodeData data, InfoSummary info, TimeZone zone, double timestamp, LatLon position) {
        this.data = data;
        this.info = info;
        this.zone = zone;
        this.timestamp = timestamp;
        this.position = position;
    }
}
