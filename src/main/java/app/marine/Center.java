/*
 * Holds a latitude, a longitude and a time value, compared and hashed field by field.
 */
package app.marine;

import androidx.fragment.app.y_2;

public final class Center {
    public final long time;
    public final double lat;
    public final double lon;

    /**
     * Parameters come in lat, lon, time order, while the fields list time first; callers must
     * follow the constructor order.
     */
    public Center(double lat, double lon, long time) {
        this.time = time;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Center)) {
            return false;
        }
        Center center = (Center) obj;
        if (this.time != center.time) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, so two NaN latitudes
        // match while 0.0 and -0.0 do not.
        if (Double.compare(this.lat, center.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, center.lon) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.lon) + y_2.b(this.lat, Long.hashCode(this.time) * 31, 31);
    }

    @Override
    public final String toString() {
        // The time is printed under the label "t".
        StringBuilder builder = new StringBuilder("Center(t=");
        builder.append(this.time);
        builder.append(", lat=");
        builder.append(this.lat);
        builder.append(", lon=");
        builder.append(this.lon);
        builder.append(")");
        return builder.toString();
    }
}
