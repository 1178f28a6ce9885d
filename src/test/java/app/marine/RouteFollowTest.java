package app.marine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.Screen;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.synotro.ui.EventDispatcher;

/**
 * Following a route started on the phone: progress along its legs, the turn buzz and the arrival buzz;
 * a route planned and started from the screen; going to a point.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteFollowTest {
    @Before
    public void freshInstall() {
        Screen.freshInstall();
    }

    private static NavState at(RouteViewModel route, double lat, double lon) {
        NavState now = (NavState) route.tracker.stateView.getValue();
        // Every field kept but the position (bit 2) and the speed over ground (bit 0x20).
        return NavState.copy(now, false, new LatLon(lat, lon), null, 0L, 0L, null, null, null, false, 0, null, 0,
                null, null, null, null, null, 0x3FFFF & ~2 & ~0x20);
    }

    @Test
    public void aStartedRouteTracksItsLegsBuzzesBeforeTheTurnAndOnArrival() {
        RouteViewModel route = ((PhoneApp) RuntimeEnvironment.getApplication()).graph.routeEngine;
        Vibrator vibrator = (Vibrator) route.haptics.target;
        ArrayList<Destination> points = new ArrayList<>(List.of(new Destination("A", "", new LatLon(43.70, 7.30)),
                new Destination("B", "", new LatLon(43.71, 7.30)), new Destination("Port", "", new LatLon(43.71, 7.32))));
        route.startRoute("Port", points);
        PlanState plan = (PlanState) route.state.getValue();
        assertNotNull(plan.active);
        assertEquals(PassageMode.MOTOR, plan.active.mode);
        assertEquals(2, plan.active.legs.size());
        assertEquals("Port", plan.activeDest.name);

        // Halfway up the first leg (1.1 km long): leg 0, about 556 m to the turn, no buzz yet.
        route.updateProgress(at(route, 43.705, 7.30));
        RouteProgress progress = ((PlanState) route.state.getValue()).progress;
        assertEquals(0, progress.leg);
        assertEquals(556.0, progress.toTurnM, 5.0);
        assertFalse(progress.isLast);
        assertFalse(shadowOf(vibrator).isVibrating());
        // 90 degrees to starboard at B (north, then east).
        assertEquals(90.0, Math.abs(progress.turnDeg), 1.0);

        // 150 m before the turn: the turn buzz.
        route.updateProgress(at(route, 43.70865, 7.30));
        assertEquals(0, ((PlanState) route.state.getValue()).progress.leg);
        assertArrayEquals(new long[] {0L, 300L, 160L, 300L}, shadowOf(vibrator).getPattern());

        // On the second leg, 300 m off its line: off route, and the remaining distance counts.
        route.updateProgress(at(route, 43.7127, 7.31));
        progress = ((PlanState) route.state.getValue()).progress;
        assertEquals(1, progress.leg);
        assertTrue(progress.isLast);
        assertFalse(progress.offRoute);
        assertEquals(804.0, progress.remainM, 10.0);

        // At the port: arrived, with the long arrival buzz.
        route.updateProgress(at(route, 43.7101, 7.3199));
        progress = ((PlanState) route.state.getValue()).progress;
        assertTrue(progress.arrived);
        assertArrayEquals(new long[] {0L, 700L, 200L, 150L, 120L, 150L}, shadowOf(vibrator).getPattern());
    }

    /**
     * A route planned on the phone from the points list and the route builder, over an installed chart
     * region (the chart server and the weather host on this machine, no forecast): the builder's and
     * the plan card's texts, then Motor and Go start it, and the route's banner gives the arrival time.
     */
    @Test
    public void aRoutePlannedOnThePhoneStartsWithGoAndShowsItsArrivalTime() throws Exception {
        app.anchor.WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        HttpServer server = ChartRegionTest.chartServer(Map.of(), new ArrayList<>());
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        MarineUtils.weatherBaseUrl = base;
        MarineUtils.marineBaseUrl = base;
        try {
            LatLon bay = new LatLon(39.58, 2.52);
            hub.chartRegions.prefs.edit().putString("server", base).commit();
            hub.chartRegions.load("https://charts.example/order/test-bay", "Test bay", false);
            Screen.await(() -> hub.chartRegions.regionAt(bay) != null);
            hub.pointStore.saveRoutePoint("East cove", new LatLon(39.575, 2.53));
            hub.pointStore.saveRoutePoint("South reef", new LatLon(39.565, 2.525));
            hub.positionFlow.state.setValue(at(hub.routeEngine, bay.lat, bay.lon));
            MainActivity activity = Screen.launch("tab", "MAP");
            Screen.accept(activity);
            new EventDispatcher(activity.getViewModel().store, 2).a();
            Screen.tap(activity, "East cove");
            Screen.tap(activity, "Add as stop");
            Screen.tap(activity, "1. Add point");
            Screen.tap(activity, "My position");
            List<String> builder = Screen.shown(activity);
            assertTrue(builder.toString(), builder.contains("Tap a point to change it. The route goes through the points in this order."));
            Screen.tap(activity, "Add point");
            Screen.tap(activity, "South reef");
            Screen.tap(activity, "Add as stop");
            assertTrue(Screen.shown(activity).contains("3. South reef"));
            Screen.tap(activity, "Build route");
            Screen.await(() -> !((PlanState) hub.routeEngine.state.getValue()).options.isEmpty());
            assertTrue(Screen.shown(activity).toString(), Screen.shown(activity).contains("From My position via East cove"));

            Screen.tap(activity, "Motor");
            Screen.tap(activity, "Go");
            PlanState plan = (PlanState) hub.routeEngine.state.getValue();
            assertEquals(PassageMode.MOTOR, plan.active.mode);
            assertEquals("South reef", plan.activeDest.name);
            List<String> shown = Screen.shown(activity);
            String eta = shown.stream().filter(text -> text.startsWith("ETA: ")).findFirst().orElse(shown.toString());
            long arrival = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT,
                    Localizer.currentLocale()).parse(eta.substring(5)).getTime();
            assertEquals(System.currentTimeMillis() + plan.progress.etaS * 1000, arrival, 120_000);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void goingToAPointFromItsMenuAnnouncesTheArrivalOnce() throws Exception {
        app.anchor.WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        hub.pointStore.saveRoutePoint("Cala Blanca", new LatLon(39.50, 2.25));
        MainActivity activity = Screen.launch("tab", "MAP");
        Screen.accept(activity);
        // The points page, as its control opens it: the point's menu heads there.
        new EventDispatcher(activity.getViewModel().store, 2).a();
        Screen.tap(activity, "Cala Blanca");
        Screen.tap(activity, "Go");
        List<String> going = Screen.shown(activity);
        assertEquals(going.toString(), "Cala Blanca", going.get(going.indexOf("Heading to") + 1));
        assertTrue(going.toString(), going.contains("Stop route"));
        android.app.NotificationManager manager = (android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        y8.s0_2 position = hub.positionFlow.state;
        // 330 m off: nothing yet.
        position.setValue(at(hub.routeEngine, 39.503, 2.25));
        app.anchor.WatchHub.onTick(hub);
        assertNull(shadowOf(manager).getNotification(4003));

        // 33 m off, inside 0.05 nm: the point's arrival notice, announced once.
        position.setValue(at(hub.routeEngine, 39.5003, 2.25));
        // The tick announces it once the route's progress has taken the new position.
        Screen.await(() -> {
            app.anchor.WatchHub.onTick(hub);
            return shadowOf(manager).getNotification(4003) != null;
        });
        android.app.Notification notice = shadowOf(manager).getNotification(4003);
        assertNotNull(notice);
        assertTrue(String.valueOf(notice.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).contains("Cala Blanca"));
        manager.cancelAll();
        app.anchor.WatchHub.onTick(hub);
        assertNull(shadowOf(manager).getNotification(4003));
        // Arrived, the target stays until its Stop ends it.
        Screen.tap(activity, "Stop route");
        assertFalse(Screen.shown(activity).contains("Heading to"));
    }
}
