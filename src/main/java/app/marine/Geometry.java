package app.marine;

/** Great-circle distances and bearings between points, as the route planner measures legs. */
public final class Geometry {
    /** Mean earth radius in metres. */
    private static final double EARTH_RADIUS_M = 6371008.8;

    private Geometry() {
    }

    /** Haversine distance in metres. */
    public static double distance(GeoPoint a, GeoPoint b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double sinLat = Math.sin(dLat / 2);
        double sinLon = Math.sin(dLon / 2);
        double h = sinLat * sinLat + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * sinLon * sinLon;
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(Math.min(1.0, Math.max(0.0, h))));
    }

    /** Initial bearing from a to b in degrees clockwise from north, in [0, 360). */
    public static double bearing(GeoPoint a, GeoPoint b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) % 360.0 + 360.0) % 360.0;
    }

    /** The signed difference a - b of two directions in degrees, in (-180, 180]. */
    public static double angleDiff(double a, double b) {
        double d = ((a - b) % 360.0 + 360.0) % 360.0;
        return d > 180.0 ? d - 360.0 : d;
    }
}
