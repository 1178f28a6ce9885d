/*
 * Immutable user point with an id, a required name, a latitude and longitude, and a timestamp.
 * toGeoPoint turns the coordinates into a LatLon. The get… methods return the same fields under
 * the names an export uses. equals and hashCode compare the coordinates with Double semantics
 * rather than ==.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * A user-placed point: id, name, position and timestamp. Immutable.
 */
public final class UserPoint {
    public final int pointId;
    public final String pointName;
    public final double latitude, longitude;
    public final long timestamp;

    public UserPoint(int pointId, String pointName, double latitude, double longitude, long timestamp) {
        // The constructor throws for a null name; the other fields are primitives.
        Intrinsics.checkNotNullParameter(pointName, "name");
        this.pointId = pointId;
        this.pointName = pointName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    /**
     * Builds a new LatLon on every call.
     */
    public final LatLon toGeoPoint() { return new LatLon(latitude, longitude); }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserPoint)) return false;
        UserPoint that = (UserPoint) other;
        if (pointId != that.pointId) return false;
        if (!Intrinsics.areEqual(pointName, that.pointName)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == would
        // not.
        if (Double.compare(latitude, that.latitude) != 0) return false;
        if (Double.compare(longitude, that.longitude) != 0) return false;
        if (timestamp != that.timestamp) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(pointId);
        result = 31 * result + pointName.hashCode();
        // Double.hashCode follows the same bit-level equality as Double.compare, so equal points
        // always hash alike.
        result = 31 * result + Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        result = 31 * result + Long.hashCode(timestamp);
        return result;
    }

    @Override
    public final String toString() {
        // Prints the field names used here, not the export names.
        return "UserPoint(id=" + pointId + ", name=" + pointName
                + ", lat=" + latitude + ", lon=" + longitude + ", at=" + timestamp + ")";
    }

    // The export's names for the fields above.

    public final int getId() {
        return pointId;
    }

    public final String getName() {
        return pointName;
    }

    public final double getLat() {
        return latitude;
    }

    public final double getLon() {
        return longitude;
    }

    public final long getTime() {
        return timestamp;
    }
}
