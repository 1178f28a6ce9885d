package app.marine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import com.soldano.renlenor.phone.PhoneApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Following a route started on the phone: progress along its legs, the turn buzz and the arrival buzz. */
@RunWith(RobolectricTestRunner.class)
public class RouteFollowTest {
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

    @Test
    public void goingToAPointAnnouncesTheArrivalOnce() {
        app.anchor.WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        new app.anchor.MainActions(null).updateSelection(new NavTarget(MarkKind.POINT, "Cala Blanca", 39.50, 2.25, null));
        android.app.NotificationManager manager = (android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        y8.s0_2 position = hub.positionFlow.state;
        // 330 m off: nothing yet.
        position.setValue(at(hub.routeEngine, 39.503, 2.25));
        app.anchor.WatchHub.onTick(hub);
        assertNull(shadowOf(manager).getNotification(4003));

        // 33 m off, inside 0.05 nm: the point's arrival notice, announced once.
        position.setValue(at(hub.routeEngine, 39.5003, 2.25));
        app.anchor.WatchHub.onTick(hub);
        android.app.Notification notice = shadowOf(manager).getNotification(4003);
        assertNotNull(notice);
        assertTrue(String.valueOf(notice.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).contains("Cala Blanca"));
        manager.cancelAll();
        app.anchor.WatchHub.onTick(hub);
        assertNull(shadowOf(manager).getNotification(4003));
    }
}
