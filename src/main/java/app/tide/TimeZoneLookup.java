package app.tide;

import java.util.TimeZone;

import app.marine.LatLon;
import kotlin.Pair;

/**
 * The time zone for tide times at a position at sea: the nautical zone of its longitude (whole
 * hours, 15° wide, centred on multiples of 15°), as (zone id, zone).
 */
public final class TimeZoneLookup {
    private TimeZoneLookup() {
    }

    public static Pair<String, TimeZone> find(LatLon pos) {
        if (pos == null || !Double.isFinite(pos.lon)) {
            return null;
        }
        double lon = ((pos.lon + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        int hours = (int) Math.round(lon / 15.0);
        // Etc/GMT ids have the sign reversed: Etc/GMT-2 is two hours ahead of UTC.
        String id = hours == 0 ? "Etc/GMT" : hours > 0 ? "Etc/GMT-" + hours : "Etc/GMT+" + (-hours);
        return new Pair<>(id, TimeZone.getTimeZone(id));
    }
}
