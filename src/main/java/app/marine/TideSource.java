package app.marine;

import java.util.ArrayList;

/**
 * A fetched sea and weather forecast: where it is for, its hourly entries (ForecastEntry, in time
 * order) and when it was fetched (epoch ms).
 */
public final class TideSource {
    public final LatLon position;
    public final ArrayList entries;
    public final long fetchedAt;

    public TideSource(LatLon position, ArrayList entries, long fetchedAt) {
        this.position = position;
        this.entries = entries;
        this.fetchedAt = fetchedAt;
    }
}
