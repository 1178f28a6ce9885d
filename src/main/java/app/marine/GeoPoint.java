/*
 * Plain pair of latitude and longitude doubles with no equality override.
 */
package app.marine;

public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
