package app.marine;

/**
 * Small spherical-earth helpers: distances, bearings, destinations and local offsets between
 * positions. The earth is a sphere of the mean radius 6,371,008.8 m; offsets use a flat plane
 * through the first point, which is exact enough over the few hundred metres of an anchorage.
 */
public final class GeoMath {
    public static final double EARTH_RADIUS_M = 6371008.8;

    private GeoMath() {
    }

    /** An angle in degrees brought into [0, 360). */
    public static double normalizeDegrees(double degrees) {
        double d = degrees % 360.0;
        return d < 0.0 ? d + 360.0 : d;
    }

    /** Great-circle distance in metres. */
    public static double distanceMeters(LatLon a, LatLon b) {
        double lat1 = Math.toRadians(a.lat);
        double lat2 = Math.toRadians(b.lat);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** The point reached from start after distanceM metres on the initial bearing bearingDeg. */
    public static LatLon destination(double bearingDeg, double distanceM, LatLon start) {
        double delta = distanceM / EARTH_RADIUS_M;
        double theta = Math.toRadians(bearingDeg);
        double lat1 = Math.toRadians(start.lat);
        double lon1 = Math.toRadians(start.lon);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(delta) + Math.cos(lat1) * Math.sin(delta) * Math.cos(theta));
        double lon2 = lon1 + Math.atan2(Math.sin(theta) * Math.sin(delta) * Math.cos(lat1),
                Math.cos(delta) - Math.sin(lat1) * Math.sin(lat2));
        double lon = (Math.toDegrees(lon2) + 540.0) % 360.0 - 180.0;
        return new LatLon(Math.toDegrees(lat2), lon);
    }

    /** As {@link #destination}: the point distanceM metres from start on bearingDeg. */
    public static LatLon destinationPoint(double bearingDeg, double distanceM, LatLon start) {
        return destination(bearingDeg, distanceM, start);
    }

    /** The offset of to from from on a flat plane through from, in metres east and north. */
    public static Vector2 offsetBetween(LatLon from, LatLon to) {
        double x = Math.toRadians(to.lon - from.lon) * Math.cos(Math.toRadians(from.lat)) * EARTH_RADIUS_M;
        double y = Math.toRadians(to.lat - from.lat) * EARTH_RADIUS_M;
        return new Vector2(x, y);
    }

    /** The initial great-circle bearing from a to b, degrees in [0, 360). */
    public static double bearing(LatLon a, LatLon b) {
        double lat1 = Math.toRadians(a.lat);
        double lat2 = Math.toRadians(b.lat);
        double dLon = Math.toRadians(b.lon - a.lon);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return normalizeDegrees(Math.toDegrees(Math.atan2(y, x)));
    }

    /** The signed turn from bearing a to bearing b, degrees in (-180, 180]. */
    public static double angleDifference(double a, double b) {
        double d = normalizeDegrees(b - a);
        return d > 180.0 ? d - 360.0 : d;
    }

    /** A latitude's Web-Mercator y, scaled to degrees like the longitude beside it. */
    public static double mercatorY(double latDeg) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latDeg)));
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + lat / 2)));
    }
}
