/*
 * Immutable value for one point along a passage, holding its position plus distance and course
 * values, compared and hashed field by field.
 */
package app.marine;

public final class PassagePoint {
    public final double lat, lon, distNm, courseDeg;
    public PassagePoint(double lat, double lon, double distNm, double courseDeg) {
        this.lat = lat;
        this.lon = lon;
        this.distNm = distNm;
        this.courseDeg = courseDeg;
    }

    @Override
    public final String toString() {
        return "PassagePoint(lat=" + lat + ", lon=" + lon + ", distNm=" + distNm + ", courseDeg=" + courseDeg + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the four doubles in declaration order with multiplier 31, matching equals so that
        // equal points share a hash.
        int hash0 = Double.hashCode(lat);
        hash0 = hash0 * 31;
        hash0 = Double.hashCode(lon) + hash0;
        hash0 = Double.hashCode(distNm) + (hash0 * 31);
        hash0 = Double.hashCode(courseDeg) + (hash0 * 31);
        return hash0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PassagePoint)) {
            return false;
        }
        PassagePoint other = (PassagePoint) o;
        // Double.compare, not ==, makes NaN equal to NaN and tells 0.0 apart from -0.0, in step
        // with Double.hashCode.
        if (Double.compare(lat, other.lat) != 0) {
            return false;
        }
        if (Double.compare(lon, other.lon) != 0) {
            return false;
        }
        if (Double.compare(distNm, other.distNm) != 0) {
            return false;
        }
        return Double.compare(courseDeg, other.courseDeg) == 0;
    }
}
