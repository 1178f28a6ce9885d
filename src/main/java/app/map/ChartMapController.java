/*
 * Keeps a MapLibre map view, with a WindFlowView stacked above it in one FrameLayout, in step with
 * the app's overlay state. The styleJson function supplies the style text and loadStyle applies
 * it, while swapCharts rebinds the "chart" and "extra" vector sources in place so the style need
 * not be reloaded. renderState compares each new MapOverlay with lastState and rewrites only the
 * `o-*` GeoJSON sources, layer colours and flow animation that changed. Shared flags such as
 * styleReady, chartVisible, shoalOn and shoalAllowed connect these paths: the style must be ready
 * before anything is drawn, and the two chart switches decide every base and `-on` layer pair.
 * Each call that touches the style returns quietly while the map or its style is still null.
 */
package app.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Choreographer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.z0_2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import dispatch.BackupFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.marine.AnchorLog;
import app.marine.AnchorUtil;
import app.marine.ChartGrid;
import app.marine.Grid;
import app.marine.LatLon;
import app.marine.LayerDefaults;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.MarkerKind;
import app.marine.OverlayTask;
import app.marine.ParticleState;
import app.marine.Region2;
import app.marine.StopEstimate;
import app.marine.WaterLand;
import app.marine.WeatherGrid;
import app.marine.WeatherUtils;

import app.synotro.ui.AnchorMark;
import app.synotro.ui.BoatMark;
import app.synotro.ui.ClusterMark;
import app.synotro.ui.CompassMode;
import app.synotro.ui.LegDraw;
import app.synotro.ui.MapFocus;
import app.synotro.ui.MapObject;
import app.synotro.ui.MapOverlay;
import app.synotro.ui.PointMark;
import app.synotro.ui.RouteDraw;
import app.synotro.ui.ShipMark;
import app.synotro.ui.StyleVisibility;
import app.synotro.ui.TileConfig;
import app.synotro.ui.WxArrow;
import app.synotro.ui.WxShow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.maplibre.android.MapLibre;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.geometry.VisibleRegion;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Projection;
import org.maplibre.android.maps.Style;
import org.maplibre.android.module.http.HttpRequestUtil;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.VectorSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

/**
 * Hosts a MapLibre map view with an animated weather flow view on top and pushes the
 * overlay state into the style's GeoJSON sources and layers.
 */
public final class ChartMapController {

    /**
     * Colour mode last written to the land and coast layers; applyLandColors compares against it
     * so it recolours only when the field toggles.
     */
    public boolean landColorOn;
    /**
     * Whether "o-base-land" is currently shown; it changes only inside applyLandColors and is
     * compared there so the layer is not rewritten on every frame.
     */
    public boolean baseLandVisible;
    /**
     * Set true while a coloured weather field is drawn and false otherwise.
     */
    public boolean shoalShown;
    /**
     * Region copied from the shown weather settings; isOutsidePack reads it, and a null region
     * counts as outside.
     */
    public Region2 chartPack;
    /**
     * Online-chart switch: true only when the style has a "chart-online" URL whose metadata says
     * "shown". It gates every `-on` layer.
     */
    public boolean shoalOn;
    /**
     * True only while a coloured weather field is drawn; the shoal layers need it as well as their
     * chart switch.
     */
    public boolean shoalAllowed;
    public boolean inSwap;
    public int requestId;
    /**
     * Set when a delayed update is posted; while it stays true, further scheduleUpdate calls post
     * nothing.
     */
    public boolean updateScheduled;
    /** A finger is on the map (set by MapTouchListener); the re-apply after a gesture waits until it lifts. */
    public boolean trackingEnabled;
    /** Set once the map is torn down; deferred work then does nothing. */
    public boolean disposed;
    /**
     * Pack URL now bound to the "chart" source; swapCharts rebinds only when the target URL
     * differs from it.
     */
    public String activeChart;

    // Map + cached MapLibre objects.
    public MapLibreMap map;
    /**
     * Latest configuration, read for follow mode and the bearing and gesture callbacks; it may be
     * null.
     */
    public TileConfig state;
    /**
     * Extra-source URL that swapCharts last applied; it is compared to skip rebinding when nothing
     * changed.
     */
    public String lastExtraUrl;
    /**
     * Cleared by loadStyle before a new style is set. renderState, fitCamera and swapCharts do
     * nothing (or retry) while it is false.
     */
    public boolean styleReady;
    public boolean nightMode;
    /**
     * Boat mark last pushed to "o-boat". It is the reference for the movement and turn thresholds
     * in renderState.
     */
    public BoatMark lastPosition;
    public boolean pendingInit;
    public boolean pendingSwap;
    public LatLon lastCenter;
    public double lastZoom;
    /**
     * Incremented for each coloured-field request and passed to its OverlayTask, so later requests
     * always carry a larger number.
     */
    public int version;
    /**
     * Set when the camera starts moving. While it is set, renderState keeps the previous weather
     * arrows instead of the new ones.
     */
    public boolean moved;
    /**
     * Time (elapsedRealtime) of the last push to "o-ships"; it is the base of the one-second ship
     * throttle.
     */
    public long lastShipUpdateMs;
    /**
     * Ensures at most one delayed ship refresh is posted while the throttle holds back
     * position-only changes.
     */
    public boolean shipRefreshPending;
    /**
     * Called with the night-mode flag; returns the style JSON text, or null when no style is
     * available.
     */
    public Function1 styleJson;
    public final MapView mapView;
    public final WindFlowView overlayView;
    public final LandMaskOverlay animator;
    /**
     * Token of animator.renderCount * 2 plus one when the land mask is ready. Starting at -1 makes
     * the first comparison differ from any token built from a non-negative count.
     */
    public int frameToken;
    public final FrameLayout container;
    public String lastStyleKey;
    public String selectedId;
    public int selectedIndex;

    // The overlay state the current frame was built with.
    public MapOverlay lastState;
    /**
     * Key of the coloured field last requested; it is empty while no field is shown.
     */
    public String fieldKey;
    /**
     * Key of the last arrow-colour setting applied to "o-wx", built from kind, plain mode and
     * night mode.
     */
    public String lastLayerKey;
    /**
     * Pack-chart switch; it starts true and gates the base layer of each layer pair.
     */
    public boolean chartVisible;
    public final float density;
    /**
     * A single thread, so coloured-field builds run one at a time in the order they were
     * submitted.
     */
    public final ExecutorService worker;
    /**
     * NaN until the first bearing is reported, which makes the first onBearingChanged call always
     * pass through.
     */
    public double lastBearing;

    /**
     * Create the controller: init the MapLibre instance, build views, wire listeners.
     */
    public ChartMapController(Context ctx, Function1 styleJson) {
        this.styleJson = styleJson;
        // The MapLibre instance must exist before a MapView is constructed a few lines below.
        MapLibre.getInstance(ctx.getApplicationContext());
        // Installs the request interceptor on MapLibre's HTTP client and caps the ambient tile
        // cache at 314572800 bytes (300 MiB). Any failure is swallowed so the map is still
        // created.
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.interceptors().add(new MapRequestInterceptor());
            HttpRequestUtil.setOkHttpClient(builder.build());
            OfflineManager.Companion.getInstance(ctx.getApplicationContext()).setMaximumAmbientCacheSize(314572800L, null);
        } catch (Throwable ignored) {
        }
        this.mapView = new MapView(ctx);
        this.overlayView = new WindFlowView(ctx);
        this.animator = new LandMaskOverlay(ctx.getResources().getDisplayMetrics().density);
        // Starts below any real token so the first weather pass redraws.
        this.frameToken = -1;
        FrameLayout fl = new FrameLayout(ctx);
        fl.addView(mapView);
        fl.addView(overlayView);
        this.container = fl;
        // The initial value acts as a sentinel, so the first key computed from a real style is
        // treated as a change.
        this.lastStyleKey = "\0";
        this.selectedId = "";
        this.selectedIndex = -1;
        this.lastState = new MapOverlay(null, null, null, null, null, null, null, null, null, null, null, null, 8191);
        this.fieldKey = "";
        this.lastLayerKey = "";
        this.chartVisible = true;
        this.density = ctx.getResources().getDisplayMetrics().density;
        // Field layers are prepared off the UI thread on this executor.
        this.worker = Executors.newSingleThreadExecutor();
        // No saved instance state is restored.
        mapView.onCreate(null);
        mapView.setOnTouchListener(new MapTouchListener(this));
        // The map is requested asynchronously; until the field `map` is assigned, every method
        // that reads it returns early.
        mapView.getMapAsync(new MapReadyCallback(0, this));
        // NaN makes the first bearing report skip the 0.5° filter.
        this.lastBearing = Double.NaN;
    }

    /**
     * Return which of the layer ids `baseId` and `baseId-on` exist in the current style.
     * Empty when the style isn't loaded.
     */
    public static String[] existingLayerIds(MapLibreMap m, String baseId) {
        // A style that is not yet loaded gives an empty array, so callers treat the id as absent.
        Style st = m.getStyle();
        if (st == null) return new String[0];
        // Example: for "seamark", where only "seamark-on" exists, the result is ["seamark-on"].
        List<String> candidates = Arrays.asList(baseId, baseId + "-on");
        ArrayList result = new ArrayList();
        for (Object obj : candidates) {
            String id = (String) obj;
            if (st.getLayer(id) != null) {
                result.add(obj);
            }
        }
        return (String[]) result.toArray(new String[0]);
    }

    /** A feature's string property, or null when it is missing or not a string. */
    public static String stringProp(String key, Feature feature) {
        if (!feature.hasProperty(key)) {
            return null;
        }
        try {
            return feature.getStringProperty(key);
        } catch (RuntimeException notAString) {
            return null;
        }
    }

    /** Where a tapped feature is: its own point when it is one, otherwise the tap. */
    public static LatLon placeOf(LatLng tap, Feature feature) {
        if (feature.geometry() instanceof Point) {
            Point point = (Point) feature.geometry();
            return new LatLon(point.latitude(), point.longitude());
        }
        return new LatLon(tap.getLatitude(), tap.getLongitude());
    }

    /**
     * Emits a Place for the first feature under box in the layers of the given base ids, in
     * order: named by "n" (else "name"), of the kind "k" (else the base id), at the feature when
     * pointLike, else at the tap. False when none of the layers has a feature there.
     */
    public static boolean tryPick(MapLibreMap m, RectF box, l8.c_2 emit, LatLng tap, List baseIds, boolean pointLike) {
        for (Object baseId : baseIds) {
            String[] ids = existingLayerIds(m, (String) baseId);
            if (ids.length == 0) {
                continue;
            }
            List<Feature> hits = m.queryRenderedFeatures(box, ids);
            if (hits.isEmpty()) {
                continue;
            }
            Feature feature = hits.get(0);
            String name = stringProp("n", feature);
            if (name == null) {
                name = stringProp("name", feature);
            }
            String kind = stringProp("k", feature);
            LatLon at = pointLike ? placeOf(tap, feature) : new LatLon(tap.getLatitude(), tap.getLongitude());
            emit.e(new app.synotro.ui.Place(name != null ? name : "", kind != null ? kind : (String) baseId, at));
            return true;
        }
        return false;
    }

    /**
     * Pull the chart and chart-online URLs and their hidden flags from a style JSON string.
     * Either URL may be absent; a parse failure yields no URLs with the online chart hidden.
     */
    public static ChartTarget parseChartSources(String style) {
        // Any JSON error, including malformed text, falls to the catch below.
        try {
            JSONObject root = new JSONObject(style);
            JSONObject sources = root.optJSONObject("sources");
            JSONObject metadata = root.optJSONObject("metadata");
            JSONObject chart;
            String chartUrl;
            // A missing "sources" object, a missing "chart" entry or an empty URL all leave
            // chartUrl null.
            if (sources == null || (chart = sources.optJSONObject("chart")) == null
                    || (chartUrl = chart.optString("url")) == null || chartUrl.length() == 0) {
                chartUrl = null;
            }
            // The pack chart is hidden only when metadata "synotro:chart" equals exactly "hidden";
            // missing metadata leaves it visible.
            boolean packHidden = Objects.equals(metadata != null ? metadata.optString("synotro:chart") : null, "hidden");
            JSONObject online;
            String onlineUrl;
            if (sources == null || (online = sources.optJSONObject("chart-online")) == null
                    || (onlineUrl = online.optString("url")) == null || onlineUrl.length() == 0) {
                onlineUrl = null;
            }
            // The online chart has the opposite default: it stays hidden unless metadata
            // "synotro:online" equals exactly "shown".
            boolean onlineHidden = !Objects.equals(metadata != null ? metadata.optString("synotro:online") : null, "shown");
            return new ChartTarget(chartUrl, onlineUrl, packHidden, onlineHidden);
        } catch (Throwable th) {
            // On a parse failure there are no URLs, the pack is not hidden and the online chart is
            // hidden.
            return new ChartTarget(null, null, false, true);
        }
    }

    /**
     * Pull the URL of the "extra" source out of the style JSON; null when absent, empty or unparsable.
     */
    public static String parseExtraUrl(String style) {
        try {
            // Only the "url" field of sources.extra is read; an empty string is treated like a
            // missing one.
            JSONObject sources = new JSONObject(style).optJSONObject("sources");
            if (sources != null) {
                JSONObject extra = sources.optJSONObject("extra");
                if (extra != null) {
                    String url = extra.optString("url");
                    if (url != null && url.length() != 0) {
                        return url;
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            // Parse errors yield null, the same result as a style with no extra source.
            return null;
        }
    }

    /** LatLon list -> GeoJSON LineString (route/track/ring). */
    public static LineString toLineString(List list) {
        // Point order is kept. Fewer than two points still builds, so callers check the size
        // before drawing lines.
        ArrayList<Point> points = new ArrayList<>(list.size());
        for (Object obj : list) {
            points.add(toPoint((LatLon) obj));
        }
        return LineString.fromLngLats(points);
    }

    /** LatLon -> GeoJSON Point (MapLibre takes lon/lat order). */
    public static Point toPoint(LatLon latLon) {
        // Argument order is longitude first, then latitude.
        return Point.fromLngLat(latLon.lon, latLon.lat);
    }

    /** Read the source id off any layer subtype (they share no common base class). */
    public static String sourceIdOf(Layer layer) {
        if (layer instanceof FillLayer) {
            return ((FillLayer) layer).getSourceId();
        }
        if (layer instanceof LineLayer) {
            return ((LineLayer) layer).getSourceId();
        }
        if (layer instanceof SymbolLayer) {
            return ((SymbolLayer) layer).getSourceId();
        }
        if (layer instanceof CircleLayer) {
            return ((CircleLayer) layer).getSourceId();
        }
        // Layers of any other type give null, so the source-based filters in swapCharts and
        // applyChartVisibility never match them.
        return null;
    }

    /** Add and return an empty GeoJSON source registered on the style. */
    public static GeoJsonSource addGeoJsonSource(Style style, String sourceId) {
        // The source starts with no data; callers fill it later through setGeoJson.
        GeoJsonSource source = new GeoJsonSource(sourceId);
        style.addSource(source);
        return source;
    }

    /**
     * Read a string property off a feature; null when it is missing or not readable as a string.
     */
    public static String stringProperty(String name, Feature feature) {
        String value = null;
        if (feature.hasProperty(name)) {
            try {
                // Any throw while reading the value as a string is caught and yields null, the
                // same as a missing property.
                value = feature.getStringProperty(name);
            } catch (Throwable th) {
                value = null;
            }
        }
        return value;
    }

    /** Query rendered features under a finger for the first candidate id present in the style and emit the tap. Returns true when a feature was found. */
    public static final boolean handleTap(MapLibreMap m, RectF rectF, Function1 onTap, LatLng lat, List list, boolean boatTap) {
        // Without a loaded style nothing can be queried, so the tap is reported as not handled.
        if (m.getStyle() == null) {
            return false;
        }
        // The order of the list sets priority: the first id whose layers have a feature under the
        // rectangle wins, and later ids are not queried.
        for (Object obj : list) {
            String id = (String) obj;
            // Both the base layer and its `-on` twin are queried when present; ids with neither
            // are skipped.
            String[] existingLayerIds = existingLayerIds(m, id);
            if (existingLayerIds.length == 0) {
                continue;
            }
            List<Feature> rendered = m.queryRenderedFeatures(rectF, (String[]) Arrays.copyOf(existingLayerIds, existingLayerIds.length));
            // Only the topmost rendered feature is used.
            Feature feature = rendered.isEmpty() ? null : rendered.get(0);
            if (feature == null) {
                continue;
            }
            HashMap values = new HashMap();
            JsonObject properties = feature.properties();
            if (properties != null) {
                Set<Map.Entry<String, JsonElement>> entrySet = properties.entrySet();
                if (entrySet != null) {
                    for (Map.Entry<String, JsonElement> entry : entrySet) {
                        String key = entry.getKey();
                        JsonElement value = entry.getValue();
                        // Only primitive properties are copied; nested objects, arrays and JSON
                        // nulls are dropped.
                        if (value.isJsonPrimitive()) {
                            JsonPrimitive primitive = value.getAsJsonPrimitive();
                            String text;
                            if (primitive.isNumber()) {
                                double number = primitive.getAsDouble();
                                // Whole numbers print without a fraction, so 3.0 becomes "3",
                                // while 2.5 stays "2.5".
                                text = number == Math.rint(number) ? String.valueOf((long) number) : String.valueOf(number);
                            } else {
                                text = primitive.getAsString();
                            }
                            values.put(key, text);
                        }
                    }
                }
            }
            // With boatTap the object's position is the feature's own point when it has one;
            // otherwise it is the exact tap coordinate.
            onTap.invoke(new MapObject(id, values, boatTap ? featurePosition(lat, feature) : new LatLon(lat.getLatitude(), lat.getLongitude())));
            return true;
        }
        return false;
    }

    /**
     * The tapped feature's own position when its geometry is a point, else the tapped spot.
     */
    public static final LatLon featurePosition(LatLng latLng, Feature feature) {
        double lat;
        double lon;
        Geometry geometry = feature.geometry();
        Point point = null;
        // Lines and polygons have no single position, so the tap coordinate is used for them.
        if (geometry instanceof Point) {
            point = (Point) geometry;
        }
        Point pointOrNull = point;
        if (pointOrNull != null) {
            lat = pointOrNull.latitude();
        } else {
            lat = latLng.getLatitude();
        }
        if (pointOrNull != null) {
            lon = pointOrNull.longitude();
        } else {
            lon = latLng.getLongitude();
        }
        return new LatLon(lat, lon);
    }

    /**
     * Push the overlay frame onto the style: GeoJSON sources, weather layers and the flow
     * animation. Only changed parts are updated unless `force` is passed.
     */
    public final void renderState(TileConfig config, boolean force) {
        // One shared empty list is used to clear any source that has nothing to show.
        List none = Collections.emptyList();
        // Returning here leaves lastState untouched, so the next call after the style is ready
        // still compares against the last drawn state.
        if (!styleReady) {
            return;
        }
        MapLibreMap liveMap = this.map;
        if (liveMap == null) {
            return;
        }
        MapOverlay place = config.place;

        // Boat: redraw only when it moved more than a fraction of a pixel or turned by a degree.
        boolean boatChanged;
        // With force every section is redrawn, regardless of the thresholds below.
        if (force) {
            boatChanged = true;
        } else {
            BoatMark boat = place.boat;
            BoatMark last = this.lastPosition;
            if (boat != null && last != null) {
                LatLon position = boat.position;
                Double heading = boat.heading;
                Double lastHeading = last.heading;
                // Both the new and the last boat have a heading, or neither does; only then are
                // the thresholds compared.
                if ((heading == null) == (lastHeading == null)) {
                    // The distance threshold is the larger of 0.3 m and metersPerPixel × density ×
                    // 0.6. Example: 2 × 3 × 0.6 = 3.6 m, so a 3 m shift is not redrawn, and a
                    // heading change must reach 1° to count.
                    double metersPerPixel = liveMap.getProjection().getMetersPerPixelAtLatitude(position.lat);
                    boatChanged = AnchorUtil.haversineDistance(position, last.position) > Math.max(0.3, metersPerPixel * density * 0.6)
                            || Math.abs(AnchorUtil.angleDifference(heading != null ? heading : 0.0, lastHeading != null ? lastHeading : 0.0)) >= 1.0;
                } else {
                    // A heading that appears or disappears always redraws.
                    boatChanged = true;
                }
            } else {
                // When either mark is null, the boat redraws unless both are null.
                boatChanged = !Objects.equals(boat, last);
            }
        }
        if (boatChanged) {
            BoatMark boat = place.boat;
            // The reference changes only on a redraw, so small drifts add up until their total
            // crosses the threshold.
            this.lastPosition = boat;
            List boatFeatures;
            if (boat != null) {
                LatLon position = boat.position;
                Feature feature = Feature.fromGeometry(Point.fromLngLat(position.lon, position.lat));
                Double heading = boat.heading;
                // The heading is normalised into [0, 360): -90 gives ((-90 % 360) + 360) % 360 =
                // 270. A missing heading draws as 0.
                feature.addNumberProperty("rot", ((heading != null ? heading : 0.0) % 360.0 + 360.0) % 360.0);
                boatFeatures = Collections.singletonList(feature);
            } else {
                boatFeatures = none;
            }
            setSourceFeatures("o-boat", boatFeatures);
        }

        if (force || !Objects.equals(place.track, lastState.track)) {
            List track = place.track;
            // A track with fewer than two points clears the source, since a line needs two.
            setSourceFeatures("o-track", track.size() >= 2 ? Collections.singletonList(Feature.fromGeometry(toLineString(track))) : none);
        }

        // Ships: when only positions changed, keep the previous list until a second has passed.
        List ships;
        // A new list with the same ship ids in the same order holds only moved positions. Such
        // updates are held until a second has passed since the last push.
        if (!force && !Objects.equals(place.ships, lastState.ships)) {
            List newShips = place.ships;
            boolean takeNew = true;
            if (newShips.size() == lastState.ships.size()) {
                boolean sameIds = true;
                for (int i = 0; i < newShips.size(); i++) {
                    if (((ShipMark) newShips.get(i)).id != ((ShipMark) lastState.ships.get(i)).id) {
                        sameIds = false;
                        break;
                    }
                }
                if (sameIds) {
                    // Example: last push 400 ms ago gives wait = 600, and the refresh is posted
                    // after 620 ms.
                    long wait = 1000 - (SystemClock.elapsedRealtime() - lastShipUpdateMs);
                    if (wait > 0L) {
                        if (!shipRefreshPending) {
                            shipRefreshPending = true;
                            mapView.postDelayed(new DelayedAction(this, 1), wait + 20);
                        }
                        // The previous list is kept and later saved into lastState, so the
                        // held-back change still differs on the next pass.
                        takeNew = false;
                    }
                }
            }
            ships = takeNew ? newShips : lastState.ships;
        } else {
            ships = place.ships;
        }
        // The timestamp moves only when ships are actually pushed, so held-back frames do not
        // restart the wait.
        if (force || !Objects.equals(ships, lastState.ships)) {
            lastShipUpdateMs = SystemClock.elapsedRealtime();
            ArrayList shipFeatures = new ArrayList(ships.size());
            for (Object obj : ships) {
                ShipMark ship = (ShipMark) obj;
                Feature feature = Feature.fromGeometry(toPoint(ship.pos));
                // Ships with a hull polygon get the "ship_none" icon; the others use their own
                // icon.
                feature.addStringProperty("icon", ship.hull == null ? ship.icon : "ship_none");
                Double cog = ship.cog;
                feature.addNumberProperty("rot", ((cog != null ? cog : 0.0) % 360.0 + 360.0) % 360.0);
                feature.addStringProperty("name", ship.name);
                feature.addNumberProperty("id", ship.id);
                feature.addNumberProperty("sort", ship.sort);
                shipFeatures.add(feature);
            }
            setSourceFeatures("o-ships", shipFeatures);
            ArrayList hullFeatures = new ArrayList();
            for (Object obj : ships) {
                ShipMark ship = (ShipMark) obj;
                List hull = ship.hull;
                if (hull != null && hull.size() >= 3) {
                    // The ring is closed by repeating its first vertex, as a GeoJSON polygon ring
                    // requires. Hulls with fewer than three vertices are skipped.
                    ArrayList ring = new ArrayList(hull);
                    ring.add(hull.get(0));
                    ArrayList<Point> points = new ArrayList<>(ring.size());
                    for (Object vertex : ring) {
                        points.add(toPoint((LatLon) vertex));
                    }
                    Feature feature = Feature.fromGeometry(Polygon.fromLngLats(Collections.<List<Point>>singletonList(points)));
                    // The colour is written with a leading "#" added, so ship.colour is expected
                    // without one.
                    feature.addStringProperty("col", "#" + ship.colour);
                    // Opacity is 0.3 for icons ending in "_pale" and 0.6 for all others.
                    feature.addNumberProperty("op", ship.icon.endsWith("_pale") ? 0.3 : 0.6);
                    feature.addNumberProperty("danger", ship.danger ? 1 : 0);
                    feature.addNumberProperty("id", ship.id);
                    hullFeatures.add(feature);
                }
            }
            setSourceFeatures("o-hulls", hullFeatures);
        }

        if (force || !Objects.equals(place.routes, lastState.routes)) {
            ArrayList routeFeatures = new ArrayList();
            // Each route becomes one feature per leg, carrying its leg kind and whether its route
            // is the main one.
            for (Object obj : new ArrayList<Object>(place.routes)) {
                RouteDraw route = (RouteDraw) obj;
                ArrayList legs = route.legs;
                ArrayList legFeatures = new ArrayList(legs.size());
                for (Object legObj : legs) {
                    LegDraw leg = (LegDraw) legObj;
                    Feature feature = Feature.fromGeometry(toLineString(Arrays.asList(leg.from, leg.to)));
                    feature.addNumberProperty("kind", leg.kind);
                    feature.addNumberProperty("main", route.main ? 1 : 0);
                    legFeatures.add(feature);
                }
                routeFeatures.addAll(legFeatures);
            }
            // The list is copied before it is handed to the source.
            setSourceFeatures("o-route", new ArrayList(routeFeatures));
        }

        if (force || !Objects.equals(place.turns, lastState.turns)) {
            ArrayList turnFeatures = new ArrayList();
            for (Object obj : place.turns) {
                turnFeatures.add(Feature.fromGeometry(toPoint((LatLon) obj)));
            }
            setSourceFeatures("o-turns", turnFeatures);
        }

        // A null destination clears the source.
        if (force || !Objects.equals(place.dest, lastState.dest)) {
            LatLon dest = place.dest;
            setSourceFeatures("o-dest", dest != null ? Collections.singletonList(Feature.fromGeometry(Point.fromLngLat(dest.lon, dest.lat))) : none);
        }

        if (force || !Objects.equals(place.anchor, lastState.anchor)) {
            AnchorMark anchor = place.anchor;
            List anchorFeatures;
            if (anchor != null) {
                // Swing circle as 73 points, 5 degrees apart, closing the ring.
                ArrayList<LatLon> ring = new ArrayList<>();
                // There are 73 points, 5° apart. Step 72 lands at 360°, the same bearing as step
                // 0, so the ring closes on itself.
                for (int step = 0; step <= 72; step++) {
                    ring.add(AnchorUtil.destinationPoint(step * 5.0, anchor.radiusM, anchor.center));
                }
                ArrayList features = new ArrayList();
                ArrayList<Point> points = new ArrayList<>(ring.size());
                for (LatLon vertex : ring) {
                    points.add(toPoint(vertex));
                }
                Feature circle = Feature.fromGeometry(Polygon.fromLngLats(Collections.<List<Point>>singletonList(points)));
                circle.addStringProperty("kind", "circle");
                features.add(circle);
                // The same ring is also drawn as a line tagged "edge", separate from the filled
                // "circle" polygon.
                Feature edge = Feature.fromGeometry(toLineString(ring));
                edge.addStringProperty("kind", "edge");
                features.add(edge);
                // The anchor track is added only when it has at least two points.
                if (anchor.track.size() >= 2) {
                    Feature track = Feature.fromGeometry(toLineString(anchor.track));
                    track.addStringProperty("kind", "track");
                    features.add(track);
                }
                Feature center = Feature.fromGeometry(toPoint(anchor.center));
                center.addStringProperty("kind", "anchor");
                features.add(center);
                LatLon drop = anchor.dropPoint;
                // The drop point, with its localised label, is drawn only when set.
                if (drop != null) {
                    Feature dropFeature = Feature.fromGeometry(Point.fromLngLat(drop.lon, drop.lat));
                    dropFeature.addStringProperty("kind", "drop");
                    dropFeature.addStringProperty("label", Localizer.getString("core.anchor.drop_point"));
                    features.add(dropFeature);
                }
                anchorFeatures = features;
            } else {
                anchorFeatures = none;
            }
            setSourceFeatures("o-anchor", anchorFeatures);
        }

        // Weather arrows: frozen while the camera moves; redrawn when the land mask changes.
        List weather = (moved && !force) ? lastState.weather : place.weather;
        boolean redrawWeather;
        // With an unchanged list, the arrows redraw only when the mask token changed and the shown
        // kind is a flow layer. A null kind counts as WIND for this check.
        if (!force && Objects.equals(weather, lastState.weather)) {
            MarkerKind shownKind = place.weatherVisible.kind;
            redrawWeather = frameToken != animator.renderCount * 2 + (animator.isMaskReady(SystemClock.elapsedRealtime()) ? 1 : 0)
                    && LayerDefaults.isFlowLayer(shownKind == null ? MarkerKind.WIND : shownKind);
        } else {
            redrawWeather = true;
        }
        if (redrawWeather) {
            // The current token is recorded so the same mask state does not trigger another
            // redraw.
            frameToken = animator.renderCount * 2 + (animator.isMaskReady(SystemClock.elapsedRealtime()) ? 1 : 0);
            MarkerKind shownKind = place.weatherVisible.kind;
            List shown;
            if (shownKind != null && LayerDefaults.isFlowLayer(shownKind)) {
                ArrayList kept = new ArrayList();
                for (Object item : weather) {
                    WxArrow arrow = (WxArrow) item;
                    WaterLand surface;
                    // Until the mask is ready the surface stays null, so every flow arrow is
                    // dropped. The token changes once the mask is ready, which brings the arrows
                    // back on a later pass.
                    if (animator.isMaskReady(SystemClock.elapsedRealtime())) {
                        LatLon pos = arrow.pos;
                        MercatorProjection transform = animator.projection;
                        if (transform == null) {
                            // Without a projection the surface is UNKNOWN, and such arrows are
                            // dropped too.
                            surface = WaterLand.UNKNOWN;
                        } else {
                            // This is the Mercator y in radians, ln(tan(lat/2 + π/4)), with
                            // latitude clamped to ±85°. Example: latitude 0 gives ln(tan(π/4)) =
                            // 0.
                            double mercatorY = Math.log(Math.tan(Math.max(-85.0, Math.min(85.0, pos.lat))
                                    * Math.PI / 360 + Math.PI / 4));
                            // The transform turns longitude and Mercator y into the screen point
                            // where the land mask is sampled.
                            surface = animator.sample(transform.toScreenX(pos.lon, mercatorY), transform.toScreenY(pos.lon, mercatorY));
                        }
                    } else {
                        surface = null;
                    }
                    // Flow layers only keep arrows over water.
                    if (!LayerDefaults.isFlowLayer(shownKind) || surface == WaterLand.WATER) {
                        kept.add(item);
                    }
                }
                shown = kept;
            } else {
                shown = weather;
            }
            ArrayList wxFeatures = new ArrayList();
            for (Object item : shown) {
                WxArrow arrow = (WxArrow) item;
                LatLon pos = arrow.pos;
                Feature feature = Feature.fromGeometry(Point.fromLngLat(pos.lon, pos.lat));
                // The direction is normalised into [0, 360). "v" is the value that drives the
                // arrow colour ramp, and "s" is the size.
                feature.addNumberProperty("rot", (arrow.toDeg % 360.0 + 360.0) % 360.0);
                feature.addNumberProperty("v", arrow.value);
                feature.addNumberProperty("s", arrow.size);
                feature.addStringProperty("label", arrow.label);
                wxFeatures.add(feature);
            }
            setSourceFeatures("o-wx", wxFeatures);
        }

        if (force || !Objects.equals(place.points, lastState.points)) {
            ArrayList pointFeatures = new ArrayList();
            for (Object obj : place.points) {
                PointMark pointMark = (PointMark) obj;
                Feature feature = Feature.fromGeometry(toPoint(pointMark.position));
                feature.addStringProperty("name", pointMark.label);
                feature.addStringProperty("kind", pointMark.kind);
                pointFeatures.add(feature);
            }
            setSourceFeatures("o-points", pointFeatures);
        }

        if (force || !Objects.equals(place.highlight, lastState.highlight)) {
            LatLon highlight = place.highlight;
            setSourceFeatures("o-hl", highlight != null ? Collections.singletonList(Feature.fromGeometry(Point.fromLngLat(highlight.lon, highlight.lat))) : none);
        }

        // Each cluster carries its count as a string and its position in the list as "i".
        if (force || !Objects.equals(place.clusters, lastState.clusters)) {
            ArrayList clusterFeatures = new ArrayList();
            int index = 0;
            for (Object obj : place.clusters) {
                ClusterMark clusterMark = (ClusterMark) obj;
                LatLon pos = clusterMark.pos;
                Feature feature = Feature.fromGeometry(Point.fromLngLat(pos.lon, pos.lat));
                feature.addStringProperty("n", String.valueOf(clusterMark.count));
                feature.addNumberProperty("i", index);
                clusterFeatures.add(feature);
                index++;
            }
            setSourceFeatures("o-cl", clusterFeatures);
        }

        // Layer visibility is rewritten only when the visibility settings changed, or when force
        // is set.
        if (force || !Objects.equals(place.visibility, lastState.visibility)) {
            applyOverlayVisibility(place.visibility);
        }

        WxShow show = place.weatherVisible;
        WeatherGrid grid = config.badge;
        MarineForecastParser parser = MarineForecastParser.INSTANCE;
        MapLibreMap current = this.map;
        // The style is read again; when it is null, the field, arrow colour and flow updates below
        // are all skipped.
        Style style = current != null ? current.getStyle() : null;
        if (style != null) {
            MarkerKind kind = show.kind;

            // Coloured field layer, built off the main thread.
            if (kind != null && show.colored && grid != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(System.identityHashCode(grid));
                sb.append("-");
                sb.append(grid.startTime);
                sb.append("-");
                sb.append(grid.originLon);
                sb.append("-");
                sb.append(grid.originLat);
                sb.append("-");
                String key = sb.append(grid.rows).append("x").append(grid.columns).append("-").append(kind.key())
                        .append("-").append((long) (show.ratio / 450)).append("-").append(this.nightMode).toString();
                if (!Objects.equals(key, this.fieldKey) || force) {
                    this.fieldKey = key;
                    // The grid is built on the calling thread. Only the OverlayTask built from it
                    // runs on the worker, carrying the new request number.
                    Grid layerGrid = WeatherUtils.buildLayer(grid, kind, show.ratio);
                    int request = ++this.version;
                    this.worker.execute(new OverlayTask(layerGrid, kind, this, request));
                    // "o-field" is shown and "o-field-top" hidden each time a new field is
                    // requested.
                    setLayerVisible("o-field", true);
                    setLayerVisible("o-field-top", false);
                }
                // Shoal layers may show only while a coloured field is drawn; the chart switches
                // still gate them inside updateShoalLayers.
                this.shoalAllowed = true;
                updateShoalLayers();
                this.shoalShown = true;
                this.chartPack = show.pack;
                // The base-land cover depends on whether the view reaches past the chartPack
                // copied just above.
                boolean outside = isOutsidePack(this.map);
                applyLandColors(style, true, outside);
            } else {
                // A field that was never shown is not hidden again, unless force is set.
                if (this.fieldKey.length() > 0 || force) {
                    setLayerVisible("o-field", false);
                    setLayerVisible("o-field-top", false);
                }
                this.shoalAllowed = false;
                updateShoalLayers();
                this.fieldKey = "";
                this.shoalShown = false;
                applyLandColors(style, false, false);
            }

            // Arrow colours: plain over a coloured field, graded by value otherwise.
            if (kind != null) {
                // Arrows are drawn in one plain colour over a coloured field; otherwise they
                // follow a colour ramp by value.
                boolean plain = show.colored && grid != null;
                String layerKey = kind.key() + "-" + plain + "-" + this.nightMode;
                if (!Objects.equals(layerKey, this.lastLayerKey) || force) {
                    this.lastLayerKey = layerKey;
                    Layer wxLayer = style.getLayer("o-wx");
                    if (plain) {
                        if (wxLayer != null) {
                            // Near-white at night, dark blue by day.
                            wxLayer.setProperties(PropertyFactory.iconColor(this.nightMode ? Color.rgb(245, 245, 245) : Color.rgb(20, 33, 51)));
                        }
                    } else if (wxLayer != null) {
                        // The colour is interpolated linearly on the "v" property across the
                        // parser's colour table. By day each channel is scaled to 88%, so a
                        // channel of 200 becomes 176.
                        Expression.Interpolator interpolator = Expression.linear();
                        Expression value = Expression.get("v");
                        ArrayList<Expression.Stop> stops = new ArrayList<>();
                        for (Object obj : parser.buildColorTable(kind)) {
                            StopEstimate stop = (StopEstimate) obj;
                            int[] rgb = parser.interpolateColor(kind, stop.speed);
                            double dim = this.nightMode ? 1.0 : 0.88;
                            stops.add(Expression.stop(stop.speed, Expression.rgb(Integer.valueOf((int) (rgb[0] * dim)),
                                    Integer.valueOf((int) (rgb[1] * dim)), Integer.valueOf((int) (rgb[2] * dim)))));
                        }
                        wxLayer.setProperties(PropertyFactory.iconColor(Expression.interpolate(interpolator, value,
                                stops.toArray(new Expression.Stop[0]))));
                    }
                }
            }

            // Animated flow view.
            if (kind != null && show.flowing && kind != MarkerKind.RAIN && grid != null) {
                // The grid comes from the configuration's supplier on every pass.
                overlayView.setGrid((ChartGrid) config.grid.invoke());
                WindFlowView flow = overlayView;
                double time = show.ratio;
                // The dark flow colour is used only by day without a coloured field. Otherwise -1,
                // which is opaque white as an Android colour int.
                flow.windColor = !show.colored && !this.nightMode ? Color.rgb(26, 43, 69) : -1;
                if (kind == MarkerKind.RAIN) {
                    flow.reset();
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(System.identityHashCode(grid));
                    sb.append("-");
                    sb.append(grid.startTime);
                    sb.append("-");
                    sb.append(grid.originLon);
                    sb.append("-");
                    sb.append(grid.originLat);
                    sb.append("-");
                    // Unlike the field key, this key leaves out ratio and night mode, because only
                    // a different source grid or kind resets the particles.
                    String sourceKey = sb.append(grid.rows).append("x").append(grid.columns).append("-").append(kind.key()).toString();
                    // On a new source every live particle is reset and the cached data dropped.
                    // The land mask is also cleared and marked dirty so it is rebuilt.
                    if (!Objects.equals(sourceKey, flow.windSource)) {
                        flow.windSource = sourceKey;
                        flow.mode = kind;
                        ParticleState particles = flow.particles;
                        int count = particles.index;
                        for (int i = 0; i < count; i++) {
                            particles.waits[i] = 1.0;
                            particles.speeds[i] = 0.0;
                            particles.valid[i] = 0;
                        }
                        flow.windData = null;
                        LandMaskOverlay water = flow.water;
                        if (water != null) {
                            water.grid = null;
                            water.projection = null;
                            water.dirty = true;
                        }
                    }
                    // Data is resampled when none is cached, or when the time moved at least 60
                    // from the last sample. Example: sampled at 1000, a time of 1059 reuses the
                    // data and 1060 resamples.
                    if (flow.windData == null || Math.abs(time - flow.speed) >= 60.0) {
                        int ordinal = kind.ordinal();
                        z0_2 data;
                        // The branches follow the order of MarkerKind's constants: 0 and 1 use the
                        // u/v components, 2 waves, 3 swell and 4 nothing.
                        if (ordinal == 0 || ordinal == 1) {
                            data = new z0_2(WeatherUtils.withValues(grid, WeatherUtils.interpolateFrames(grid, grid.speeds, time)),
                                    WeatherUtils.withValues(grid, WeatherUtils.interpolateFrames(grid, grid.uComponents, time)), null, 26);
                        } else if (ordinal == 2) {
                            float[] heights = WeatherUtils.interpolateFrames(grid, grid.gusts, time);
                            float[] dirU = WeatherUtils.interpolateFrames(grid, grid.waveDirU, time);
                            float[] dirV = WeatherUtils.interpolateFrames(grid, grid.waveDirV, time);
                            float[] u = new float[heights.length];
                            float[] v = new float[heights.length];
                            int length = heights.length;
                            // Each wave vector is the unit direction scaled by the height, with
                            // negative heights floored to 0. Example: direction (3, 4) and height
                            // 2 give length 5 and the vector (1.2, 1.6).
                            for (int i = 0; i < length; i++) {
                                float x = dirU[i];
                                float y = dirV[i];
                                float len = (float) Math.sqrt(y * y + x * x);
                                // Scale the unit direction by the (non-negative) height.
                                if (len > 1e-06F) {
                                    float unitU = dirU[i] / len;
                                    u[i] = Math.max(0.0F, heights[i]) * unitU;
                                    float unitV = dirV[i] / len;
                                    v[i] = Math.max(0.0F, heights[i]) * unitV;
                                }
                            }
                            data = new z0_2(WeatherUtils.withValues(grid, u), WeatherUtils.withValues(grid, v), grid.swellZone, 26);
                        } else if (ordinal == 3) {
                            data = new z0_2(WeatherUtils.withValues(grid, WeatherUtils.interpolateFrames(grid, grid.swellU, time)),
                                    WeatherUtils.withValues(grid, WeatherUtils.interpolateFrames(grid, grid.swellV, time)), grid.secondaryZone, 26);
                        } else if (ordinal == 4) {
                            data = null;
                        } else {
                            throw new f0_2();
                        }
                        flow.windData = data;
                        // The time of this sample is stored in flow.speed for the 60-unit check
                        // above.
                        flow.speed = time;
                    }
                    // The view is made visible only while it is not marked as moving.
                    if (!flow.moving) {
                        flow.setVisibility(View.VISIBLE);
                    }
                    // The running flag ensures the frame callback is posted only once while the
                    // animation runs.
                    if (!flow.running) {
                        flow.running = true;
                        flow.lastFrameTime = 0L;
                        Choreographer.getInstance().postFrameCallback(flow);
                    }
                }
            } else {
                overlayView.reset();
            }
        }
        // The ships and weather lists actually used are saved, not the requested ones, so
        // throttled or frozen changes still show as differences on the next pass.
        this.lastState = MapOverlay.copy(place, ships, weather, null, 8059);
    }

    /** Show/hide the shoal layers: need the weather field (shoalAllowed) AND the matching chart switch. */
    public final void updateShoalLayers() {
        // The base shoal layer needs the pack chart and the `-on` shoal layer needs the online
        // chart, and both need the field.
        this.setLayerVisible("o-shoal", this.shoalAllowed && this.chartVisible);
        this.setLayerVisible("o-shoal-on", this.shoalAllowed && this.shoalOn);
    }

    /** Show the overlay kinds currently enabled, including every `x-` layer. */
    public final void applyOverlayVisibility(StyleVisibility visibility) {
        // Each named kind sets both its pack layer and its `-on` layer, each also gated by its
        // chart switch.
        setLayerPairVisible("seamark", visibility.seamarks);
        setLayerPairVisible("harbour", visibility.harbours);
        setLayerPairVisible("contour-label", visibility.depthLabels);
        setLayerPairVisible("restricted", visibility.restricted);
        MapLibreMap liveMap = map;
        if (liveMap == null) return;
        Style st = liveMap.getStyle();
        if (st == null) return;
        Iterable layers = st.getLayers();
        if (layers == null) return;
        Iterator it = layers.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Layer next = (Layer) it.next();
            String id = next.getId();
            // Every layer whose id starts with "x-" is driven by a setting: "x-whale" by whales,
            // all others by anchorLayer.
            if (id.startsWith("x-")) {
                String id2 = next.getId();
                setLayerVisible(id2, Objects.equals(next.getId(), "x-whale") ? visibility.whales : visibility.anchorLayer);
            }
        }
    }

    /** Apply the two chart switches by swapping each layer's `visibility`: chart -> chartVisible, chart-online -> shoalOn. */
    public final void applyChartVisibility(Style style) {
        Iterable<Layer> layers = style.getLayers();
        for (Layer layer : layers) {
            String id = layer.getId();
            // Overlay layers are skipped. Only layers on the "chart" and "chart-online" sources
            // change; all others keep their visibility.
            if (!id.startsWith("o-")) {
                String sourceIdOf = sourceIdOf(layer);
                if (Objects.equals(sourceIdOf, "chart")) {
                    layer.setProperties(PropertyFactory.visibility(this.chartVisible ? "visible" : "none"));
                } else if (Objects.equals(sourceIdOf, "chart-online")) {
                    layer.setProperties(PropertyFactory.visibility(this.shoalOn ? "visible" : "none"));
                }
            }
        }
    }

    /** Whether the visible area reaches past the loaded pack's boundary (or no usable pack is loaded). */
    public final boolean isOutsidePack(MapLibreMap MapLibreMap) {
        Projection proj;
        VisibleRegion vr;
        LatLngBounds bounds;
        // If the map, projection, visible region or bounds are missing, the method returns true.
        if (MapLibreMap != null && (proj = MapLibreMap.getProjection()) != null && (vr = proj.getVisibleRegion()) != null && (bounds = vr.latLngBounds) != null) {
            Region2 pack = this.chartPack;
            double west = bounds.longitudeWest;
            double south = bounds.latitudeSouth;
            double east = bounds.longitudeEast;
            double northLat = bounds.latitudeNorth;
            // An open-data pack counts as outside. Example: a pack with west -10 and a view with
            // west -12 is outside.
            return pack == null || (pack.isOpenDataRegion()) || (west < pack.west) || (east > pack.east) || (south < pack.south) || (northLat > pack.north);
        }
        return true;
    }

    /** Fit the camera: one point -> centre on it; several -> fit their bounds with padding. Retried later until the view is laid out and the style is ready. */
    public final void fitCamera(MapFocus c) {
        MapLibreMap m = this.map;
        if (m == null) return;
        List pts = c.points;
        if (pts.isEmpty()) return;
        View mapView = this.mapView;
        int width = mapView.getWidth();
        boolean styleReady = this.styleReady;
        // Before layout or while the style loads, the same focus is retried every 300 ms through a
        // posted BackupFile task, with no limit on attempts.
        if (width < 10 || !styleReady) {
            mapView.postDelayed(new BackupFile(14, this, c), 300L);
            return;
        }
        if (pts.size() == 1) {
            Double zoom = c.zoom;
            // For a single point the focus zoom is used when given; otherwise the zoom is at least
            // 11 and never below the current one.
            double targetZoom = zoom != null ? zoom.doubleValue() : Math.max(m.getCameraPosition().zoom, 11.0d);
            m.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(((LatLon) pts.get(0)).lat, ((LatLon) pts.get(0)).lon), targetZoom));
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        ArrayList<LatLng> arrayList = new ArrayList<>(pts.size());
        for (Object obj : pts) {
            arrayList.add(new LatLng(((LatLon) obj).lat, ((LatLon) obj).lon));
        }
        LatLngBounds latLngBoundsBuild = builder.includes(arrayList).build();
        float f = this.density;
        // Padding in pixels is 50 dp left and right, 120 dp top, and the focus's bottom value (320
        // dp by default) at the bottom.
        int side = (int) (50 * f);
        Double bottomDp = c.bottomDp;
        m.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBoundsBuild, side, (int) (120 * f), side, (int) ((bottomDp != null ? bottomDp.doubleValue() : 320.0d) * f)));
    }

    /** The camera started moving: mark the flow view as moving and report the gesture unless follow mode is off. */
    public final void onCameraMoveStart() {
        this.overlayView.setMoving(true);
        this.moved = true;
        TileConfig tileConfig = this.state;
        // The gesture is reported only when a configuration exists and its follow mode is not OFF.
        // The flow view is marked as moving in every case.
        if ((tileConfig != null ? tileConfig.follow : null) == CompassMode.OFF || tileConfig == null) {
            return;
        }
        Function0 onGesture = tileConfig.onUserGesture;
        if (onGesture != null) {
            onGesture.invoke();
        }
    }

    /** A real drag or pinch ends follow mode: the gesture is reported unless follow mode is already off. */
    public final void cancelFollow() {
        TileConfig tileConfig = this.state;
        if (tileConfig == null || tileConfig.follow == CompassMode.OFF) {
            return;
        }
        Function0 onGesture = tileConfig.onUserGesture;
        if (onGesture != null) {
            onGesture.invoke();
        }
    }

    /** Show the base-land cover when the field is on and the view leaves the pack; recolour land and coast when the field toggles. */
    public final void applyLandColors(Style style, boolean on, boolean covered) {
        // The cover shows only when the field is on and the view reaches past the pack. Its layer
        // is written and logged only when that wish changes.
        boolean wantCover = on && covered;
        if (wantCover != this.baseLandVisible) {
            this.baseLandVisible = wantCover;
            this.setLayerVisible("o-base-land", wantCover);
            Region2 pack = this.chartPack;
            String str = "cover apply want=" + wantCover + " pack=" + (pack != null ? pack.id : null) + " layer=" + (style.getLayer("o-base-land") != null);
            AnchorLog.writeLine("map", str);
        }
        // Land and coast are recoloured only when the field toggles, for both the base and `-on`
        // layer of each.
        if (on == this.landColorOn) {
            return;
        }
        this.landColorOn = on;
        for (String suffix : Arrays.asList("", "-on")) {
            Layer land = style.getLayer("land" + suffix);
            if (land != null) {
                int color;
                if (on) {
                    color = this.nightMode ? Color.rgb(38, 38, 41) : Color.rgb(230, 228, 223);
                } else {
                    color = this.nightMode ? Color.rgb(30, 34, 40) : Color.rgb(243, 231, 198);
                }
                land.setProperties(PropertyFactory.fillColor(color));
            }
            Layer coast = style.getLayer("coast" + suffix);
            if (coast != null) {
                int rgb;
                if (on) {
                    rgb = this.nightMode ? Color.rgb(138, 125, 102) : Color.rgb(110, 97, 84);
                } else {
                    rgb = this.nightMode ? Color.rgb(138, 125, 102) : Color.rgb(139, 119, 82);
                }
                coast.setProperties(PropertyFactory.lineColor(rgb));
            }
        }
    }

    /** Load the current style JSON into the map. */
    public final void loadStyle() {
        MapLibreMap liveMap = this.map;
        if (liveMap == null) return;
        String style = (String) styleJson.invoke(this.nightMode);
        // With no style text the map keeps its current style and only a log line is written.
        if (style == null) {
            AnchorLog.writeLine("map", Localizer.getString("phone.chart_map_view.net_stilya_karty"));
            return;
        }
        // styleReady is cleared before setStyle so renderState and swapCharts wait for the new
        // style. The StyleLoadListener receives the parsed chart targets.
        this.styleReady = false;
        ChartTarget target = parseChartSources(style);
        String str = "style load: chart=" + target.packUrl + " packHidden=" + target.packHidden + " online=" + (target.onlineUrl != null) + " onlineHidden=" + target.onlineHidden;
        AnchorLog.writeLine("map", str);
        liveMap.setStyle(new Style.Builder().fromJson(style), new StyleLoadListener(this, target, style));
    }

    /** Report the map bearing to the state's callback; changes under 0.5° are ignored. */
    public final void onBearingChanged(MapLibreMap MapLibreMap) {
        double bearing = MapLibreMap.getCameraPosition().bearing;
        if (!Double.isNaN(this.lastBearing)) {
            // The delta is folded into (-180, 180]. Example: 359.8 to 0.1 gives a delta of 0.3,
            // which is under 0.5, so nothing is reported.
            double delta = ((bearing - this.lastBearing) % 360.0 + 360.0) % 360.0;
            if (Math.abs(delta > 180.0 ? delta - 360.0 : delta) < 0.5) {
                return;
            }
        }
        // The reference moves only when a bearing is reported, so slow turns add up until they
        // pass 0.5°.
        this.lastBearing = bearing;
        TileConfig tileConfig = this.state;
        if (tileConfig != null) {
            tileConfig.onBearing.invoke(bearing);
        }
    }

    /** Coalesce updates: run the delayed action once, 450 ms after the first request. */
    public final void scheduleUpdate() {
        // Requests within the window are merged into the one action already posted.
        if (this.updateScheduled) return;
        this.updateScheduled = true;
        this.mapView.postDelayed(new DelayedAction(this, 0), 450L);
    }

    /** Replace a GeoJSON source's features (the common tail of every `o-*` update). */
    public final void setSourceFeatures(String sourceId, List features) {
        MapLibreMap liveMap = this.map;
        if (liveMap == null) return;
        Style style = liveMap.getStyle();
        if (style == null) return;
        // A missing source, for example in a style without that overlay, makes the call do
        // nothing.
        GeoJsonSource src = (GeoJsonSource) style.getSourceAs(sourceId);
        if (src != null) {
            src.setGeoJson(FeatureCollection.fromFeatures(features));
        }
    }

    /** Swap the extra and base-chart sources without reloading the style: rebind the derived layers in place; overlay (`o-*`) untouched. */
    public final void swapCharts() {
        MapLibreMap liveMap = this.map;
        if (liveMap == null) return;
        Style style = liveMap.getStyle();
        // Swapping needs a fully loaded style; otherwise the method returns and changes nothing.
        if (style == null || !this.styleReady) return;
        long swapStart = SystemClock.elapsedRealtimeNanos();
        String styleStr = (String) styleJson.invoke(this.nightMode);
        if (styleStr == null) return;
        ChartTarget target = parseChartSources(styleStr);
        boolean onlineHidden = target.onlineHidden;
        boolean packHidden = target.packHidden;
        String onlineUrl = target.onlineUrl;
        String packUrl = target.packUrl;
        String newExtra = parseExtraUrl(styleStr);
        // The extra source is rebuilt only when its URL changed since the last swap.
        if (!Objects.equals(newExtra, this.lastExtraUrl)) {
            List<Layer> layers = style.getLayers();
            ArrayList<Layer> extraLayers = new ArrayList<>();
            for (Layer layer : layers) {
                if (Objects.equals(sourceIdOf(layer), "extra")) {
                    extraLayers.add(layer);
                }
            }
            // With no layers on "extra" there is nothing to rebind, so only the URL is remembered.
            if (extraLayers.isEmpty()) {
                this.lastExtraUrl = newExtra;
            } else {
                if (newExtra != null) {
                    ArrayList<String> ids = new ArrayList<>(extraLayers.size());
                    for (Layer layer : extraLayers) {
                        ids.add(layer.getId());
                    }
                    Set<String> extraIds = new LinkedHashSet<>(ids);
                    // Each extra layer with the id of the layer below it, to re-add it in place.
                    ArrayList<Pair<Layer, String>> pairs = new ArrayList<>();
                    int i = 0;
                    for (Layer layer : layers) {
                        if (extraIds.contains(layer.getId())) {
                            pairs.add(new Pair<>(layer, i > 0 ? layers.get(i - 1).getId() : null));
                        }
                        i++;
                    }
                    // The layers are removed first, because a source still used by a layer is not
                    // removed.
                    for (Pair<Layer, String> pair : pairs) {
                        style.removeLayer(pair.first);
                    }
                    style.removeSource("extra");
                    style.addSource(new VectorSource("extra", newExtra));
                    for (Pair<Layer, String> pair : pairs) {
                        Layer layer = pair.first;
                        String below = pair.second;
                        // Layers are re-added in their original order, so a run of extra layers
                        // rebuilds itself: if B sat just above A, A is back before B looks it up.
                        // A layer whose neighbour is gone goes to the bottom.
                        if (below != null && style.getLayer(below) != null) {
                            style.addLayerAbove(layer, below);
                            continue;
                        }
                        style.addLayerAt(layer, 0);
                    }
                    // Re-added layers come back with their stored properties, so the current
                    // visibility settings are applied again.
                    applyOverlayVisibility(this.lastState.visibility);
                } else {
                    // When the new style has no extra URL, the layers are hidden rather than
                    // removed, and the old source stays.
                    for (Layer layer : extraLayers) {
                        layer.setProperties(PropertyFactory.visibility("none"));
                    }
                }
                this.lastExtraUrl = newExtra;
            }
        }
        String str2 = "chart swap: to=" + packUrl + " now=" + this.activeChart + " packHidden=" + packHidden + " online=" + (onlineUrl != null) + "/hidden=" + onlineHidden;
        AnchorLog.writeLine("map", str2);
        List<Layer> layers2 = style.getLayers();
        ArrayList<Layer> chartLayers = new ArrayList<>();
        for (Layer layer : layers2) {
            if (Objects.equals(sourceIdOf(layer), "chart")) {
                chartLayers.add(layer);
            }
        }
        // A style that gained a pack but has no layers on "chart" cannot be rebound in place, so
        // it is fully reloaded.
        if (chartLayers.isEmpty() && packUrl != null) {
            loadStyle();
            return;
        }
        // The same applies to an online chart whose source is not in the current style.
        if (onlineUrl != null && style.getSource("chart-online") == null) {
            loadStyle();
            return;
        }
        // The chart source is rebound the same way as the extra source, but only when the pack URL
        // differs from the active one.
        if (packUrl != null && !packUrl.equals(this.activeChart)) {
            ArrayList<Pair<Layer, String>> pairs2 = new ArrayList<>();
            int i = 0;
            for (Layer layer : layers2) {
                if (Objects.equals(sourceIdOf(layer), "chart")) {
                    pairs2.add(new Pair<>(layer, i > 0 ? layers2.get(i - 1).getId() : null));
                }
                i++;
            }
            for (Pair<Layer, String> pair : pairs2) {
                style.removeLayer(pair.first);
            }
            style.removeSource("chart");
            style.addSource(new VectorSource("chart", packUrl));
            for (Pair<Layer, String> pair : pairs2) {
                Layer layer = pair.first;
                String below = pair.second;
                if (below != null && style.getLayer(below) != null) {
                    style.addLayerAbove(layer, below);
                    continue;
                }
                style.addLayerAt(layer, 0);
            }
            this.activeChart = packUrl;
        }
        // The switches follow the parsed style: a chart shows only when it has a URL and is not
        // hidden.
        this.chartVisible = packUrl != null && !packHidden;
        this.shoalOn = onlineUrl != null && !onlineHidden;
        // The switches are applied to the chart layers, the overlay pairs and the shoal layers, in
        // that order, before the land mask refresh is requested.
        applyChartVisibility(style);
        applyOverlayVisibility(this.lastState.visibility);
        updateShoalLayers();
        this.animator.refreshLater();
        String str4 = "chart swap " + ((SystemClock.elapsedRealtimeNanos() - swapStart) / 1000000) + " ms";
        AnchorLog.writeLine("map", str4);
    }

    /** Show or hide a layer by id, if the style has it. */
    public final void setLayerVisible(String id, boolean visible) {
        MapLibreMap liveMap = this.map;
        if (liveMap == null) return;
        Style st = liveMap.getStyle();
        if (st == null) return;
        Layer layer = st.getLayer(id);
        if (layer != null) {
            // A missing layer or style makes this a no-op, so callers may name layers that a given
            // style lacks.
            layer.setProperties(PropertyFactory.visibility(visible ? "visible" : "none"));
        }
    }

    /** Toggle a layer `<id>` (gated by the pack chart switch) and its `<id>-on` twin (gated by the online chart switch). */
    public final void setLayerPairVisible(String id, boolean enabled) {
        // Example: with enabled true, chartVisible true and shoalOn false, "<id>" shows and
        // "<id>-on" hides.
        setLayerVisible(id, enabled && this.chartVisible);
        setLayerVisible(id.concat("-on"), enabled && this.shoalOn);
    }

    /**
     * Stops what the map runs on its own, for the teardown: the wind animation's frame callbacks.
     */
    public final l8.a_2 scope = this::stopAnimation;

    private Object stopAnimation() {
        overlayView.reset();
        return Unit.INSTANCE;
    }

    /** Receives the map's events; replaced on every update of the chart map view. */
    public l8.c_2 onEvent;
    /** Set while the camera follows the boat; cleared when follow mode ends or there is no boat. */
    public boolean following;
    /**
     * How many two-pixel steps the boat may move before the following camera is moved again (at
     * least 1 m either way).
     */
    public double followFactor = 1.0;
}
