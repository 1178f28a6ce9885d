package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.decode.ValueDecoder;
import app.marine.LatLon;
import app.synotro.ui.MapOverlay;
import app.synotro.ui.StyleVisibility;
import app.synotro.ui.TileConfig;
import app.synotro.ui.WxShow;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.Screen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The chart map's controller adds its overlay sources/layers and switches layers as the tile asks.
 * The map tab's layers page switches what the map is handed.
 * The map tab hands the map the ships, anchor, route, points, weather and chart that the state holds.
 * A weather layer asks for the field of the map view's box, and the map gets it; the chart map's
 * listeners take its long press, taps and camera turns.
 * The map's weather is the frame of the weather card's hour.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartMapLayersTest {

    private static TileConfig tile(boolean layersOn) {
        StyleVisibility vis = new StyleVisibility(layersOn, layersOn, layersOn, layersOn, layersOn, layersOn);
        WxShow weather = new WxShow(null, 0.0, layersOn, layersOn, layersOn, null);
        MapOverlay place = new MapOverlay(null, null, null, null, null, null, null, null, null, vis, weather, null, 0x11fe);
        return new TileConfig(false, place, app.synotro.ui.CompassMode.OFF, null, null, "", null, (l8.c_2) x -> null, 0,
                new LatLon(0.0, 0.0), 10.0, () -> null, () -> null, null, (l8.c_2) x -> null, (l8.e_2) (x, y) -> null,
                () -> null, (l8.c_2) x -> null, null, 0x104210);
    }

    /** A tiny chart asset in the repository's folder, as ensureChart leaves it (the marker says it is copied). */
    private static void chartAsset() {
        java.io.File dir = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "chart");
        dir.mkdirs();
        try {
            java.nio.file.Files.writeString(new java.io.File(dir, ".v24").toPath(), "ok");
            java.nio.file.Files.writeString(new java.io.File(dir, "chart-day.json").toPath(),
                    "{\"version\":8,\"sources\":{\"base\":{\"type\":\"vector\",\"url\":\"x\"},\"chart\":{\"type\":\"vector\",\"url\":\"x\"}},"
                    + "\"layers\":[{\"id\":\"seamark\",\"type\":\"background\"},{\"id\":\"x-whale\",\"type\":\"background\"},"
                    + "{\"id\":\"depth\",\"type\":\"line\",\"source\":\"chart\"}]}");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void controllerAddsOverlaysAndSwitchesLayers() {
        chartAsset();
        // As de.a's factory builds it.
        ValueDecoder baseStyle = new ValueDecoder(11);
        ChartMapController controller = new ChartMapController(RuntimeEnvironment.getApplication(),
                night -> baseStyle.invoke(night));
        shadowOf(Looper.getMainLooper()).idle();
        Style style = controller.map.getStyle();
        assertNotNull(style);
        List<String> ids = new ArrayList<>();
        for (Layer l : style.getLayers()) ids.add(l.getId());
        // The controller's style listener put its overlay sources and layers above the chart's own.
        assertTrue(ids.toString(), ids.containsAll(java.util.Arrays.asList("x-whale", "o-field", "o-wx", "o-ships", "o-boat")));
        assertNotNull(style.getSource("o-wx"));
        assertNotNull(style.getSource("o-boat"));
        // As de.a's update pushes the tile: layer switches and weather on, then off.
        controller.state = tile(true);
        controller.renderState(controller.state, false);
        assertEquals("visible", style.getLayer("x-whale").getVisibility().value);
        controller.state = tile(false);
        controller.renderState(controller.state, false);
        assertEquals("none", style.getLayer("x-whale").getVisibility().value);
        assertEquals("none", style.getLayer("o-field").getVisibility().value);
    }

    @Test
    public void theLayersButtonOpensMapLayersWhoseSeaMarksSwitchReachesTheMap() throws Exception {
        Screen.freshInstall();
        MainActivity activity = Screen.launch("tab", "MAP");
        Screen.accept(activity);
        assertTrue(seamarksHanded(activity));
        Screen.tap(activity, "Map layers");
        assertTrue(Screen.shown(activity).containsAll(List.of("Offline regions", "Wind", "On the map", "Sea marks")));
        Screen.tap(activity, "Sea marks");
        Screen.tap(activity, "Close");
        assertFalse(Screen.shown(activity).contains("On the map"));
        assertFalse(seamarksHanded(activity));
        // A new start reads the switch back from the preferences.
        assertFalse(seamarksHanded(Screen.launch("tab", "MAP")));
    }

    @Test
    public void theMapsWeatherIsTheFrameOfTheWeatherCardsHour() throws Exception {
        Screen.freshInstall();
        chartAsset();
        com.sun.net.httpserver.HttpServer weather = weatherServer(new java.util.concurrent.CopyOnWriteArrayList<>());
        startWithMapEngine();
        try {
            MainActivity activity = Screen.launch("tab", "MAP");
            Screen.accept(activity);
            Screen.tap(activity, "Map layers");
            Screen.tap(activity, "Wind");
            // The flow lines off: their animation asks for frame after frame, which Robolectric runs at once.
            Screen.tap(activity, "Flow lines");
            Screen.tap(activity, "Close");
            ChartMapController controller = null;
            java.lang.reflect.Field slots = u0.x1_2.class.getDeclaredField("slots");
            slots.setAccessible(true);
            for (Object slot : (Object[]) slots.get(Screen.composer(activity).c)) {
                controller = slot instanceof ChartMapController ? (ChartMapController) slot : controller;
                if (slot instanceof u0.v0_2 && ((u0.v0_2) slot).getValue() instanceof c3.l_2) {
                    // The map view laid out at 1080 x 1920 px: the size its onSizeChanged keeps.
                    ((u0.v0_2) slot).setValue(new c3.l_2(1080L << 32 | 1920));
                }
            }
            org.maplibre.android.style.sources.GeoJsonSource arrows = controller.map.getStyle().getSourceAs("o-wx");
            java.util.function.Supplier<java.util.Set<String>> labels = () -> arrows.querySourceFeatures(null).stream()
                    .map(arrow -> arrow.getStringProperty("label")).collect(java.util.stream.Collectors.toSet());
            // The map's wind arrows are this hour's 12 kn; with the slider 3 h ahead, that hour's 18 kn.
            for (String kn : List.of("12", "18")) {
                Screen.await(() -> {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    return labels.get().equals(java.util.Set.of(kn));
                });
                assertEquals(java.util.Set.of(kn), labels.get());
                slider(Screen.composer(activity), Screen.composer(activity).roots()).onChange.invoke(3.0F);
            }
        } finally {
            weather.stop(0);
        }
    }

    /**
     * A device with OpenGL ES 3, so the map engine runs: Robolectric built the app before this could be set, so the
     * app starts again, as a new process does.
     */
    private static void startWithMapEngine() {
        android.content.pm.ConfigurationInfo gles3 = new android.content.pm.ConfigurationInfo();
        gles3.reqGlEsVersion = 0x30000;
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles3);
        com.soldano.renlenor.phone.PhoneApp phoneApp = (com.soldano.renlenor.phone.PhoneApp) RuntimeEnvironment.getApplication();
        kotlinx.coroutines.CoroutineScopeKt.cancel(phoneApp.graph.scope, null);
        phoneApp.onCreate();
    }

    /** The first slider the screen shows. */
    private static r0.MaterialNode slider(u0.p_2 composer, List<Object> nodes) {
        for (Object node : nodes) {
            r0.MaterialNode found = node instanceof r0.MaterialNode && "Slider".equals(((r0.MaterialNode) node).kind)
                    ? (r0.MaterialNode) node : slider(composer, composer.children(node));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The sea marks switch of the TileConfig that the map tab hands MainActions.Content, kept in the composition. */
    private static boolean seamarksHanded(MainActivity activity) throws Exception {
        u0.p_2 composer = Screen.composer(activity);
        java.lang.reflect.Field slots = u0.x1_2.class.getDeclaredField("slots");
        slots.setAccessible(true);
        for (Object slot : (Object[]) slots.get(composer.c)) {
            if (slot instanceof TileConfig) {
                return ((TileConfig) slot).place.visibility.seamarks;
            }
        }
        throw new AssertionError("no map drawn");
    }

    /** An NMEA sentence with its checksum. */
    private static String nmea(String body) {
        int sum = 0;
        for (char c : body.toCharArray()) {
            sum ^= c;
        }
        return String.format("$%s*%02X\r\n", body, sum);
    }

    /**
     * A weather server on this machine: the wind from the south at every point asked for, 12 kn this hour and 2 kn more
     * each hour on (10 kn an hour ago), whose queries it keeps.
     */
    static com.sun.net.httpserver.HttpServer weatherServer(List<String> asked) throws Exception {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        long now = System.currentTimeMillis() / 1000;
        List<Integer> hours = List.of(-1, 0, 1, 2, 3, 4, 5);
        String point = "{\"hourly\":{\"time\":" + hours.stream().map(h -> now + 3600 * h).toList() + ",\"wind_speed_10m\":"
                + hours.stream().map(h -> 12 + 2 * h).toList() + ",\"wind_direction_10m\":"
                + hours.stream().map(h -> 180).toList() + "}}";
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            byte[] body = new byte[0];
            if (exchange.getRequestURI().getPath().equals("/v1/forecast")) {
                asked.add(query);
                int points = query.replaceAll(".*latitude=([^&]*).*", "$1").split(",").length;
                body = ("[" + String.join(",", java.util.Collections.nCopies(points, point)) + "]").getBytes();
            }
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The weather settings' save points at it (a blank marine host follows the weather host).
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        app.anchor.WatchHub hub = com.soldano.renlenor.phone.PhoneApp.Companion.get();
        hub.settingsStore.u(new app.map.render.MultiLambda(base, "", "", 11));
        Screen.await(() -> base.equals(app.marine.MarineUtils.marineBaseUrl));
        return server;
    }

    /** The TileConfig that the map tab hands MainActions.Content, kept in the composition. */
    static TileConfig handed(MainActivity activity) throws Exception {
        u0.p_2 composer = Screen.composer(activity);
        java.lang.reflect.Field slots = u0.x1_2.class.getDeclaredField("slots");
        slots.setAccessible(true);
        for (Object slot : (Object[]) slots.get(composer.c)) {
            if (slot instanceof TileConfig) {
                return (TileConfig) slot;
            }
        }
        throw new AssertionError("no map drawn");
    }

    /** The fallback map's drawing (its Canvas's draw block) in the activity's screen. */
    private static d.b_2 mapDrawing(u0.p_2 composer, List<Object> nodes) {
        for (Object node : nodes) {
            if (node instanceof r0.MaterialNode && ((r0.MaterialNode) node).value instanceof d.b_2
                    && ((d.b_2) ((r0.MaterialNode) node).value).kind == 18) {
                return (d.b_2) ((r0.MaterialNode) node).value;
            }
            d.b_2 found = mapDrawing(composer, composer.children(node));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theMapTabHandsTheMapItsShipsAnchorRoutePointsWeatherAndChart() throws Exception {
        Screen.freshInstall();
        app.marine.AisStreamClient.setStreamUrl("ws://127.0.0.1:9/v0/stream");
        // A chart region installed around the boat.
        com.soldano.renlenor.phone.PointsAndPlacesTest.installRegion();
        com.sun.net.httpserver.HttpServer weather = weatherServer(new java.util.concurrent.CopyOnWriteArrayList<>());
        app.anchor.WatchHub hub = com.soldano.renlenor.phone.PhoneApp.Companion.get();
        LatLon here = new LatLon(39.47, 2.52);
        try (java.net.ServerSocket plotter = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            // The plotter sends our position and the two ships its AIS receives, 2 nm south: one heading for us.
            String talk = nmea("GPRMC,120000,A,3928.200,N,00231.200,E,0.0,0.0,161226,,,A")
                    + app.anchor.ShipAlertTest.positionReport(263001234, here.lat - 2 / 60.0, here.lon, 12.0, 0.0) + "\r\n"
                    + app.anchor.ShipAlertTest.positionReport(263005678, here.lat - 2 / 60.0, here.lon, 12.0, 180.0) + "\r\n";
            app.anchor.BoatNetworkTest.serveEach(plotter, open -> {
                open.getOutputStream().write(talk.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
                app.anchor.BoatNetworkTest.holdOpen(plotter);
            });
            MainActivity activity = Screen.launch("tab", "MAP");
            Screen.accept(activity);
            TileConfig empty = handed(activity);
            // Nothing yet: the boat only.
            assertTrue(empty.place.ships.isEmpty() && empty.place.anchor == null && empty.place.routes.isEmpty()
                    && empty.place.points.isEmpty() && empty.place.weather.isEmpty() && empty.badge == null);
            new app.anchor.MainActions(activity).setRemoteMode(true, app.marine.Transport.TCP, "127.0.0.1", plotter.getLocalPort());
            Screen.await(() -> ((app.marine.NetState) hub.routePlanner.getStateFlowView().getValue()).targets.size() == 2);
            // An anchor watch, a route of three stops with its weather, four saved points, the wind layer on.
            hub.anchorTracker.dropAnchor(here, 40.0, null, 30, null);
            hub.routeEngine.startRoute("Port", new ArrayList<>(List.of(new app.marine.Destination("A", "", here),
                    new app.marine.Destination("B", "", new LatLon(39.50, 2.52)),
                    new app.marine.Destination("Port", "", new LatLon(39.50, 2.55)))));
            hub.routeEngine.refreshWeather();
            for (String name : List.of("North", "East", "South", "West")) {
                int i = List.of("North", "East", "South", "West").indexOf(name);
                hub.pointStore.saveRoutePoint(name, new LatLon(here.lat + (i % 2 == 0 ? 0.3 - 0.6 * (i / 2) : 0.0),
                        here.lon + (i % 2 == 1 ? 0.3 - 0.6 * (i / 2) : 0.0)));
            }
            Screen.tap(activity, "Map layers");
            Screen.tap(activity, "Wind");
            Screen.tap(activity, "Close");
            TileConfig[] tile = {null};
            Screen.await(() -> {
                try {
                    tile[0] = handed(activity);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return tile[0].place.ships.size() == 2 && tile[0].badge != null && tile[0].place.anchor != null
                        && !tile[0].place.routes.isEmpty() && tile[0].place.points.size() == 4;
            });
            MapOverlay place = tile[0].place;
            assertEquals(place.ships.toString(), 1, place.ships.stream().filter(ship -> ((app.synotro.ui.ShipMark) ship).danger).count());
            assertEquals(40.0, place.anchor.radiusM, 1e-9);
            assertEquals(2, ((app.synotro.ui.RouteDraw) place.routes.get(0)).legs.size());
            assertEquals(List.of(new LatLon(39.50, 2.52)), place.turns);
            assertEquals(new LatLon(39.50, 2.55), place.dest);
            // The wind from the south: arrows going north, 12 kn.
            app.synotro.ui.WxArrow arrow = (app.synotro.ui.WxArrow) place.weather.get(0);
            assertEquals(0.0, arrow.toDeg, 0.5);
            assertEquals("12", arrow.label);
            // The region's chart at the centre.
            assertTrue(tile[0].chart.a() instanceof app.marine.VecChart);
            // The fallback map draws them from its TileConfig and the region's chart.
            u0.p_2 composer = Screen.composer(activity);
            d.b_2 drawing = mapDrawing(composer, composer.roots());
            assertTrue(drawing.b instanceof app.marine.VecChart);
            p1.b_2 scope = new p1.b_2();
            scope.d.size = (long) Float.floatToRawIntBits(1080f) << 32 | Float.floatToRawIntBits(1920f);
            scope.d.c = n1.g0_2.a(new n1.e_2(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
            drawing.e(scope);
            assertTrue(scope.texts.toString(), scope.texts.containsAll(List.of("North", "East", "South", "West", "12")));
            hub.sensorHub.stop(true);
        } finally {
            weather.stop(0);
        }
    }

    /** Lays the map out at width x height px: its onSizeChanged callback gets the size, as a layout pass hands it. */
    private static boolean sized(u0.p_2 composer, List<Object> nodes, int width, int height) {
        for (Object node : nodes) {
            g1.r_2 modifier = node instanceof layout.LayoutNode ? ((layout.LayoutNode) node).modifier : null;
            for (List<g1.r_2> chain = new ArrayList<>(modifier != null ? List.of(modifier) : List.of()); !chain.isEmpty(); ) {
                g1.r_2 part = chain.remove(0);
                if (part instanceof g1.r_2.Chain) {
                    chain.add(((g1.r_2.Chain) part).outer);
                    chain.add(((g1.r_2.Chain) part).inner);
                } else if (part instanceof androidx.compose.ui.layout.a_2.Element
                        && ((androidx.compose.ui.layout.a_2.Element) part).name.equals("onSizeChanged")) {
                    ((kotlin.jvm.functions.Function1) ((androidx.compose.ui.layout.a_2.Element) part).value)
                            .invoke(new c3.l_2((long) width << 32 | height));
                    return true;
                }
            }
            if (sized(composer, composer.children(node), width, height)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aWeatherLayerAsksForTheFieldOfTheMapViewsBoxAndTheMapGetsIt() throws Exception {
        Screen.freshInstall();
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.sun.net.httpserver.HttpServer weather = weatherServer(asked);
        try {
            MainActivity activity = Screen.launch("tab", "MAP");
            Screen.accept(activity);
            // Location allowed, the GPS fixes the boat's position.
            String[] location = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
            activity.notificationIntroLauncher.a(location);
            int request = shadowOf(activity).getLastRequestedPermission().requestCode;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
            activity.onRequestPermissionsResult(request, location, new int[] {0, 0});
            Screen.gpsFixTaken(39.47, 2.52);
            u0.p_2 composer = Screen.composer(activity);
            assertTrue(sized(composer, composer.roots(), 1080, 1920));
            // No layer on: no field is asked for.
            for (int i = 0; i < 10; i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Screen.composer(activity);
            }
            assertTrue(asked.toString(), asked.stream().noneMatch(q -> q.contains("forecast_days=3")));
            Screen.tap(activity, "Map layers");
            Screen.tap(activity, "Wind");
            Screen.tap(activity, "Close");
            // The map, shown again, is laid out again.
            composer = Screen.composer(activity);
            assertTrue(sized(composer, composer.roots(), 1080, 1920));
            TileConfig[] tile = {null};
            Screen.await(() -> {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                try {
                    tile[0] = handed(activity);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return tile[0].badge != null;
            });
            // The field asked for covers the view's box around the boat (zoom 8, 1080 x 1920 px: some 3 degrees each way).
            List<Double> lats = new ArrayList<>();
            List<Double> lons = new ArrayList<>();
            for (String query : asked) {
                if (query.contains("forecast_days=3")) {
                    for (String lat : query.replaceAll(".*latitude=([^&]*).*", "$1").split(",")) lats.add(Double.valueOf(lat));
                    for (String lon : query.replaceAll(".*longitude=([^&]*).*", "$1").split(",")) lons.add(Double.valueOf(lon));
                }
            }
            assertFalse(asked.toString() + " " + tile[0].badge, lats.isEmpty());
            assertTrue(lats.toString(), java.util.Collections.min(lats) < 39.47 - 2 && java.util.Collections.max(lats) > 39.47 + 2);
            assertTrue(lons.toString(), java.util.Collections.min(lons) < 2.52 - 3 && java.util.Collections.max(lons) > 2.52 + 3);
            // The map gets the router's field with the wind from the south.
            assertTrue(tile[0].badge == com.soldano.renlenor.phone.PhoneApp.Companion.get().routeEngine.router.getStateView().getValue().getField());
        } finally {
            weather.stop(0);
        }
    }

    @Test
    public void onADeviceWithTheMapEngineTheMapTakesLongPressesTapsAndCameraTurns() throws Exception {
        Screen.freshInstall();
        chartAsset();
        startWithMapEngine();
        app.anchor.WatchHub hub = com.soldano.renlenor.phone.PhoneApp.Companion.get();
        hub.pointStore.saveRoutePoint("Mooring buoy", new LatLon(39.47, 2.52));
        MainActivity activity = Screen.launch("tab", "MAP");
        Screen.accept(activity);
        ChartMapController controller = null;
        java.lang.reflect.Field slots = u0.x1_2.class.getDeclaredField("slots");
        slots.setAccessible(true);
        for (Object slot : (Object[]) slots.get(Screen.composer(activity).c)) {
            if (slot instanceof ChartMapController) {
                controller = (ChartMapController) slot;
            }
        }
        org.maplibre.android.maps.MapLibreMap map = controller.map;
        // The chart repository's style: with no chart region installed, the online chart's source and layers.
        assertNotNull(map.getStyle().getSource("chart-online"));
        assertNotNull(map.getStyle().getLayer("depth-on"));
        // A long press: the map buzzes and hands the place to the tile's long-press handler.
        map.longClickListeners.get(0).onMapLongClick(new org.maplibre.android.geometry.LatLng(39.5, 2.6));
        assertEquals(android.view.HapticFeedbackConstants.LONG_PRESS, shadowOf(controller.mapView).lastHapticFeedbackPerformed());
        // A tap on my point opens its page.
        assertFalse(Screen.shown(activity).contains("Mooring buoy"));
        map.clickListeners.get(0).onMapClick(new org.maplibre.android.geometry.LatLng(39.47, 2.52));
        assertTrue(Screen.shown(activity).toString(), Screen.shown(activity).contains("Mooring buoy"));
        // The camera turned to 90 degrees: the screen's map state follows.
        map.animateCamera(org.maplibre.android.camera.CameraUpdateFactory.bearingTo(90.0));
        map.moveStartedListeners.get(0).onCameraMoveStarted(1);
        map.moveListeners.get(0).onCameraMove();
        map.idleListeners.get(0).onCameraIdle();
        assertEquals(90.0, (Double) ((app.synotro.ui.UiStateUpdater) controller.state.onBearing).owner.rotation.getValue(), 1e-9);
    }

    @Test
    public void anInstalledRegionAtTheMapsCentreShowsItsOwnChart() throws Exception {
        Screen.freshInstall();
        chartAsset();
        // The test bay installed with its chart tiles, and the chart server's catalogue that lists it.
        java.io.File bay = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "charts/test-bay");
        bay.mkdirs();
        java.nio.file.Files.writeString(new java.io.File(bay, "chart.pmtiles").toPath(), "tiles");
        java.nio.file.Files.writeString(new java.io.File(bay, "info.json").toPath(), "{\"title\":\"Test bay\","
                + "\"bbox\":[2.50,39.56,2.54,39.60],\"version\":3,\"files\":{\"pmtiles\":\"chart.pmtiles\"}}");
        com.sun.net.httpserver.HttpServer server = app.marine.ChartRegionTest.chartServer(java.util.Map.of("/packs/index.json",
                "[{\"id\":\"test-bay\",\"title\":\"Test bay\",\"bbox\":[2.50,39.56,2.54,39.60],\"version\":3}]"), new ArrayList<>());
        try {
            startWithMapEngine();
            com.soldano.renlenor.phone.PhoneApp.Companion.get().chartRegions.prefs.edit()
                    .putString("server", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            MainActivity activity = Screen.launch("tab", "MAP");
            Screen.accept(activity);
            // The boat in the bay: the map's centre, and the catalogue asked for.
            Screen.gpsFixTaken(39.58, 2.52);
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(20));
            ChartMapController controller = null;
            java.lang.reflect.Field slots = u0.x1_2.class.getDeclaredField("slots");
            slots.setAccessible(true);
            for (Object slot : (Object[]) slots.get(Screen.composer(activity).c)) {
                if (slot instanceof ChartMapController) {
                    controller = (ChartMapController) slot;
                }
            }
            Style[] style = {null};
            ChartMapController map = controller;
            Screen.await(() -> {
                style[0] = map.map.getStyle();
                return style[0] != null && "visible".equals(style[0].getLayer("depth").getVisibility().value);
            });
            // The style's chart is the region's own file, shown.
            assertTrue(style[0].toString(), style[0].getSource("chart").toString().endsWith("test-bay/chart.pmtiles)"));
            assertEquals("visible", style[0].getLayer("depth").getVisibility().value);
        } finally {
            server.stop(0);
        }
    }
}
