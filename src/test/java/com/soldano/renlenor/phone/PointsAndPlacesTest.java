package com.soldano.renlenor.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;


import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.anchor.AppBootstrap;
import app.data2.PointsState;
import app.data2.WikiArticleLoader;
import app.map.render.MultiLambda;
import app.marine.Destination;
import app.marine.LatLon;
import app.marine.MarineUtils;
import app.marine.PlaceSearch;
import app.marine.UserPoint;
import app.synotro.ui.EventDispatcher;
import app.synotro.ui.MapScreenState;
import app.synotro.ui.PointsSelection;

import r0.MaterialNode;

/**
 * The points page, the search page and the place page, driven from the screen; the place's
 * services answer from a local server that their host settings point at.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsAndPlacesTest {
    private HttpServer server;
    private final List<String> queries = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The forecast's and the sea forecast's answers; none while null. */
    private String forecast;
    private String sea;

    @Before
    public void freshInstall() throws Exception {
        Screen.freshInstall();
        // Every service a place page asks answers from this machine.
        serve();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        java.io.File region = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "charts/balearics");
        if (region.exists()) {
            new java.io.File(region, "info.json").delete();
            AppBootstrap.getComponent().chartRegions.reloadInstalled();
        }
    }

    private static MainActivity opened(int page) throws Exception {
        MainActivity activity = Screen.launch("tab", "MAP");
        Screen.accept(activity);
        // The control that opens the points page runs this EventDispatcher code.
        new EventDispatcher(activity.getViewModel().store, page).a();
        return activity;
    }

    private static List points() {
        return ((PointsState) AppBootstrap.getComponent().pointStore.state.getValue()).book.points;
    }

    /** Types text into the page's search field. */
    private static void type(MainActivity activity, String text) throws Exception {
        Screen.textField(activity).onChange.invoke(text);
    }

    @Test
    public void thePointsPageListsMyPointsAndDeletesOne() throws Exception {
        AppBootstrap.getComponent().pointStore.saveRoutePoint("Mooring buoy", new LatLon(43.51, 16.44));
        MainActivity activity = opened(2);
        List<String> shown = Screen.shown(activity);
        assertTrue(shown.toString(), shown.contains("My points") && shown.contains("Mooring buoy"));
        // The places around: the harbour list.
        assertTrue(shown.toString(), shown.contains("ACI Marina Split"));
        // The point's menu asks before Delete removes it.
        Screen.tap(activity, "Mooring buoy");
        Screen.tap(activity, "Delete my point");
        Screen.tap(activity, "Delete");
        assertEquals(List.of(), points());
        assertFalse(Screen.shown(activity).contains("Mooring buoy"));
        assertTrue(Screen.shown(activity).contains("You have no saved points yet."));
    }

    @Test
    public void thePickerSavesTheBoatsPositionAndThePlacePageSaysHowFarItIs() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = opened(2);
        Screen.tap(activity, "Save current position");
        assertTrue(Screen.shown(activity).contains("A position is needed to save a point."));
        assertEquals(List.of(), points());
        // A fix from the phone's GPS, 3 NM south of the Split marina.
        Screen.gpsFixTaken(43.45, 16.43);
        Screen.tap(activity, "Save current position");
        assertEquals(1, points().size());
        List<String> shown = Screen.shown(activity);
        assertFalse(shown.toString(), shown.contains("A position is needed to save a point."));
        // The point's row among the places around: its name, then the pill that opens it.
        assertEquals(shown.toString(), "More", shown.get(shown.lastIndexOf(((UserPoint) points().get(0)).pointName) + 1));
        type(activity, "split");
        Screen.tap(activity, "ACI Marina Split");
        shown = Screen.shown(activity);
        assertTrue(shown.toString(), shown.contains("Marina  \u00b7  3.16 NM away, bearing 0\u00b0"));
    }

    @Test
    public void thePointsMapMarksMyPointsAndThePlacesAndOpensOne() throws Exception {
        AppBootstrap.getComponent().pointStore.saveRoutePoint("Mooring buoy", new LatLon(43.51, 16.44));
        MainActivity activity = opened(2);
        Screen.tap(activity, "Map");
        // The chart map of the places found, a pin each; a tap on Port Hercule's pin (the map gives its place) opens it.
        app.synotro.ui.TileConfig map = anchor.AnchorSuggestionTest.mapTile(activity);
        java.util.Map<String, app.synotro.ui.PointMark> pins = new java.util.HashMap<>();
        for (Object pin : map.place.points) {
            pins.put(((app.synotro.ui.PointMark) pin).label, (app.synotro.ui.PointMark) pin);
        }
        assertTrue(pins.toString(), pins.containsKey("Mooring buoy") && pins.containsKey("Port Hercule"));
        assertFalse(Screen.shown(activity).contains("Save current position"));
        map.onTap.e(new app.synotro.ui.Place("Port Hercule", pins.get("Port Hercule").kind, pins.get("Port Hercule").position));
        assertEquals("Port Hercule", Screen.shown(activity).get(0));
    }

    @Test
    public void aPlacePickedFromThePickerBecomesTheRouteStop() throws Exception {
        MainActivity activity = Screen.launch("tab", "MAP");
        Screen.accept(activity);
        MapScreenState nav = activity.getViewModel().store;
        nav.history.add(null);
        // The route builder's first stop asks for a point.
        nav.addItem(new PointsSelection(2, 0));
        assertTrue(Screen.shown(activity).toString(), Screen.shown(activity).contains("My position (no fix)"));
        Screen.tap(activity, "Cowes Yacht Haven");
        assertEquals("Cowes Yacht Haven", ((Destination) nav.history.get(0)).name);
        assertEquals(List.of(), nav.items);
    }

    @Test
    public void theSearchFindsAPlaceByNameAndOpensIt() throws Exception {
        MainActivity activity = opened(2);
        type(activity, "split");
        List<String> found = Screen.shown(activity);
        assertTrue(found.toString(), found.contains("ACI Marina Split"));
        assertFalse(found.toString(), found.contains("Port Hercule"));
        Screen.tap(activity, "ACI Marina Split");
        List<String> place = Screen.shown(activity);
        assertEquals(place.toString(), "ACI Marina Split", place.get(0));
        assertTrue(place.toString(), place.contains("VHF 17"));
    }

    @Test
    public void thePlacesSaveButtonSavesItToMyPointsAndRemovesItAgain() throws Exception {
        MainActivity activity = opened(2);
        type(activity, "cowes");
        Screen.tap(activity, "Cowes Yacht Haven");
        Screen.tap(activity, "Save");
        assertEquals(1, points().size());
        assertEquals("Cowes Yacht Haven", ((UserPoint) points().get(0)).pointName);
        Object saved = points().get(0);
        // Saved now: a tap on Saved removes the point near the place.
        Screen.tap(activity, "Saved");
        assertEquals(List.of(), points());
        assertTrue(Screen.shown(activity).contains("Removed from my points"));
        // The bar's Undo puts the point back.
        Screen.tap(activity, "Undo");
        assertEquals(List.of(saved), points());
        assertTrue(Screen.shown(activity).contains("Saved"));
    }

    /** A local server for the place's services: three photos (two with thumbnails), and a marina with a restaurant and fuel nearby. */
    private void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String photo = "{\"title\":\"File:%s.jpg\",\"imageinfo\":[{\"mime\":\"image/jpeg\",\"thumburl\":\"http://127.0.0.1:"
                + server.getAddress().getPort() + "/%s.jpg\","
                + "\"descriptionurl\":\"http://127.0.0.1/%s\",\"width\":1024,\"height\":768,\"extmetadata\":"
                + "{\"Artist\":{\"value\":\"Ana\"},\"LicenseShortName\":{\"value\":\"CC BY-SA 4.0\"}}}],\"coordinates\":[{\"dist\":120}]}";
        String photos = "{\"query\":{\"pages\":[" + String.format(photo, "Harbour wall", "a", "a") + ","
                + String.format(photo, "Sunset over the bay", "b", "b") + "," + String.format(photo, "Old pier", "c", "c") + "]}}";
        // The thumbnails of the first two, 64 x 48; the third's is missing.
        java.io.ByteArrayOutputStream thumb = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", thumb);
        String overpass = "{\"elements\":[{\"type\":\"node\",\"lat\":50.762,\"lon\":-1.2975,\"tags\":{\"leisure\":\"marina\","
                + "\"name\":\"Cowes Yacht Haven\",\"phone\":\"+44 1983 299975\",\"vhf\":\"80\",\"website\":\"https://haven.example\"}},"
                + "{\"type\":\"node\",\"lat\":50.7622,\"lon\":-1.2977,\"tags\":{\"amenity\":\"restaurant\",\"name\":\"Harbour Kitchen\"}},"
                + "{\"type\":\"node\",\"lat\":50.7623,\"lon\":-1.2978,\"tags\":{\"amenity\":\"fuel\",\"name\":\"Fuel berth\"}}]}";
        String nearbyArticles = "{\"query\":{\"geosearch\":[{\"title\":\"Cowes Yacht Haven\",\"dist\":40}]}}";
        String article = "{\"query\":{\"pages\":[{\"title\":\"Cowes Yacht Haven\",\"extract\":\"Cowes Yacht Haven is a marina "
                + "on the River Medina in Cowes, on the Isle of Wight.\",\"fullurl\":\"http://127.0.0.1/wiki/Cowes\"}]}}";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/overpass")) {
                queries.add(java.net.URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8), StandardCharsets.UTF_8));
            }
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            if (path.equals("/a.jpg") || path.equals("/b.jpg")) {
                exchange.sendResponseHeaders(200, thumb.size());
                exchange.getResponseBody().write(thumb.toByteArray());
                exchange.close();
                return;
            }
            String body = path.startsWith("/commons/") ? photos : path.equals("/overpass") ? overpass
                    : path.equals("/v1/forecast") ? forecast : path.equals("/v1/marine") ? sea
                    : !path.startsWith("/wiki/en/") ? null : query.contains("list=geosearch") ? nearbyArticles
                    : query.contains("prop=extracts") ? article : null;
            byte[] bytes = (body != null ? body : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        PlaceSearch.commonsBaseUrl = host + "/commons";
        PlaceSearch.OVERPASS_ENDPOINTS = List.of(host + "/overpass");
        WikiArticleLoader.articleBaseUrl = host + "/wiki/%s";
        // The weather host setting (the marine host follows it): the program sets its hosts from the settings
        // once its settings load, so a host set before that would be put back.
        AppBootstrap.getComponent().settingsStore.u(new MultiLambda(host, "", "", 11));
        Screen.await(() -> host.equals(MarineUtils.marineBaseUrl));
    }

    @Test
    public void thePlacePageShowsPhotosFacilitiesAndTheMarinasContactsFromTheirServers() throws Exception {
        MainActivity activity = opened(2);
        // Place descriptions and photos come from Wikipedia and Wikimedia Commons once the user allows it.
        AppBootstrap.getComponent().settingsStore.m(false, true, null);
        type(activity, "cowes");
        Screen.tap(activity, "Cowes Yacht Haven");
        List<String> shown = Screen.shownWith(activity, "Phone: +44 1983 299975");
        assertTrue(shown.toString(), shown.contains("File:Harbour wall.jpg") && shown.contains("File:Sunset over the bay.jpg"));
        assertTrue(shown.toString(), shown.contains("VHF: 80") && shown.contains("Phone: +44 1983 299975")
                && shown.contains("https://haven.example"));
        // The facilities lookup went to the Overpass setting too, and its answer took the spinner's place.
        assertTrue(queries.toString(), queries.stream().anyMatch(q -> q.contains("around:900") && q.contains("restaurant")));
        assertTrue(shown.toString(), shown.contains("Nearby") && !shown.contains("Looking for places nearby…"));
    }

    /** The place page's photo boxes, in order: each box's image, or null while it has none. */
    private static List<MaterialNode> photoBoxes(u0.p_2 composer, List<Object> nodes, List<MaterialNode> found) {
        for (Object node : nodes) {
            if (node instanceof layout.LayoutNode && ((layout.LayoutNode) node).elements.stream()
                    .anyMatch(e -> "size[250.0, 165.0]".equals(String.valueOf(e)))) {
                List<Object> inside = composer.children(node);
                found.add(inside.isEmpty() ? null : (MaterialNode) inside.get(0));
            }
            photoBoxes(composer, composer.children(node), found);
        }
        return found;
    }

    @Test
    public void thePlacePageDrawsEachPhotoFromItsThumbnailAndKeepsTheBoxOfOneThatFails() throws Exception {
        MainActivity activity = opened(2);
        AppBootstrap.getComponent().settingsStore.m(false, true, null);
        type(activity, "cowes");
        Screen.tap(activity, "Cowes Yacht Haven");
        Screen.shownWith(activity, "File:Old pier.jpg");
        List<MaterialNode> boxes = new java.util.ArrayList<>();
        for (int i = 0; i < 100 && boxes.stream().filter(java.util.Objects::nonNull).count() < 2; i++) {
            Thread.sleep(50);
            u0.p_2 composer = Screen.composer(activity);
            boxes = photoBoxes(composer, composer.roots(), new java.util.ArrayList<>());
        }
        // The two served thumbnails are drawn in their boxes; the missing one leaves its box empty.
        assertEquals(boxes.toString(), 3, boxes.size());
        for (int i = 0; i < 2; i++) {
            android.graphics.Bitmap image = ((n1.e_2) boxes.get(i).value).a;
            assertEquals(List.of(64, 48), List.of(image.getWidth(), image.getHeight()));
        }
        assertEquals(null, boxes.get(2));
    }

    @Test
    public void aPlacesArticleInAnotherLanguageShowsItsTranslationStatus() throws Exception {
        app.marine.Localizer.langOverride = "de";
        try {
            MainActivity activity = opened(2);
            AppBootstrap.getComponent().settingsStore.m(false, true, null);
            type(activity, "cowes");
            Screen.tap(activity, "Cowes Yacht Haven");
            List<String> shown = Screen.shownWith(activity, "Translate");
            // The English article on a German phone: the translation pack check starts from Translate.
            assertTrue(shown.toString(), shown.contains("Translate"));
            Screen.tap(activity, "Translate");
            shown = Screen.shown(activity);
            assertTrue(shown.toString(), shown.contains("Translated from en on the phone"));
            assertFalse(shown.toString(), shown.contains("Translate"));
        } finally {
            app.marine.Localizer.langOverride = null;
        }
    }

    /**
     * An installed chart region around the bay of Portals Vells whose depth grid deepens from 3 m
     * in the north to 12 m in the south.
     */
    public static void installRegion() throws Exception {
        java.io.File dir = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "charts/balearics");
        dir.mkdirs();
        java.nio.file.Files.writeString(new java.io.File(dir, "info.json").toPath(),
                "{\"title\":\"Balearics\",\"bbox\":[2.5,39.45,2.55,39.5],\"files\":{\"grid\":\"grid.bin\"}}");
        int cols = 20;
        int rows = 30;
        try (java.io.DataOutputStream out = new java.io.DataOutputStream(
                new java.io.FileOutputStream(new java.io.File(dir, "grid.bin")))) {
            out.writeBytes("GRD1");
            out.writeInt(cols);
            out.writeInt(rows);
            out.writeDouble(39.485);
            out.writeDouble(2.51);
            out.writeDouble(0.001);
            out.writeDouble(0.001);
            for (int col = 0; col < cols; col++) {
                for (int row = 0; row < rows; row++) {
                    out.writeByte(3 + col / 2);
                }
            }
            out.write(new byte[cols * rows]);
            out.writeInt(0);
            out.writeDouble(39.5);
            out.writeDouble(2.5);
            out.writeDouble(0.1);
            // One chart cell with a stretch of coast, coarse and detailed.
            out.writeInt(1);
            out.writeInt(1);
            for (int detail = 0; detail < 2; detail++) {
                out.writeInt(1);
                out.writeInt(1);
                out.writeInt(0);
                out.writeInt(4);
                for (double coord : new double[] {2.5, 39.52, 2.6, 39.55}) {
                    out.writeDouble(coord);
                }
            }
        }
        app.marine.ChartRegions regions = AppBootstrap.getComponent().chartRegions;
        regions.reloadInstalled();
        // The chart is cached the way the map caches it once it is shown.
        regions.plannerFor(List.of(new LatLon(39.475, 2.522)));
    }

    @Test
    public void anAnchoragesPageShowsTheDepthScaleUnderItsDepthsAndItsAnchorCheck() throws Exception {
        installRegion();
        MainActivity activity = opened(2);
        type(activity, "portals");
        Screen.tap(activity, "Cala Portals Vells");
        List<String> shown = Screen.shown(activity);
        // Within 300 m the grid holds 6 to 8 m, 7 m at the point: the scale marks 6, 7 and 8 m and points at 7 m,
        // under the depths and again under the anchorage check.
        int depths = shown.indexOf("Depths");
        int check = shown.indexOf("Anchorage check");
        int first = shown.indexOf("\u25b2 7 m");
        int last = shown.lastIndexOf("\u25b2 7 m");
        assertTrue(shown.toString(), depths >= 0 && depths < first && first < check && check < last);
        assertEquals(shown.toString(), List.of("6 m", "7 m", "8 m"), shown.subList(last - 3, last));
        // The depths from shallowest to deepest with the median, and the share of anchoring depths in per cent.
        assertTrue(shown.toString(), shown.contains("Within 300 m: 6\u20138 m, median 7 m, at the point 7 m"));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.endsWith("Good for anchoring (3\u201315 m): 100%")));
    }

    @Test
    public void aPlacesNowCardShowsTheCurrentHoursWind() throws Exception {
        installRegion();
        // Hours from 2 h ago: the wind 10, 14 and now 18 kn.
        long now = System.currentTimeMillis() / 1000;
        String times = (now - 7200) + "," + (now - 3600) + "," + now;
        forecast = "{\"hourly\":{\"time\":[" + times + "],\"wind_speed_10m\":[10,14,18],\"wind_direction_10m\":[200,200,200],"
                + "\"wind_gusts_10m\":[15,20,25]}}";
        sea = "{\"hourly\":{\"time\":[" + times + "],\"wave_height\":[0.5,0.5,0.5],\"wave_direction\":[200,200,200]}}";
        MainActivity activity = opened(2);
        type(activity, "portals");
        Screen.tap(activity, "Cala Portals Vells");
        List<String>[] shown = new List[1];
        Screen.await(() -> {
            try {
                shown[0] = Screen.shown(activity);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return shown[0].stream().anyMatch(text -> text.startsWith("Wind "));
        });
        assertTrue(shown[0].toString(), shown[0].contains("Wind 18 kn from 200\u00b0, gusts 25 kn"));
    }

    /** The canvases the screen draws, in order, once there are as many as asked (at most 30 s). */
    static List<MaterialNode> canvases(MainActivity activity, int count) throws Exception {
        List<MaterialNode> found = new java.util.ArrayList<>();
        for (int i = 0; i < 50 && found.size() < count; i++) {
            u0.p_2 composer = Screen.composer(activity);
            found.clear();
            canvases(composer, composer.roots(), found);
        }
        return found;
    }

    private static void canvases(u0.p_2 composer, List<Object> nodes, List<MaterialNode> found) {
        for (Object node : nodes) {
            if (node instanceof MaterialNode && "Canvas".equals(((MaterialNode) node).kind)) {
                found.add((MaterialNode) node);
            }
            canvases(composer, composer.children(node), found);
        }
    }

    /** What a drawing says to a screen reader: its modifier's semantics. */
    private static Object said(g1.r_2 modifier) {
        if (modifier instanceof g1.r_2.Chain) {
            Object outer = said(((g1.r_2.Chain) modifier).outer);
            return outer != null ? outer : said(((g1.r_2.Chain) modifier).inner);
        }
        return modifier instanceof n2.k_2.Element ? List.copyOf(((n2.k_2.Element) modifier).configuration.values.values()) : null;
    }

    @Test
    public void aPlacesShelterDrawsTheRoseAndTheHourlyStripFromTheCurrentHour() throws Exception {
        installRegion();
        // Hours from 3 h ago on: the wind 20 kn and the sea 1.0 m from SSW now, both rising by the hour.
        long now = System.currentTimeMillis() / 1000;
        StringBuilder times = new StringBuilder();
        StringBuilder winds = new StringBuilder();
        StringBuilder waves = new StringBuilder();
        for (int i = -3; i < 48; i++) {
            String comma = i > -3 ? "," : "";
            times.append(comma).append(now + i * 3600L);
            winds.append(comma).append(20 + i);
            waves.append(comma).append(1 + i / 10.0);
        }
        String from = String.join(",", java.util.Collections.nCopies(51, "200"));
        forecast = "{\"hourly\":{\"time\":[" + times + "],\"wind_speed_10m\":[" + winds + "],\"wind_direction_10m\":[" + from + "]}}";
        sea = "{\"hourly\":{\"time\":[" + times + "],\"wave_height\":[" + waves + "],\"wave_direction\":[" + from + "]}}";
        MainActivity activity = opened(2);
        type(activity, "portals");
        Screen.tap(activity, "Cala Portals Vells");
        List<MaterialNode> drawn = canvases(activity, 2);
        assertEquals(2, drawn.size());
        // The rose with this hour's wind and sea.
        assertEquals(List.of(List.of("Open from almost all sides. wind from SSW, 20 kn. waves from SSW, 1.0 m at sea, 1.0 m here")), said(drawn.get(0).modifier));
        // The strip starts at this hour: its first wind figure is this hour's, under "now".
        p1.b_2 strip = new p1.b_2();
        strip.d.size = (long) Float.floatToRawIntBits(480f) << 32 | Float.floatToRawIntBits(80f);
        ((l8.c_2) drawn.get(1).value).e(strip);
        assertEquals(strip.texts.toString(), "20", strip.texts.get(0));
        assertEquals(strip.texts.toString(), "now", strip.texts.get(strip.texts.size() - 1));
    }

    @Test
    public void aPlacesNowCardHasTheNightsRowFromTonightsForecast() throws Exception {
        installRegion();
        // Hours from now on for two days, a steady 8 kn from the south and a calm sea: tonight is among them.
        long now = System.currentTimeMillis() / 1000;
        StringBuilder times = new StringBuilder();
        for (int i = 0; i < 48; i++) {
            times.append(i > 0 ? "," : "").append(now + i * 3600L);
        }
        String steady = String.join(",", java.util.Collections.nCopies(48, "8"));
        String from = String.join(",", java.util.Collections.nCopies(48, "180"));
        forecast = "{\"hourly\":{\"time\":[" + times + "],\"wind_speed_10m\":[" + steady + "],\"wind_direction_10m\":[" + from + "]}}";
        sea = "{\"hourly\":{\"time\":[" + times + "],\"wave_height\":[" + String.join(",", java.util.Collections.nCopies(48, "0.1"))
                + "],\"wave_direction\":[" + from + "]}}";
        MainActivity activity = opened(2);
        type(activity, "portals");
        Screen.tap(activity, "Cala Portals Vells");
        canvases(activity, 2);
        List<String> shown = Screen.shown(activity);
        // Under the "now" line, the night's comfort level and the sentence for the night from 20:00 to 08:00.
        int night = shown.indexOf(shown.stream().filter(t -> t.startsWith("At night: ")).findFirst().orElse(""));
        assertTrue(shown.toString(), night > shown.indexOf(shown.stream().filter(t -> t.startsWith("Now: ")).findFirst().orElse("")));
        assertTrue(shown.toString(), shown.get(night + 1).startsWith("Night 20:00\u201308:00: "));
    }

    @Test
    public void thePlacePagesMoreOpensThePointMenuWhoseDeleteAsksAndRemovesMyPoint() throws Exception {
        AppBootstrap.getComponent().pointStore.saveRoutePoint("Mooring buoy", new LatLon(43.51, 16.44));
        MainActivity activity = opened(2);
        type(activity, "mooring");
        Screen.tap(activity, "Mooring buoy");
        Screen.tap(activity, "More");
        List<String> menu = Screen.shown(activity);
        assertTrue(menu.toString(), menu.containsAll(List.of("Add as stop", "Go", "Delete my point")));
        Screen.tap(activity, "Delete my point");
        Screen.tapIn(activity, "AlertDialog", "Delete");
        assertEquals(List.of(), points());
        // The page of the deleted point has closed.
        assertTrue(Screen.shown(activity).contains("You have no saved points yet."));
    }
}
