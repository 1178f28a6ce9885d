package app.map;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.marine.LatLon;
import app.synotro.ui.RegionFrame;
import app.synotro.ui.RegionsMapModel;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

/**
 * The chart regions map: a MapLibre view showing each region's frame and the picked point. The
 * model is stored as it comes and drawn once the map and its style are ready.
 */
public final class MapController {
    public final MapView mapView;
    /** The view handed to the screen. */
    public final View view;
    public MapLibreMap map;
    /** Set once the style is loaded; before that models are only stored. */
    public boolean ready;
    /** Set once the view was stopped and destroyed, so the teardown runs once. */
    public boolean pendingRefresh;
    public Boolean darkStyle;
    public RegionsMapModel model;
    public l8.c_2 onEvent;
    private boolean cameraPlaced;

    public MapController(Context context) {
        this.mapView = new MapView(context);
        this.view = mapView;
        mapView.getMapAsync(loaded -> {
            this.map = loaded;
            reloadStyle();
        });
    }

    /** Loads the plain background style for the current dark flag, then draws the model again. */
    public final void reloadStyle() {
        MapLibreMap liveMap = this.map;
        if (liveMap == null) {
            return;
        }
        this.ready = false;
        String background = Boolean.TRUE.equals(darkStyle) ? "#0b1a2a" : "#dfe9f2";
        String style = "{\"version\":8,\"sources\":{},\"layers\":[{\"id\":\"bg\",\"type\":\"background\",\"paint\":{\"background-color\":\""
                + background + "\"}}]}";
        liveMap.setStyle(new Style.Builder().fromJson(style), loaded -> {
            loaded.addSource(new GeoJsonSource("regions"));
            loaded.addLayer(new FillLayer("regions", "regions").withProperties(
                    PropertyFactory.fillColor(Color.rgb(0x2f, 0x80, 0xed)), PropertyFactory.fillOpacity(0.25f)));
            loaded.addSource(new GeoJsonSource("pin"));
            loaded.addLayer(new CircleLayer("pin", "pin").withProperties(
                    PropertyFactory.circleColor(Color.RED), PropertyFactory.circleRadius(6.0f)));
            this.ready = true;
            RegionsMapModel current = this.model;
            if (current != null) {
                apply(current);
            }
        });
    }

    /** Draws the regions' frames and the pin; the camera goes to the model's start only once. */
    public final void apply(RegionsMapModel model) {
        MapLibreMap liveMap = this.map;
        Style style = liveMap != null ? liveMap.getStyle() : null;
        if (style == null) {
            return;
        }
        List<Feature> frames = new ArrayList<>();
        for (Object item : model.frames) {
            RegionFrame frame = (RegionFrame) item;
            // Corners as DummyMap reads them: (scale, width) and (count, edge) as lat, lon.
            List<Point> ring = new ArrayList<>();
            ring.add(Point.fromLngLat(frame.width, frame.scale));
            ring.add(Point.fromLngLat(frame.edge, frame.scale));
            ring.add(Point.fromLngLat(frame.edge, frame.count));
            ring.add(Point.fromLngLat(frame.width, frame.count));
            ring.add(Point.fromLngLat(frame.width, frame.scale));
            List<List<Point>> rings = new ArrayList<>();
            rings.add(ring);
            frames.add(Feature.fromGeometry(Polygon.fromLngLats(rings)));
        }
        GeoJsonSource regions = style.getSourceAs("regions");
        if (regions != null) {
            regions.setGeoJson(FeatureCollection.fromFeatures(frames));
        }
        List<Feature> pins = new ArrayList<>();
        LatLon pin = model.pin;
        if (pin != null) {
            pins.add(Feature.fromGeometry(Point.fromLngLat(pin.lon, pin.lat)));
        }
        GeoJsonSource pinSource = style.getSourceAs("pin");
        if (pinSource != null) {
            pinSource.setGeoJson(FeatureCollection.fromFeatures(pins));
        }
        LatLon start = model.start;
        if (!cameraPlaced && start != null) {
            cameraPlaced = true;
            liveMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(start.lat, start.lon), model.startZoom));
        }
    }
}
