// Stand-in for MapLibre's Projection: Web Mercator between the camera's view and screen pixels.
package org.maplibre.android.maps;

import android.graphics.PointF;

import java.util.Arrays;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.geometry.VisibleRegion;

/**
 * The world is a square of TILE_SIZE * 2^zoom density-independent pixels; the camera target sits
 * at the view's centre and the bearing turns the map clockwise. Tilt is not drawn.
 */
public final class Projection {

    public static final double TILE_SIZE = 512;
    public static final double MIN_ZOOM = 0;
    public static final double MAX_ZOOM = 25.5;
    private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137.0;

    private final MapLibreMap map;

    Projection(MapLibreMap map) {
        this.map = map;
    }

    /** Longitude as a fraction of the world's width, 0 at 180°W. */
    public static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    public static double mercatorY(double latitude) {
        double lat = Math.max(-85.0511287798, Math.min(85.0511287798, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public static double longitudeOf(double x) {
        return x * 360 - 180;
    }

    public static double latitudeOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    public float width() {
        return map.view.getWidth();
    }

    public float height() {
        return map.view.getHeight();
    }

    public float density() {
        return map.view.getResources().getDisplayMetrics().density;
    }

    private double scale(CameraPosition camera) {
        return TILE_SIZE * density() * Math.pow(2, camera.zoom);
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = scale(camera);
        double dx = (mercatorX(latLng.getLongitude()) - mercatorX(camera.target.getLongitude())) * scale;
        double dy = (mercatorY(latLng.getLatitude()) - mercatorY(camera.target.getLatitude())) * scale;
        double angle = Math.toRadians(-camera.bearing);
        double x = dx * Math.cos(angle) - dy * Math.sin(angle);
        double y = dx * Math.sin(angle) + dy * Math.cos(angle);
        // The target always lands in the exact middle of the view; MapLibre shifts that centre by
        // the camera's padding.
        return new PointF((float) (width() / 2 + x), (float) (height() / 2 + y));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = scale(camera);
        double x = point.x - width() / 2;
        double y = point.y - height() / 2;
        double angle = Math.toRadians(camera.bearing);
        double dx = x * Math.cos(angle) - y * Math.sin(angle);
        double dy = x * Math.sin(angle) + y * Math.cos(angle);
        double mx = mercatorX(camera.target.getLongitude()) + dx / scale;
        double my = mercatorY(camera.target.getLatitude()) + dy / scale;
        return new LatLng(latitudeOf(my), longitudeOf(mx));
    }

    /** Metres per density-independent pixel at the latitude and the camera's zoom. */
    public double getMetersPerPixelAtLatitude(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * EARTH_CIRCUMFERENCE / (TILE_SIZE * Math.pow(2, map.getCameraPosition().zoom));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new PointF(0, 0));
        LatLng farRight = fromScreenLocation(new PointF(width(), 0));
        LatLng nearLeft = fromScreenLocation(new PointF(0, height()));
        LatLng nearRight = fromScreenLocation(new PointF(width(), height()));
        LatLngBounds bounds = new LatLngBounds.Builder().includes(Arrays.asList(farLeft, farRight, nearLeft, nearRight)).build();
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight, bounds);
    }
}
