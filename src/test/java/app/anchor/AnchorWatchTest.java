package app.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import app.marine.Kind;
import app.marine.LatLon;
import app.marine.NavState;
import app.marine.PositionFix3;
import app.marine.SignalLevel;
import app.marine.TrackingState;
import app.marine.WatchState;
import com.soldano.renlenor.phone.PhoneApp;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The anchor watch as the phone runs it: GPS fixes published to the navigation state, the drop, the watch's one-second check. */
@RunWith(RobolectricTestRunner.class)
public class AnchorWatchTest {
    private static final LatLon ANCHOR = new LatLon(41.0, -8.7);
    private WatchHub hub;

    @Before
    public void setUp() {
        hub = PhoneApp.Companion.get();
        // The settings store outlives a test; other tests' settings are cleared.
        hub.settingsStore.u(prefs -> {
            f4.b_2 stored = (f4.b_2) prefs;
            for (String name : new java.util.ArrayList<>(stored.asMap().keySet())) {
                stored.d(new app.prefs.ConfigKey<>(name));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * One GPS fix, metres north and east of the anchor, a second after the last, published to the
     * navigation state as the GPS job publishes a fix; waits till the watch has taken it, then the
     * watch's one-second check runs.
     */
    private void fix(double north, double east) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long now = SystemClock.elapsedRealtime();
        LatLon position = new LatLon(ANCHOR.lat + north / 111320.0,
                ANCHOR.lon + east / (111320.0 * Math.cos(Math.toRadians(ANCHOR.lat))));
        PositionFix3 own = new PositionFix3(position, 5.0, now, 0L, Kind.WATCH);
        hub.positionFlow.state.updateState(null, NavState.copy((NavState) hub.positionFlow.state.getValue(), false,
                position, 5.0, now, 0L, 0.0, null, null, false, 0, null, 0, SignalLevel.GOOD, Kind.WATCH, null,
                null, own, 0x1AF81));
        WatchState st = (WatchState) hub.anchorTracker.state.getValue();
        for (int i = 0; i < 6000 && st.active && st.lastFixAt != now; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
            st = (WatchState) hub.anchorTracker.state.getValue();
        }
        hub.anchorTracker.onTick(now);
    }

    private WatchState watch() {
        return (WatchState) hub.anchorTracker.state.getValue();
    }

    /**
     * The drop as the anchor screen makes it: the mark, the swing radius and the chain, then a second later
     * the hub's tick (no fix before it: the watch would take one late, or not, as its thread allows).
     */
    private void drop(double radius) throws Exception {
        hub.anchorTracker.dropAnchor(ANCHOR, radius, null, 30, null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        WatchHub.onTick(hub);
    }

    @Test
    public void aBoatDriftingOutOfTheRadiusRaisesTheDragAlarm() throws Exception {
        drop(40.0);
        // The boat lies back 25 m on its chain until the watch has settled, then drags north at 0.5 m/s.
        for (int s = 0; s < 100; s++) fix(25, 0);
        assertEquals(25.0, watch().distanceMeters, 0.5);
        assertEquals(TrackingState.NONE, watch().alarm);
        for (int s = 0; s < 110; s++) fix(25 + s * 0.5, 0);
        assertEquals(TrackingState.DRAGGING, watch().alarm);
        assertEquals(79.5, watch().distanceMeters, 0.5);
        assertEquals(0.0, watch().bearingFromAnchor, 1.0);
    }

    @Test
    public void recenteringWideningAndLiftingAct() throws Exception {
        drop(40.0);
        for (int s = 0; s < 5; s++) fix(0, 30);
        MainActions actions = new MainActions(null);
        // Recentering moves the anchor to the boat's position.
        actions.recenterMap();
        fix(0, 30);
        assertEquals(0.0, watch().distanceMeters, 1.0);
        assertEquals(ANCHOR.lon + 30 / (111320.0 * Math.cos(Math.toRadians(ANCHOR.lat))), watch().anchor.lon, 1e-6);
        // A wider radius goes to the watch and, truncated, to the setting the next drop starts from.
        actions.setAnchorRadius(55.7);
        assertEquals(55.7, watch().radiusMeters, 1e-9);
        assertEquals(55, hub.settingsStore.z().anchorRadiusM);
        // Lifting ends the watch.
        hub.anchorTracker.deleteIfLifted();
        assertFalse(watch().active);
        assertEquals(TrackingState.NONE, watch().alarm);
    }

    @Test
    public void aWatchWithoutFixesRaisesThePositionLostAlarm() throws Exception {
        drop(40.0);
        for (int s = 0; s < 10; s++) fix(10, 0);
        int lostAfter = -1;
        for (int s = 1; s <= 180 && lostAfter < 0; s++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            hub.anchorTracker.onTick(SystemClock.elapsedRealtime());
            if (watch().alarm == TrackingState.GPS_LOST) lostAfter = s;
        }
        // Lost once the last fix is more than 90 s old.
        assertEquals(91, lostAfter);
        // A fix again ends the alarm.
        fix(10, 0);
        assertEquals(TrackingState.NONE, watch().alarm);
    }

    @Test
    public void aNearlyFlatPhoneRaisesTheBatteryAlarm() throws Exception {
        hub.app.sendStickyBroadcast(new android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 8).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0));
        drop(40.0);
        for (int s = 0; s < 3; s++) fix(10, 0);
        assertEquals(TrackingState.BATTERY, watch().alarm);
        // Put on charge and back to 80 %, the alarm ends once the battery is read again.
        hub.app.sendStickyBroadcast(new android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 80).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, android.os.BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(android.os.BatteryManager.EXTRA_STATUS, android.os.BatteryManager.BATTERY_STATUS_CHARGING));
        for (int s = 0; s < 40; s++) fix(10, 0);
        assertEquals(TrackingState.NONE, watch().alarm);
    }

    @Test
    public void theAlarmTestRingsAndSettles() throws Exception {
        anchor.GcNotifController test = hub.gcNotifier();
        new MainActions(null).runAlarmTest();
        anchor.AnchorState state = (anchor.AnchorState) test.state.getValue();
        assertEquals(anchor.WatchResult.RUNNING, state.result);
        assertEquals(1, state.run);
        android.app.NotificationManager nm = (android.app.NotificationManager)
                hub.app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification posted = shadowOf(nm).getNotification(4005);
        assertEquals(hub.app.getString(app.synotro.R.string.test_alarm_title),
                String.valueOf(shadowOf(posted).getContentTitle()));
        // With no watch to ring, the test settles after its pause.
        for (int i = 0; i < 300 && ((anchor.AnchorState) test.state.getValue()).result == anchor.WatchResult.RUNNING; i++) {
            Thread.sleep(100);
        }
        assertEquals(anchor.WatchResult.NONE, ((anchor.AnchorState) test.state.getValue()).result);
    }

    @Test
    public void leavingUnderWayAsksAndAnEndedAnswerLiftsTheWatch() throws Exception {
        drop(40.0);
        for (int s = 0; s < 130; s++) fix(25, 0);
        // Back up to the anchor as when weighing it, then away at 1.5 m/s.
        for (int s = 1; s <= 20; s++) fix(25 - s, 0);
        for (int s = 0; s < 35; s++) fix(5, 0);
        for (int s = 1; s <= 70 && watch().question == null; s++) fix(5 + s * 1.5, 0);
        // Outside the radius at more than 1 m/s soon after being back at the anchor: the watch asks.
        assertEquals("leaving", watch().question.kind);
        assertEquals(TrackingState.NONE, watch().alarm);
        // The question is posted on the questions channel; tapped, it opens the question page.
        android.app.NotificationManager nm = (android.app.NotificationManager)
                hub.app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification asked = null;
        for (int i = 0; i < 3000 && asked == null; i++) {
            Thread.sleep(10);
            asked = shadowOf(nm).getNotification(4300);
        }
        assertEquals("questions_high", asked.getChannelId());
        assertEquals("Are you leaving?", String.valueOf(shadowOf(asked).getContentTitle()));
        android.content.Intent open = shadowOf(asked.contentIntent).getSavedIntent();
        com.soldano.renlenor.phone.MainActivity activity =
                org.robolectric.Robolectric.buildActivity(com.soldano.renlenor.phone.MainActivity.class, open).setup().get();
        assertEquals(screens.QuestionScreen.INSTANCE, z7.m_2.G(activity.getViewModel().store.items));
        // Only the question's own answers are taken; "ended" lifts the watch.
        assertFalse(hub.anchorTracker.onAnswer("recircle", null, false, null));
        // The page shows the question with its answers, ending and pausing held to confirm; "watch ended" answers "ended".
        com.soldano.renlenor.phone.Screen.accept(activity);
        java.util.List<String> sheet = com.soldano.renlenor.phone.Screen.shown(activity);
        assertTrue(sheet.toString(), sheet.containsAll(java.util.List.of("Are you leaving?", "watch ended", "watch paused",
                "kept as is", "Hold to confirm")));
        com.soldano.renlenor.phone.Screen.tap(activity, "watch ended");
        assertFalse(watch().active);
        // Nothing asked any more, the question page closes.
        com.soldano.renlenor.phone.Screen.shown(activity);
        com.soldano.renlenor.phone.Screen.await(() -> !activity.getViewModel().store.items.contains(screens.QuestionScreen.INSTANCE));
        assertFalse(activity.getViewModel().store.items.contains(screens.QuestionScreen.INSTANCE));
        assertFalse(com.soldano.renlenor.phone.Screen.shown(activity).contains("Are you leaving?"));
        // Answered, the question's notification is taken off.
        for (int i = 0; i < 3000 && shadowOf(nm).getNotification(4300) != null; i++) {
            Thread.sleep(10);
        }
        assertEquals(null, shadowOf(nm).getNotification(4300));
    }

    @Test
    public void theNightLogRecordsTheWatchItsSummaryShowsTheAlarmAndItExportsAsGpx() throws Exception {
        drop(40.0);
        // The night watch runs with the anchor watch (the hub's own tick may be taking that second).
        com.soldano.renlenor.phone.Screen.await(() -> ((app.marine.UiState) hub.nightMonitor.state.getValue()).active);
        assertTrue(((app.marine.UiState) hub.nightMonitor.state.getValue()).active);
        for (int s = 0; s < 100; s++) fix(25, 0);
        for (int s = 0; s < 110; s++) fix(25 + s * 0.5, 0);
        hub.anchorTracker.deleteIfLifted();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        WatchHub.onTick(hub);
        // The hub's own tick may have taken that second: its check is waited for.
        com.soldano.renlenor.phone.Screen.await(() -> !((app.marine.UiState) hub.nightMonitor.state.getValue()).active);
        assertFalse(((app.marine.UiState) hub.nightMonitor.state.getValue()).active);
        // The log is written on its own thread.
        java.io.File dir = new java.io.File(hub.app.getFilesDir(), "nights");
        java.util.List<String> rows = java.util.Collections.emptyList();
        String dropped = null;
        for (int i = 0; i < 1500 && !String.join("\n", rows).contains(",!,lift,"); i++) {
            Thread.sleep(20);
            java.io.File[] logs = dir.listFiles((d, name) -> name.endsWith(".csv"));
            if (logs != null && logs.length == 1) {
                rows = java.nio.file.Files.readAllLines(logs[0].toPath());
                dropped = logs[0].getName().replace(".csv", "");
            }
        }
        // The log is named by the drop time in seconds.
        assertTrue(rows.get(0).startsWith("# SynoTro night log v2; dropped=" + dropped + ";"));
        assertTrue(rows.contains(dropped + ",!,drop,40"));
        assertTrue(rows.contains(dropped + ",!,center,41.000000,-8.700000,40"));
        String alarm = null;
        String lift = null;
        long started = -1;
        long lifted = -1;
        for (String row : rows) {
            if (row.contains(",!,alarm,")) alarm = row.substring(row.lastIndexOf(',') + 1);
            if (row.contains(",!,lift,")) lift = row.substring(row.lastIndexOf(',') + 1);
            if (row.contains(",!,lift,")) lifted = Long.parseLong(row.substring(0, row.indexOf(',')));
            if (row.endsWith(",!,night_start,")) started = Long.parseLong(row.substring(0, row.indexOf(',')));
        }
        // The night starts at the hub's first check after the drop: stamped with the wall second that check
        // runs in, the drop's or a later one, before the lift.
        assertTrue(started >= Long.parseLong(dropped) && started <= lifted);
        assertEquals(String.valueOf(TrackingState.DRAGGING.ordinal()), alarm);
        assertEquals(79.5, Double.parseDouble(lift), 1.0);
        // The nights list sums the log up: the drop, where, and that an alarm went off.
        app.data2.NightCache.refresh(hub.nightCache);
        app.data2.NightSummary night = (app.data2.NightSummary) hub.nightCache.nightsByName.get(dropped + ".csv");
        assertEquals(Long.parseLong(dropped), night.dropped);
        assertEquals(1, night.verdict);
        assertEquals(ANCHOR.lat, night.lat, 1e-9);
        assertEquals(ANCHOR.lon, night.lon, 1e-9);
        // The night's GPX export, as the nights screen asks the export job for it.
        app.data2.Export gpx = (app.data2.Export) new d9.c_2(14, new app.synotro.ui.ExportRequest("night_gpx",
                "", dropped + ".csv", false, 8)).e(hub.archive());
        String content = new String(java.nio.file.Files.readAllBytes(gpx.file.toPath()), "UTF-8");
        assertEquals("application/gpx+xml", gpx.mime);
        assertTrue(content.contains("<wpt lat=\"41.0000000\" lon=\"-8.7000000\">"));
        assertTrue(content.contains("<sym>Anchor</sym>"));
        // Each fix is a row, so the summary knows the largest distance; the night ends before the lift closes the log.
        assertEquals(79.5, night.max, 1.0);
        assertTrue(rows.stream().anyMatch(row -> row.endsWith(",!,night_end,")));
    }

    @Test
    public void aPauseAnsweredOnTheWatchPageHoldsUntilResumeIsTapped() throws Exception {
        shadowOf(hub.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.soldano.renlenor.phone.MainActivity activity = com.soldano.renlenor.phone.Screen.launch("tab", "ANCHOR");
        com.soldano.renlenor.phone.Screen.accept(activity);
        fix(0, 0);
        com.soldano.renlenor.phone.Screen.tap(activity, "Drop anchor");
        // With the screen's 45 m circle: lying back 30 m, back up to the anchor, then away; the watch page asks "Are you leaving?".
        for (int s = 0; s < 130; s++) fix(30, 0);
        for (int s = 1; s <= 25; s++) fix(30 - s, 0);
        for (int s = 0; s < 35; s++) fix(5, 0);
        for (int s = 1; s <= 70 && watch().question == null; s++) fix(5 + s * 1.5, 0);
        com.soldano.renlenor.phone.Screen.tap(activity, "watch paused");
        // Drawn again with the looper run, the pause holds and the page offers Resume.
        java.util.List<String> paused = com.soldano.renlenor.phone.Screen.shown(activity);
        assertTrue(watch().paused);
        assertTrue(paused.toString(), paused.contains("Anchor watch paused"));
        com.soldano.renlenor.phone.Screen.tap(activity, "Resume");
        assertFalse(watch().paused);
    }
}
