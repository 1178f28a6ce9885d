// Stand-in for MapLibre's MapLibreMap: keeps the style, the camera and the listeners added to it; camera moves end at once, and queries run over the GeoJSON sources on the Web Mercator projection.
package org.maplibre.android.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.Property;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

public final class MapLibreMap {

    final MapView view;
    private final Projection projection;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private Style style;
    /** Counts setStyle calls, so a load that a newer one replaced is dropped. */
    private int styleRequest;

    /** The listeners added; the stand-in has no gestures or camera animations of its own that call them. */
    public final List<OnMapClickListener> clickListeners = new ArrayList<>();
    public final List<OnMapLongClickListener> longClickListeners = new ArrayList<>();
    public final List<OnCameraMoveStartedListener> moveStartedListeners = new ArrayList<>();
    public final List<OnCameraMoveListener> moveListeners = new ArrayList<>();
    public final List<OnCameraIdleListener> idleListeners = new ArrayList<>();

    MapLibreMap(MapView view) {
        this.view = view;
        this.projection = new Projection(this);
    }

    /** The loaded style; null while a style loads. */
    public Style getStyle() {
        return style;
    }

    /** Replaces the style: it is null until the new one has loaded on the main thread, then the listener is told. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        int request = ++styleRequest;
        style = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request != styleRequest) {
                return;
            }
            style = new Style(builder);
            if (callback != null) {
                callback.onStyleLoaded(style);
            }
        });
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * The camera jumps to the end position and no listener is called, unlike MapLibre, which
     * animates and reports the move to its camera listeners.
     */
    public void animateCamera(CameraUpdate update) {
        camera = update.getCameraPosition(this);
    }

    /**
     * durationMs is ignored and the camera jumps at once without calling any listener, unlike
     * MapLibre, which eases over that time and reports the move.
     */
    public void easeCamera(CameraUpdate update, int durationMs) {
        camera = update.getCameraPosition(this);
    }

    /**
     * The features of the named layers (all layers when none are named) whose geometry touches the
     * screen box, topmost layer first. Only visible layers on GeoJSON sources have features to find,
     * each through its layer's filter.
     */
    public List<Feature> queryRenderedFeatures(RectF box, String... layerIds) {
        List<Feature> out = new ArrayList<>();
        if (style == null) {
            return out;
        }
        List<String> wanted = Arrays.asList(layerIds);
        List<Layer> layers = style.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (layerIds.length > 0 && !wanted.contains(layer.getId())) {
                continue;
            }
            if (Property.NONE.equals(layer.getVisibility().value)) {
                continue;
            }
            String sourceId = Style.sourceIdOf(layer);
            Source source = sourceId != null ? style.getSource(sourceId) : null;
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(null)) {
                if (layer.getFilter() != null && !Boolean.TRUE.equals(layer.getFilter().evaluate(feature, camera.zoom))) {
                    continue;
                }
                if (touches(feature.geometry(), box)) {
                    out.add(feature);
                }
            }
        }
        return out;
    }

    private boolean touches(Geometry geometry, RectF box) {
        // A point matches only when its exact screen position lies inside the box, unlike
        // MapLibre, which tests what is rendered, so an icon or label drawn around a point can
        // also match there.
        if (geometry instanceof Point point) {
            return box.contains(screen(point).x, screen(point).y);
        }
        if (geometry instanceof LineString line) {
            return pathTouches(line.coordinates(), box, false);
        }
        if (geometry instanceof Polygon polygon) {
            return polygonTouches(polygon.coordinates(), box);
        }
        if (geometry instanceof MultiPolygon multi) {
            for (List<List<Point>> polygon : multi.coordinates()) {
                if (polygonTouches(polygon, box)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean polygonTouches(List<List<Point>> rings, RectF box) {
        if (rings.isEmpty()) {
            return false;
        }
        if (pathTouches(rings.get(0), box, true)) {
            return true;
        }
        // the box lies wholly inside: its centre is inside the outer ring and no hole
        boolean inside = contains(rings.get(0), box.centerX(), box.centerY());
        for (int i = 1; inside && i < rings.size(); i++) {
            inside = !contains(rings.get(i), box.centerX(), box.centerY());
        }
        return inside;
    }

    private boolean pathTouches(List<Point> points, RectF box, boolean closed) {
        int n = points.size();
        for (int i = 0; i < n; i++) {
            PointF a = screen(points.get(i));
            if (box.contains(a.x, a.y)) {
                return true;
            }
            if (i + 1 < n || closed) {
                PointF b = screen(points.get((i + 1) % n));
                if (segmentCrosses(a, b, box)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean segmentCrosses(PointF a, PointF b, RectF box) {
        float[][] edges = {
                {box.left, box.top, box.right, box.top}, {box.right, box.top, box.right, box.bottom},
                {box.right, box.bottom, box.left, box.bottom}, {box.left, box.bottom, box.left, box.top}};
        for (float[] e : edges) {
            if (intersects(a.x, a.y, b.x, b.y, e[0], e[1], e[2], e[3])) {
                return true;
            }
        }
        return false;
    }

    private static boolean intersects(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        double d = (double) (x2 - x1) * (y4 - y3) - (double) (y2 - y1) * (x4 - x3);
        if (d == 0) {
            return false;
        }
        double t = ((double) (x3 - x1) * (y4 - y3) - (double) (y3 - y1) * (x4 - x3)) / d;
        double u = ((double) (x3 - x1) * (y2 - y1) - (double) (y3 - y1) * (x2 - x1)) / d;
        return t >= 0 && t <= 1 && u >= 0 && u <= 1;
    }

    private boolean contains(List<Point> ring, float x, float y) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            PointF a = screen(ring.get(i));
            PointF b = screen(ring.get(j));
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    private PointF screen(Point point) {
        return projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListeners.add(listener);
    }

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public interface OnCameraMoveStartedListener {

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {

        void onCameraMove();
    }

    public interface OnCameraIdleListener {

        void onCameraIdle();
    }

    public interface OnMapClickListener {

        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {

        boolean onMapLongClick(LatLng point);
    }
}
