// Stand-in for MapLibre's CameraUpdateFactory: camera moves computed on the map's Web Mercator projection.
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.Projection;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return map -> position;
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, now.tilt, now.bearing);
        };
    }

    public static CameraUpdate bearingTo(double bearing) {
        return map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(now.target, now.zoom, now.tilt, bearing);
        };
    }

    /**
     * Centres the bounds and picks the largest zoom at which they fit the view minus the padding
     * (in pixels), with north up.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return map -> {
            Projection projection = map.getProjection();
            double west = Projection.mercatorX(bounds.longitudeWest);
            double east = Projection.mercatorX(bounds.longitudeEast);
            double north = Projection.mercatorY(bounds.latitudeNorth);
            double south = Projection.mercatorY(bounds.latitudeSouth);
            double width = Math.max(1, projection.width() - paddingLeft - paddingRight);
            double height = Math.max(1, projection.height() - paddingTop - paddingBottom);
            // world size in pixels at zoom 0, and the zoom at which the box fills the free area
            double base = Projection.TILE_SIZE * projection.density();
            double spanX = Math.max(east - west, 1e-12);
            double spanY = Math.max(south - north, 1e-12);
            double zoom = Math.log(Math.min(width / (spanX * base), height / (spanY * base))) / Math.log(2);
            zoom = Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, zoom));
            double scale = base * Math.pow(2, zoom);
            // the padding shifts the centre by half the difference of opposite sides
            double centreX = (west + east) / 2 - (paddingLeft - paddingRight) / 2.0 / scale;
            double centreY = (north + south) / 2 - (paddingTop - paddingBottom) / 2.0 / scale;
            LatLng target = new LatLng(Projection.latitudeOf(centreY), Projection.longitudeOf(centreX));
            return new CameraPosition(target, zoom, 0, 0);
        };
    }
}
