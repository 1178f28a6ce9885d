package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.anchor.WatchHub;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;
import com.soldano.renlenor.phone.PhoneApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Connect IQ link: messages from a paired watch change the hub's state and bring the phone's replies. */
@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {
    public static final String APP_ID = "YOUR-CONNECT-IQ-APP-ID";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A watch message: its keys and values in turn. */
    public static Map<String, Object> msg(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The messages the phone sent to the device since the last call. */
    private static List<Map<?, ?>> sentTo(IQDevice device) {
        List<Map<?, ?>> sent = new ArrayList<>();
        ConnectIQ.SentMessage m;
        while ((m = ConnectIQ.outbox().poll()) != null) {
            if (m.device.equals(device)) {
                sent.add((Map<?, ?>) m.message);
            }
        }
        return sent;
    }

    /** Pairs a watch with the app installed, starts the link as the hub has it, and returns the hub. */
    public static WatchHub connect(IQDevice device) {
        WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        hub.watchLog();
        ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.CONNECTED, new IQApp(APP_ID));
        hub.watchManager.init();
        // The known devices are read again, as the app does whenever its screen is seen: a start-up
        // task that read them before the watch was added does not leave it out.
        hub.watchManager.refreshDevices();
        // The phone's clock has run a while, as on a real phone: the first sends are not held back.
        // The start-up task may start the link on its own thread a little later: wait for the watch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        for (int i = 0; i < 3000 && watch(hub, device.getDeviceIdentifier()) == null; i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L);
            idle();
        }
        sentTo(device);
        return hub;
    }

    private static List<Map<?, ?>> profiles(List<Map<?, ?>> sent) {
        return sent.stream().filter(m -> "bo".equals(m.get("t"))).collect(java.util.stream.Collectors.toList());
    }

    private static List<Object> types(List<Map<?, ?>> sent) {
        List<Object> types = new ArrayList<>();
        for (Map<?, ?> m : sent) {
            types.add(m.get("t"));
        }
        return types;
    }

    private static Watch watch(WatchHub hub, long id) {
        for (Object w : ((State) hub.watchManager.state.getValue()).watches) {
            if (((Watch) w).id == id) {
                return (Watch) w;
            }
        }
        return null;
    }

    @Test
    public void aHelloUpdatesTheWatchEntryAndThePhoneAnswers() {
        IQDevice device = new IQDevice(9101L, "fenix");
        WatchHub hub = connect(device);
        Watch before = watch(hub, 9101L);
        assertTrue(before.connected);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "hi", "ver", "2.1", "f", 0x80, "bat", 140, "chg", 1, "gp", 2)));
        idle();

        Watch after = watch(hub, 9101L);
        assertEquals("2.1", after.version);
        assertEquals(0x80, after.features);
        assertEquals(Integer.valueOf(100), after.battery);
        assertTrue(after.charging);
        assertEquals(Integer.valueOf(2), after.gp);
        List<Map<?, ?>> sent = sentTo(device);
        // The awake watch gets the navigation data at once.
        assertTrue(types(sent).contains("n"));

        // Goodbye: the watch is no longer awake.
        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "by")));
        idle();
        assertEquals(0L, watch(hub, 9101L).awakeAt);
    }

    /** The newer boat profile wins: a newer one from a watch is taken and passed on, an older one gets ours back. */
    @Test
    public void boatProfilesAreMergedByTheirTime() {
        IQDevice first = new IQDevice(9201L, "fenix");
        IQDevice second = new IQDevice(9202L, "epix");
        ConnectIQ.addDevice(second, IQDevice.IQDeviceStatus.CONNECTED, new IQApp(APP_ID));
        WatchHub hub = connect(first);
        sentTo(second);

        // The settings live as long as the process: the watch's profile is newer than whatever is stored.
        long newer = Math.max(hub.settingsStore.z().settingsSnapshot().at, 1_700_000_000L) + 1000;
        ConnectIQ.receive(first, APP_ID, List.of(msg("t", "bo", "at", newer, "len", 115, "bow", 12, "ch", 60, "bn", "Aurora", "bt", "cat")));
        idle();

        app.marine.BoatProfile profile = hub.settingsStore.z().settingsSnapshot();
        assertEquals("Aurora", profile.name);
        assertTrue(profile.cat);
        assertEquals(11.5, profile.lengthM, 1e-9);
        assertEquals(60, profile.chainM);
        // The other watch gets the profile (an anchor state "a" may go out beside it).
        List<Map<?, ?>> toSecond = profiles(sentTo(second));
        assertEquals(1, toSecond.size());
        assertEquals(115, ((Number) toSecond.get(0).get("len")).intValue());

        ConnectIQ.receive(second, APP_ID, List.of(msg("t", "bo", "at", newer - 100, "len", 90, "bn", "Old")));
        idle();

        assertEquals("Aurora", hub.settingsStore.z().settingsSnapshot().name);
        toSecond = profiles(sentTo(second));
        assertEquals(1, toSecond.size());
        assertEquals("Aurora", toSecond.get(0).get("bn"));
    }

    /** An anchor set on the watch becomes the phone's anchor watch; one switched on without a position is dropped; switching off ends it. */
    @Test
    public void anAnchorSetOnTheWatchIsWatchedByThePhone() {
        IQDevice device = new IQDevice(9301L, "instinct");
        WatchHub hub = connect(device);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "a", "on", 1, "r", 45, "rev", 1, "lat", 43500000, "lon", -4250000)));
        idle();

        app.marine.WatchState anchor = (app.marine.WatchState) hub.anchorTracker.state.getValue();
        assertTrue(anchor.active);
        assertEquals(45.0, anchor.radiusMeters, 1e-9);
        assertEquals(43.5, anchor.anchor.lat, 1e-9);
        assertEquals(-4.25, anchor.anchor.lon, 1e-9);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "a", "on", 1, "r", 80, "rev", 2)));
        idle();
        assertEquals(45.0, ((app.marine.WatchState) hub.anchorTracker.state.getValue()).radiusMeters, 1e-9);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "a", "on", 0, "r", 45, "rev", 3)));
        idle();
        assertFalse(((app.marine.WatchState) hub.anchorTracker.state.getValue()).active);
    }

    /** Marina mode switched on the watch holds the ship alarms, and the phone's next navigation message says so. */
    @Test
    public void marinaModeFromTheWatchIsTakenAndReported() {
        IQDevice device = new IQDevice(9601L, "fenix");
        WatchHub hub = connect(device);
        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "hi", "f", 0x80)));
        idle();
        sentTo(device);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "mm", "on", 1, "at", 1700000000)));
        idle();
        assertTrue(hub.shipWatch.isEnabled());

        // The hub's tick: the navigation message goes out at once, not after the usual pause.
        hub.watchLog().sendAllUpdates();
        Map<?, ?> nav = null;
        for (Map<?, ?> m : sentTo(device)) {
            if ("n".equals(m.get("t"))) {
                nav = m;
            }
        }
        assertEquals(1, ((Number) nav.get("mar")).intValue());
    }

    /** Points made on the watch join the phone's book, and a point deleted on the watch is gone from it. */
    @Test
    public void pointsFromTheWatchJoinThePhonesBook() {
        IQDevice device = new IQDevice(9701L, "fenix");
        WatchHub hub = connect(device);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "pt", "l", List.of(List.of(5, "Buoy", 43500000, -4250000, 1700000000)))));
        idle();
        app.marine.UserPoint point = (app.marine.UserPoint) ((app.data2.PointsState) hub.pointStore.state.getValue()).book.points.get(0);
        assertEquals("Buoy", point.pointName);
        assertEquals(43.5, point.latitude, 1e-9);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "pt", "l", List.of(), "x", List.of(5))));
        idle();
        assertTrue(((app.data2.PointsState) hub.pointStore.state.getValue()).book.points.isEmpty());
    }

    /** Man overboard marked on the watch becomes the phone's target, at the position the watch sent. */
    @Test
    public void manOverboardFromTheWatchBecomesTheTarget() {
        IQDevice device = new IQDevice(9702L, "fenix");
        WatchHub hub = connect(device);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "mob", "la", 43512345, "lo", -4250000, "at", 1700000000)));
        idle();
        app.marine.NavTarget target = ((app.data2.PointsState) hub.pointStore.state.getValue()).target;
        assertEquals(app.marine.MarkKind.MOB, target.kind);
        assertEquals(43.512345, target.lat, 1e-9);
        assertEquals(-4.25, target.lon, 1e-9);
    }

    /** The phone's alarm test rings a watch that can take it; only that test's "ok" answer passes it. */
    @Test
    public void theAlarmTestPassesWhenTheWatchAnswers() {
        IQDevice device = new IQDevice(9801L, "fenix");
        WatchHub hub = connect(device);
        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "hi", "f", 32)));
        idle();
        sentTo(device);

        new app.anchor.MainActions(null).runAlarmTest();
        Map<?, ?> ring = sentTo(device).stream().filter(m -> "tst".equals(m.get("t"))).findFirst().get();
        int id = ((Number) ring.get("id")).intValue();
        anchor.GcNotifController test = hub.gcNotifier();

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "tst", "id", id + 1, "ok", 1), msg("t", "tst", "id", id)));
        idle();
        assertEquals(anchor.WatchResult.RUNNING, ((anchor.AnchorState) test.state.getValue()).result);
        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "tst", "id", id, "ok", 1)));
        idle();
        assertEquals(anchor.WatchResult.WATCH_OK, ((anchor.AnchorState) test.state.getValue()).result);
    }

    /** A route asked for on the watch is planned from the phone's place; the outcome goes back to that watch. */
    @Test
    public void aRouteAskedOnTheWatchIsAnsweredWithItsOptions() throws Exception {
        IQDevice device = new IQDevice(9901L, "fenix");
        WatchHub hub = connect(device);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "rq", "w", "ro", "n", "Cala", "la", 43500000, "lo", 7250000)));
        Map<?, ?> reply = null;
        for (int i = 0; i < 600 && reply == null; i++) {
            idle();
            for (Map<?, ?> m : sentTo(device)) {
                if ("ro".equals(m.get("t"))) {
                    reply = m;
                }
            }
            Thread.sleep(50);
        }
        app.marine.PlanState plan = (app.marine.PlanState) hub.routeEngine.state.getValue();
        assertEquals("Cala", plan.dest.name);
        assertEquals(plan.planId, ((Number) reply.get("id")).intValue());
        assertEquals("Cala", reply.get("n"));
        assertEquals(43500000, ((Number) reply.get("la")).intValue());
        // The phone has no position of its own here: no option, and the planner's reason.
        assertTrue(((List<?>) reply.get("o")).isEmpty());
        assertEquals(plan.error, reply.get("e"));
    }

    /** A mode picked on the watch starts that option of the plan it was offered; a stale plan id changes nothing. */
    @Test
    public void aModePickedOnTheWatchStartsThatOption() {
        IQDevice device = new IQDevice(9902L, "fenix");
        WatchHub hub = connect(device);
        app.marine.RouteViewModel route = hub.routeEngine;
        route.startRoute("Port", new ArrayList<>(List.of(new app.marine.Destination("A", "", new app.marine.LatLon(43.70, 7.30)),
                new app.marine.Destination("Port", "", new app.marine.LatLon(43.71, 7.30)))));
        app.marine.Passage motor = ((app.marine.PlanState) route.state.getValue()).active;
        route.clear();
        route.state.setValue(new app.marine.PlanState(new app.marine.Destination("Port", "", new app.marine.LatLon(43.71, 7.30)), false,
                List.of(motor), null, null, null, null, null, List.of(), List.of(), 7, 0, app.marine.PassageMode.MIX));
        // A watch that shows routes (feature 8).
        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "hi", "f", 8)));
        idle();
        sentTo(device);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "rs", "id", 6, "m", app.marine.PassageMode.MOTOR.code)));
        idle();
        assertEquals(null, ((app.marine.PlanState) route.state.getValue()).active);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "rs", "id", 7, "m", app.marine.PassageMode.MOTOR.code)));
        idle();
        app.marine.PlanState plan = (app.marine.PlanState) route.state.getValue();
        assertEquals(motor, plan.active);
        assertEquals("Port", plan.activeDest.name);
        assertTrue(types(sentTo(device)).contains("rt"));
    }

    /** One GPS fix, metres north of the anchor mark at 41N 8.7W, a second after the last; then the anchor watch's check. */
    private static void fix(WatchHub hub, double north) {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long now = android.os.SystemClock.elapsedRealtime();
        app.marine.LatLon position = new app.marine.LatLon(41.0 + north / 111320.0, -8.7);
        app.marine.PositionFix3 own = new app.marine.PositionFix3(position, 5.0, now, 0L, app.marine.Kind.WATCH);
        hub.positionFlow.state.updateState(null, app.marine.NavState.copy((app.marine.NavState) hub.positionFlow.state.getValue(), false,
                position, 5.0, now, 0L, 0.0, null, null, false, 0, null, 0, app.marine.SignalLevel.GOOD, app.marine.Kind.WATCH, null,
                null, own, 0x1AF81));
        for (int i = 0; i < 6000 && anchor(hub).active && anchor(hub).lastFixAt != now; i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(5_000_000L);
            idle();
        }
        hub.anchorTracker.onTick(now);
    }

    private static app.marine.WatchState anchor(WatchHub hub) {
        return (app.marine.WatchState) hub.anchorTracker.state.getValue();
    }

    /** The phone's drag alarm is silenced from the watch ("sl"). */
    @Test
    public void theWatchSilencesTheDragAlarm() {
        IQDevice device = new IQDevice(9903L, "fenix");
        WatchHub hub = connect(device);
        // The drop, a second later the hub's tick (no fix before it: the watch would take one late, or not).
        hub.anchorTracker.dropAnchor(new app.marine.LatLon(41.0, -8.7), 40.0, null, 30, null);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        WatchHub.onTick(hub);
        for (int s = 0; s < 100; s++) fix(hub, 25);
        for (int s = 0; s < 110; s++) fix(hub, 25 + s * 0.5);
        assertEquals(app.marine.TrackingState.DRAGGING, anchor(hub).alarm);

        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "sl")));
        idle();
        assertEquals(app.marine.TrackingState.DRAGGING, anchor(hub).silencedKind);
        assertTrue(anchor(hub).silencedUntil > android.os.SystemClock.elapsedRealtime());
    }

    /** The phone's question (leaving under way?) answered on the watch: "ended" lifts the anchor watch. */
    @Test
    public void aQuestionAnsweredOnTheWatchIsTaken() {
        IQDevice device = new IQDevice(9904L, "fenix");
        WatchHub hub = connect(device);
        // The drop, a second later the hub's tick (no fix before it: the watch would take one late, or not).
        hub.anchorTracker.dropAnchor(new app.marine.LatLon(41.0, -8.7), 40.0, null, 30, null);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        WatchHub.onTick(hub);
        for (int s = 0; s < 130; s++) fix(hub, 25);
        for (int s = 1; s <= 20; s++) fix(hub, 25 - s);
        for (int s = 0; s < 35; s++) fix(hub, 5);
        for (int s = 1; s <= 70 && anchor(hub).question == null; s++) fix(hub, 5 + s * 1.5);
        assertEquals("leaving", anchor(hub).question.kind);

        // Choice 1 is "ended", kind 1 "leaving".
        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "q", "c", 1, "k", 1, "at", 1700000000)));
        idle();
        assertFalse(anchor(hub).active);
    }

    /** A night ended with no watch there: after a restart, the first watch that shows positions gets its summary, once. */
    @Test
    public void aNightSummaryMadeWithNoWatchReachesTheFirstWatchAfterARestartOnce() throws Exception {
        // The watch shares the anchor it has watched for two hours, then goes out of reach; the phone lifts it.
        IQDevice device = new IQDevice(9905L, "fenix");
        WatchHub night = connect(device);
        long dropped = System.currentTimeMillis() / 1000 - 7200;
        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "a", "on", 1, "r", 45, "rev", 1, "lat", 43700000, "lon", 7300000, "at", dropped)));
        idle();
        ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.NOT_CONNECTED);
        idle();
        // The hub's tick starts the night watch in the night's log.
        java.io.File log = new java.io.File(new java.io.File(night.app.getFilesDir(), "nights"), dropped + ".csv");
        com.soldano.renlenor.phone.Screen.await(() -> {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            WatchHub.onTick(night);
            try {
                return log.isFile() && java.nio.file.Files.readString(log.toPath()).contains(",!,night_start,");
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        night.anchorTracker.deleteIfLifted();
        android.content.SharedPreferences cache = RuntimeEnvironment.getApplication().getSharedPreferences("night_ns", 0);
        com.soldano.renlenor.phone.Screen.await(() -> cache.getString("ns", null) != null);
        sentTo(device);

        // The app starts again; the watch connects and says it shows positions.
        ((PhoneApp) RuntimeEnvironment.getApplication()).onCreate();
        connect(device);
        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "hi", "ver", "2.1", "f", 0x80)));
        idle();
        List<Map<?, ?>> first = sentTo(device);
        List<Map<?, ?>> summaries = first.stream().filter(m -> "ns".equals(m.get("t"))).collect(java.util.stream.Collectors.toList());
        assertEquals(types(first).toString(), 1, summaries.size());
        assertEquals(dropped, ((Number) summaries.get(0).get("at")).longValue());
        // Connected again, it does not get it a second time.
        ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.NOT_CONNECTED);
        idle();
        ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.CONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "hi", "ver", "2.1", "f", 0x80)));
        idle();
        List<Object> sent = types(sentTo(device));
        assertTrue(sent.toString(), sent.contains("n") && !sent.contains("ns"));
    }
}
