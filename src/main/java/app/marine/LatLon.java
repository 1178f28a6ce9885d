/*
 * Immutable latitude/longitude pair whose equality, hash and text form all depend only on the two
 * doubles.
 */
package app.marine;

import app.format.HashHelper;

public final class LatLon {
    public final double lat;
    public final double lon;

    public LatLon(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatLon)) {
            return false;
        }
        LatLon that = (LatLon) other;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.lat, that.lat) != 0) {
            return false;
        }
        return Double.compare(this.lon, that.lon) == 0;
    }

    @Override
    public final int hashCode() {
        // The lat hash times 31 plus the lon hash, so swapped coordinates usually hash
        // differently.
        int result = Double.hashCode(this.lat) * 31;
        return Double.hashCode(this.lon) + result;
    }

    @Override
    public final String toString() {
        return HashHelper.beginDescription(this.lat, "LatLon(lat=", ", lon=").append(this.lon).append(")").toString();
    }
}
