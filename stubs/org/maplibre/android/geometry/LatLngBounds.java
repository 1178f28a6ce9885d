// Stand-in for MapLibre's LatLngBounds: a box given by its north, east, south and west edges.
package org.maplibre.android.geometry;

import java.util.List;

public final class LatLngBounds {

    public final double latitudeNorth;
    public final double latitudeSouth;
    public final double longitudeEast;
    public final double longitudeWest;

    LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.longitudeEast = east;
        this.latitudeSouth = south;
        this.longitudeWest = west;
    }

    /** The smallest box holding all the given points. */
    private static LatLngBounds around(List<LatLng> points) {
        double north = -90, south = 90, east = -180, west = 180;
        for (LatLng point : points) {
            north = Math.max(north, point.getLatitude());
            south = Math.min(south, point.getLatitude());
            east = Math.max(east, point.getLongitude());
            west = Math.min(west, point.getLongitude());
        }
        return new LatLngBounds(north, east, south, west);
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    public static final class Builder {

        private final java.util.ArrayList<LatLng> points = new java.util.ArrayList<>();

        /**
         * This stub takes points only as a list, unlike MapLibre's builder, which also adds one
         * point with include(LatLng).
         */
        public Builder includes(List<LatLng> latLngs) {
            points.addAll(latLngs);
            return this;
        }

        /** Needs at least two points, as MapLibre does. */
        public LatLngBounds build() {
            // This stub throws IllegalStateException here, where MapLibre throws its own
            // InvalidLatLngBoundsException.
            if (points.size() < 2) {
                throw new IllegalStateException("Cannot create a LatLngBounds from " + points.size() + " items");
            }
            return around(points);
        }
    }
}
