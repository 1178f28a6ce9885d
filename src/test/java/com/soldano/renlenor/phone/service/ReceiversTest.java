package com.soldano.renlenor.phone.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import anchor.AnchorController;
import anchor.PlaceFix;
import anchor.Suggestion;

import app.anchor.WatchHub;
import app.marine.Kind;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.NavState;
import app.marine.PositionFix3;
import app.marine.SignalLevel;
import app.marine.WatchState;

import com.soldano.renlenor.phone.PhoneApp;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSystemClock;

/** The receivers as Android calls them: boot, the watchdog alarm, the sunset reminder and the suggestion's answers. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private static final LatLon SPOT = new LatLon(41.0, -8.7);
    private WatchHub hub;

    @Before
    public void setUp() {
        hub = PhoneApp.Companion.get();
        // The settings store outlives a test; other tests' settings are cleared.
        hub.settingsStore.u(prefs -> {
            f4.b_2 stored = (f4.b_2) prefs;
            for (String name : new ArrayList<>(stored.asMap().keySet())) {
                stored.d(new app.prefs.ConfigKey<>(name));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** One fix at the spot, published as the GPS job publishes it. */
    private NavState fix() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long now = SystemClock.elapsedRealtime();
        NavState nav = NavState.copy((NavState) hub.positionFlow.state.getValue(), false, SPOT, 5.0, now, 0L, 0.0,
                null, null, false, 0, null, 0, SignalLevel.GOOD, Kind.WATCH, null, null,
                new PositionFix3(SPOT, 5.0, now, 0L, Kind.WATCH), 0x1AF81);
        hub.positionFlow.state.updateState(null, nav);
        return nav;
    }

    private void dropAnchor() {
        fix();
        hub.anchorTracker.dropAnchor(SPOT, 40.0, null, 30, null);
        WatchHub.onTick(hub);
        assertEquals(true, ((WatchState) hub.anchorTracker.state.getValue()).active);
    }

    private static ShadowApplication app() {
        return shadowOf((Application) PhoneApp.instance);
    }

    /** The next service started, waiting for the receiver's background work. */
    private static Intent startedService() throws Exception {
        Intent started = null;
        for (int i = 0; i < 3000 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = app().getNextStartedService();
        }
        return started;
    }

    /** Delivered as Android delivers it: the pending result is set before onReceive, for goAsync(). */
    private static void receive(BroadcastReceiver receiver, Intent intent) {
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 2, false, false, null, 0, 0));
        receiver.onReceive(PhoneApp.instance, intent);
    }

    @Test
    public void afterBootARunningWatchStartsTheWatchServiceAgain() throws Exception {
        app().grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        dropAnchor();
        while (app().getNextStartedService() != null) { }
        receive(new BootReceiver(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = startedService();
        assertNotNull(started);
        assertEquals(WatchService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void afterBootWithNothingToWatchInTheBackgroundOnlyANoticeIsPosted() throws Exception {
        // No watch, the start-watch suggestion switched off as its settings row does, no AIS guard.
        hub.settingsStore.u(new app.marine.SettingFlagAction(2, false));
        while (app().getNextStartedService() != null) { }
        receive(new BootReceiver(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        Notification notice = anchor.AnchorSuggestionTest.posted(5, true);
        assertNotNull(notice);
        assertEquals("alarm", notice.getChannelId());
        assertEquals(Localizer.getString("wear.renlenor_service.fonovye_rezhimy_yakor_slezhenie_za"),
                String.valueOf(shadowOf(notice).getContentText()));
        assertNull(app().getNextStartedService());
    }

    @Test
    public void aLockedBootAfterADropPostsTheInterruptedNoticeAndNoneAfterTheLift() throws Exception {
        dropAnchor();
        // The drop is written where a locked boot can read it, on the hub's scope.
        for (int i = 0; i < 3000 && !directBootAnchor(); i++) Thread.sleep(10);
        receive(new LockedBootReceiver(), new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        Notification notice = anchor.AnchorSuggestionTest.posted(5, true);
        assertNotNull(notice);
        assertEquals("watch_stopped", notice.getChannelId());
        // Lifted, the flag is cleared and a locked boot posts nothing.
        NotificationManager nm = (NotificationManager) PhoneApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        hub.anchorTracker.deleteIfLifted();
        for (int i = 0; i < 3000 && directBootAnchor(); i++) Thread.sleep(10);
        assertEquals(false, directBootAnchor());
        receive(new LockedBootReceiver(), new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        Thread.sleep(200);
        assertNull(shadowOf(nm).getNotification(5));
    }

    /** The device-protected "direct_boot" preferences' "anchor" flag, which LockedBootReceiver reads. */
    private static boolean directBootAnchor() {
        return PhoneApp.instance.createDeviceProtectedStorageContext()
                .getSharedPreferences("direct_boot", Context.MODE_PRIVATE).getBoolean("anchor", false);
    }

    @Test
    public void theWatchdogFindsTheServiceSilentAndRestartsIt() throws Exception {
        app().grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        dropAnchor();
        while (app().getNextStartedService() != null) { }
        // No heartbeat was ever stored: the service counts as silent.
        receive(new WatchdogReceiver(), new Intent());
        Intent started = startedService();
        assertNotNull(started);
        assertEquals(WatchService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theEveningReminderSwitchedOnIsSetForSunsetAtTheBoatAndPostedThen() throws Exception {
        // The switch as the settings screen's row calls it: off, a fix sets nothing; on, the next fix does.
        app.synotro.ui.SettingsCallback toggle = new app.synotro.ui.SettingsCallback(1, new app.anchor.MainActions(null),
                app.anchor.MainActions.class, "setEveningReminder", "setEveningReminder(Z)V", 0, 0, 3);
        toggle.e(false);
        fix();
        Thread.sleep(200);
        android.app.AlarmManager am = PhoneApp.instance.getSystemService(android.app.AlarmManager.class);
        assertNull(shadowOf(am).getNextScheduledAlarm());
        toggle.e(true);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (int i = 0; i < 3000 && alarm == null; i++) {
            fix();
            Thread.sleep(10);
            alarm = shadowOf(am).getNextScheduledAlarm();
        }
        assertNotNull(alarm);
        // The next sunset at the boat: the sun's centre 0.833 degrees under the horizon, going down, within a day.
        long at = alarm.getTriggerAtMs();
        long now = System.currentTimeMillis();
        assertEquals(true, at > now && at < now + 86_400_000L);
        assertEquals(-0.833, app.marine.MarineForecastParser.solarAt(at, SPOT).altitudeDeg, 0.01);
        assertEquals(true, app.marine.MarineForecastParser.solarAt(at + 600_000L, SPOT).altitudeDeg < -0.833);
        assertEquals(at / 1000, hub.anchorController.prefs().getLong("reminder_sunset", 0L));
        // At sunset the alarm goes to the setup receiver, which posts the reminder with that time.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(SetupReceiver.class.getName(), fired.getComponent().getClassName());
        receive(new SetupReceiver(), fired);
        Notification reminder = anchor.AnchorSuggestionTest.posted(4202, true);
        assertNotNull(reminder);
        assertEquals(Localizer.getString("core.anchor.reminder"), String.valueOf(shadowOf(reminder).getContentTitle()));
        assertEquals(Localizer.getString("core.anchor.reminder_body",
                new java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(new java.util.Date(at / 1000 * 1000))),
                String.valueOf(shadowOf(reminder).getContentText()));
    }

    @Test
    public void aBoatInAMarinaIsNotOfferedTheWatchWhileItStaysThere() throws Exception {
        AnchorController controller = hub.anchorController;
        // The boat has held still at the spot past the three minutes: the place is published and the watch offered.
        AnchorController.onSensorSample(controller, fix());
        double since = System.currentTimeMillis() / 1000.0 - 181;
        controller.placeFlow.setValue(new PlaceFix(SPOT, since));
        controller.suggestionFlow.setValue(new Suggestion(since + 180, SPOT, null, null));
        receive(new SetupReceiver(), new Intent("com.example.renlenor.phone.SUGGEST_MARINA"));
        assertNull(controller.suggestionFlow.getValue());
        AnchorController.onSensorSample(controller, fix());
        assertNull(controller.suggestionFlow.getValue());
    }
}
