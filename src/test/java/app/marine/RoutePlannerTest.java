package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import app.anchor.BoatNetworkTest;
import app.synotro.ui.EventDispatcher;
import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.Screen;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A passage planned on a region's chart: the planner goes round land through the one gap, and
 * without a wind forecast only the motor option is usable; the route builder plans on the instruments' true
 * wind while it is fresh.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutePlannerTest {
    private static final int N = 40;

    /**
     * 40 x 40 cells of 0.001 degree (about 110 m) from 44N 7E, 20 m deep, with a wall of land
     * (columns 0-29, rows 18-21) that leaves a gap only in the south; the shore byte holds the
     * distance to the wall in tens of metres.
     */
    private static ChartGrid chart() {
        byte[] depth = new byte[N * N];
        byte[] shore = new byte[N * N];
        byte[] land = new byte[N * N];
        for (int col = 0; col < N; col++) {
            for (int row = 0; row < N; row++) {
                boolean isLand = col < 30 && row >= 18 && row <= 21;
                depth[col * N + row] = (byte) (isLand ? 0 : 20);
                int cells = Math.max(Math.max(0, col - 29), Math.max(18 - row, row - 21));
                shore[col * N + row] = (byte) Math.min(255, cells * 11);
                land[col * N + row] = (byte) (isLand ? 1 : 0);
            }
        }
        return new ChartGrid(N, N, 44.0, 7.0, 0.001, 0.001, depth, shore, land);
    }

    @Test
    public void aPassageGoesRoundTheLandAndOnlyTheMotorOptionNeedsNoForecast() {
        ChartGrid chart = chart();
        RoutePlanner planner = new RoutePlanner(chart);
        PassageSettings settings = new PassageSettings(2.0, 150.0, 80.0, 6.0, Polar.primary);
        LatLon from = new LatLon(43.990, 7.005);
        LatLon to = new LatLon(43.990, 7.035);
        assertTrue(planner.isReachable(from, settings));

        List<Passage> options = planner.plan(List.of(from, to), 1000.0, null, settings);
        assertEquals(PassageMode.all.size(), options.size());
        Passage motor = null;
        for (Passage option : options) {
            if (option.mode == PassageMode.MOTOR) {
                motor = option;
            } else {
                // Sailing needs wind: those options are refused with a note and no legs.
                assertFalse(option.ok);
                assertNotNull(option.note);
                assertTrue(option.legs.isEmpty());
            }
        }
        assertNotNull(motor);
        assertTrue(motor.ok);
        // The straight line (about 2.4 km) crosses the wall; the passage keeps to water and goes
        // south round it through the gap (at least 43.970N), so it is much longer.
        assertTrue(chart.crossesLand(List.of(new PassageLeg2(from, to, false, false, 0.0, 0.0, 2400.0, 90.0,
                6.0, 6.0, 0, null, null, null, null, null, null))));
        assertFalse(chart.crossesLand(motor.legs));
        assertTrue(motor.totalDistance() > 5000.0);
        List<?> route = motor.waypoints();
        double southmost = 90.0;
        for (Object p : route) {
            southmost = Math.min(southmost, ((LatLon) p).lat);
        }
        assertTrue(southmost <= 43.970);
        LatLon last = (LatLon) route.get(route.size() - 1);
        assertTrue(AnchorUtil.haversineDistance(last, to) < 250.0);
        // Under engine at 6 kn (3.09 m/s) the timing follows the distance.
        assertEquals(motor.totalDistance() / (6.0 / 1.943844492), motor.totalTime(), motor.totalTime() * 0.2);
        assertEquals(1000.0, motor.depart, 0.0);
    }

    @Test
    public void withAWindForecastThePassageSailsRoundTheLand() {
        ChartGrid chart = chart();
        // One cell for the whole world, as the route job builds it from the boat's instruments:
        // 12 kn from the west (east part 12, north part 0), gusts 15.6, no current.
        WeatherGrid wind = new WeatherGrid(-90.0, -180.0, 180.0, 360.0, 1, 1, 0.0, 3600.0, 1, new float[] {12f}, new float[] {0f},
                new float[] {15.6f}, new float[] {0f}, new float[] {1f}, new float[] {0f}, new float[] {0f}, new float[] {0f},
                new float[0], new boolean[0], new boolean[0]);
        PassageSettings settings = new PassageSettings(2.0, 150.0, 80.0, 6.0, Polar.primary);
        LatLon from = new LatLon(43.990, 7.005);
        LatLon to = new LatLon(43.990, 7.035);
        Passage sail = null;
        for (Passage option : new RoutePlanner(chart).plan(List.of(from, to), 1000.0, wind, settings)) {
            // With wind every option finds its way.
            assertTrue(option.mode + " " + option.note, option.ok);
            if (option.mode == PassageMode.SAIL) {
                sail = option;
            }
        }
        assertFalse(chart.crossesLand(sail.legs));
        boolean sailed = false;
        for (Object o : sail.legs) {
            PassageLeg2 leg = (PassageLeg2) o;
            if (leg.sail) {
                sailed = true;
                assertEquals(12.0, leg.tws, 0.01);
            }
        }
        assertTrue(sailed);
    }

    /**
     * The route builder with no forecast (the weather host on this machine answers none), from My position (the
     * plotter's RMC) to a point, while the plotter sends its position and the true wind (MWD, 10 kn from the
     * west) once a second by the phone's clock: the builder plans on that wind while it comes, and once it stops,
     * till it is 10 s old (the instruments' age limit), not after.
     */
    @Test
    public void withoutAForecastTheRouteBuilderPlansOnTheInstrumentsTrueWindWhileItComes() throws Exception {
        app.anchor.WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        HttpServer charts = ChartRegionTest.chartServer(Map.of(), new ArrayList<>());
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + charts.getAddress().getPort();
        MarineUtils.weatherBaseUrl = base;
        MarineUtils.marineBaseUrl = base;
        byte[] fix = "$GPRMC,120000,A,3934.800,N,00231.200,E,0.0,0.0,161226,,,A*74\r\n".getBytes(StandardCharsets.US_ASCII);
        byte[] wind = "$WIMWD,270.0,T,,M,10.0,N,5.14,M*70\r\n".getBytes(StandardCharsets.US_ASCII);
        AtomicBoolean windComes = new AtomicBoolean(true);
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            BoatNetworkTest.serveEach(server, open -> {
                for (long sent = Long.MIN_VALUE / 2; !server.isClosed(); Thread.sleep(10)) {
                    if (SystemClock.elapsedRealtime() - sent >= 1000L) {
                        sent = SystemClock.elapsedRealtime();
                        open.getOutputStream().write(fix);
                        if (windComes.get()) {
                            open.getOutputStream().write(wind);
                        }
                    }
                }
            });
            Screen.freshInstall();
            LatLon bay = new LatLon(39.58, 2.52);
            hub.chartRegions.prefs.edit().putString("server", base).commit();
            hub.chartRegions.load("https://charts.example/order/test-bay", "Test bay", false);
            Screen.await(() -> hub.chartRegions.regionAt(bay) != null);
            hub.pointStore.saveRoutePoint("East cove", new LatLon(39.575, 2.53));
            new app.anchor.MainActions(null).setRemoteMode(true, Transport.TCP, "127.0.0.1", server.getLocalPort());
            // 15 s of the plotter's seconds, each second's wind taken.
            for (int i = 0; i <= 15; i++) {
                ShadowSystemClock.advanceBy(Duration.ofSeconds(i == 0 ? 0 : 1));
                long now = SystemClock.elapsedRealtime();
                Screen.await(() -> nav().position != null && nav().instruments.trueWindAt >= now);
            }
            MainActivity activity = Screen.launch("tab", "MAP");
            Screen.accept(activity);
            new EventDispatcher(activity.getViewModel().store, 2).a();
            Screen.tap(activity, "East cove");
            Screen.tap(activity, "Add as stop");
            Screen.tap(activity, "1. Add point");
            Screen.tap(activity, "My position");
            List<String> shown = built(activity, hub);
            assertTrue(shown.toString(), shown.contains("Wind from the instruments: no forecast"));
            assertTrue(shown.toString(), shown.get(shown.indexOf("Sail") + 1).startsWith("0.6 NM"));

            // The wind stops; the position keeps coming. 10 s on the last wind is still taken, 11 s on it is not.
            windComes.set(false);
            long last = nav().instruments.trueWindAt;
            for (int age = 10; age <= 11; age++) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(last + age * 1000L - SystemClock.elapsedRealtime()));
                long now = SystemClock.elapsedRealtime();
                Screen.await(() -> nav().instruments.time >= now);
                Screen.tap(activity, "Edit route");
                shown = built(activity, hub);
                assertEquals(age + ": " + shown, age == 10, shown.contains("Wind from the instruments: no forecast"));
                assertTrue(age + ": " + shown,
                        shown.get(shown.indexOf("Sail") + 1).startsWith(age == 10 ? "0.6 NM" : "No wind forecast"));
            }
        } finally {
            PhoneApp.Companion.get().sensorHub.stop(true);
            charts.stop(0);
        }
    }

    /**
     * The route builder with four points: the third moves up, the first down and the second goes; the rows and
     * Build route follow the new order, and removing down to two leaves two slots.
     */
    @Test
    public void theRouteBuildersPointsMoveUpAndDownAndGo() throws Exception {
        app.anchor.WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        HttpServer charts = ChartRegionTest.chartServer(Map.of(), new ArrayList<>());
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + charts.getAddress().getPort();
        MarineUtils.weatherBaseUrl = base;
        MarineUtils.marineBaseUrl = base;
        try {
            Screen.freshInstall();
            hub.chartRegions.prefs.edit().putString("server", base).commit();
            hub.chartRegions.load("https://charts.example/order/test-bay", "Test bay", false);
            Screen.await(() -> hub.chartRegions.regionAt(new LatLon(39.58, 2.52)) != null);
            hub.pointStore.saveRoutePoint("A", new LatLon(39.57, 2.51));
            hub.pointStore.saveRoutePoint("B", new LatLon(39.59, 2.51));
            hub.pointStore.saveRoutePoint("C", new LatLon(39.59, 2.53));
            hub.pointStore.saveRoutePoint("D", new LatLon(39.57, 2.53));
            MainActivity activity = Screen.launch("tab", "MAP");
            Screen.accept(activity);
            new EventDispatcher(activity.getViewModel().store, 2).a();
            Screen.tap(activity, "B");
            Screen.tap(activity, "Add as stop");
            Screen.tap(activity, "1. Add point");
            tapAfter(activity, "A", "Add point");
            for (String name : List.of("C", "D")) {
                Screen.tap(activity, "Add point");
                tapAfter(activity, name, "Add point");
            }
            assertEquals(List.of("1. A", "2. B", "3. C", "4. D"), rows(activity));
            tapAfter(activity, "3. C", "Move up");
            tapAfter(activity, "1. A", "Move down");
            tapAfter(activity, "2. A", "Clear");
            assertEquals(List.of("1. C", "2. B", "3. D"), rows(activity));
            List<String> shown = built(activity, hub);
            assertTrue(shown.toString(), shown.contains("From C via B") && shown.contains("D"));
            assertTrue(shown.toString(), shown.get(shown.indexOf("Motor") + 1).startsWith("2.4 NM"));

            Screen.tap(activity, "Edit route");
            tapAfter(activity, "2. B", "Clear");
            tapAfter(activity, "1. C", "Clear");
            assertEquals(List.of("1. D", "2. Add point"), rows(activity));
        } finally {
            charts.stop(0);
        }
    }

    /**
     * A built route's card folds by its handle to the chosen passage's row, its mode and its time under way; a tap
     * on the row opens the card again.
     */
    @Test
    public void theRouteCardsHandleFoldsItToTheChosenPassagesTimeUnderWay() throws Exception {
        app.anchor.WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        HttpServer charts = ChartRegionTest.chartServer(Map.of(), new ArrayList<>());
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + charts.getAddress().getPort();
        MarineUtils.weatherBaseUrl = base;
        MarineUtils.marineBaseUrl = base;
        try {
            Screen.freshInstall();
            hub.chartRegions.prefs.edit().putString("server", base).commit();
            hub.chartRegions.load("https://charts.example/order/test-bay", "Test bay", false);
            Screen.await(() -> hub.chartRegions.regionAt(new LatLon(39.58, 2.52)) != null);
            hub.pointStore.saveRoutePoint("A", new LatLon(39.57, 2.51));
            hub.pointStore.saveRoutePoint("B", new LatLon(39.59, 2.53));
            MainActivity activity = Screen.launch("tab", "MAP");
            Screen.accept(activity);
            new EventDispatcher(activity.getViewModel().store, 2).a();
            Screen.tap(activity, "B");
            Screen.tap(activity, "Add as stop");
            Screen.tap(activity, "1. Add point");
            tapAfter(activity, "A", "Add point");
            built(activity, hub);
            Passage motor = ((PlanState) hub.routeEngine.state.getValue()).findChosen();
            assertEquals(PassageMode.MOTOR, motor.mode);
            long minutes = Math.round(motor.totalTime() / 60);

            tapHandle(activity);
            List<String> shown = Screen.shown(activity);
            assertEquals(shown.toString(), minutes + " min", shown.get(shown.indexOf("Motor") + 1));
            Screen.tap(activity, minutes + " min");
            assertTrue(Screen.shown(activity).contains("Sail and motor"));
        } finally {
            charts.stop(0);
        }
    }

    /** Taps the route card's handle, a bar with no text: the node tagged "route.handle". */
    private static void tapHandle(MainActivity activity) throws Exception {
        u0.p_2 composer = Screen.composer(activity);
        List<Object> nodes = new ArrayList<>(composer.roots());
        for (int i = 0; i < nodes.size(); i++) {
            nodes.addAll(composer.children(nodes.get(i)));
            if (nodes.get(i) instanceof layout.LayoutNode node && node.elements.stream().anyMatch(element ->
                    element instanceof n2.k_2.Element tag && tag.configuration.values.containsValue("route.handle"))) {
                for (g1.r_2 element : node.elements) {
                    if (element instanceof androidx.compose.foundation.a_2.Clickable click) {
                        click.click();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("route.handle");
    }

    /** The route builder's texts once Build route has given the options. */
    private static List<String> built(MainActivity activity, app.anchor.WatchHub hub) throws Exception {
        Screen.tap(activity, "Build route");
        Screen.await(() -> !((PlanState) hub.routeEngine.state.getValue()).options.isEmpty());
        return Screen.shown(activity);
    }

    /** The route builder's numbered rows. */
    private static List<String> rows(MainActivity activity) throws Exception {
        return Screen.shown(activity).stream().filter(text -> text.matches("\\d\\. .*")).toList();
    }

    /** Taps the button that shows the text next after the label on the screen: a builder row's own button. */
    private static void tapAfter(MainActivity activity, String label, String text) throws Exception {
        u0.p_2 composer = Screen.composer(activity);
        List<Object> nodes = new ArrayList<>(composer.roots());
        r0.MaterialNode button = null;
        boolean after = false;
        for (int i = 0; i < nodes.size(); i++) {
            nodes.addAll(i + 1, composer.children(nodes.get(i)));
            r0.MaterialNode node = nodes.get(i) instanceof r0.MaterialNode ? (r0.MaterialNode) nodes.get(i) : null;
            after |= node != null && label.equals(node.text);
            button = node != null && node.onClick != null ? node : button;
            if (after && node != null && text.equals(node.text)) {
                button.click();
                return;
            }
        }
        throw new AssertionError(label + ": " + text);
    }

    private static NavState nav() {
        return (NavState) PhoneApp.Companion.get().positionFlow.state.getValue();
    }
}
