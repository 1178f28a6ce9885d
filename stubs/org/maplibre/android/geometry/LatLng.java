// Stand-in for MapLibre's LatLng: a latitude/longitude pair in degrees.
package org.maplibre.android.geometry;

public final class LatLng {

    private final double latitude;
    private final double longitude;

    /**
     * This stub checks no range, unlike MapLibre, which throws for a latitude beyond ±90.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LatLng l && l.latitude == latitude && l.longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "LatLng [latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
