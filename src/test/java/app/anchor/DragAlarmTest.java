package app.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import anchor.AlarmNotifier;
import app.marine.Kind;
import app.marine.LatLon;
import app.marine.NavState;
import app.marine.PositionFix3;
import app.marine.SignalLevel;
import app.marine.WatchState;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.service.WatchService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

/** From the drop to the drag alarm's notification, through the watch service the drop starts. */
@RunWith(RobolectricTestRunner.class)
public class DragAlarmTest {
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

    /** One GPS fix, metres north of the anchor, a second after the last, as the GPS job publishes it; then the watch's check. */
    private void fix(double north) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long now = SystemClock.elapsedRealtime();
        LatLon position = new LatLon(ANCHOR.lat + north / 111320.0, ANCHOR.lon);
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

    @Test
    public void aDraggingBoatGetsTheDragAlarmNotification() throws Exception {
        // The terms accepted, so the drop may start the watch service.
        hub.settingsStore.m(false, false, null);
        // The drop as the anchor screen makes it, a second later the hub's tick (no fix before it: the
        // watch would take one late, or not, as its thread allows), then the service start it asks for.
        hub.anchorTracker.dropAnchor(ANCHOR, 40.0, null, 30, null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        WatchHub.onTick(hub);
        hub.anchorTracker.notifyChanges();
        AlarmNotifier.startWatchService(hub.app);
        Intent started = shadowOf(hub.app).getNextStartedService();
        ServiceController<WatchService> service = Robolectric.buildService(WatchService.class, started).create()
                .startCommand(0, 1);
        NotificationManager nm = (NotificationManager) hub.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Lying back 25 m on the chain raises nothing; dragging north at 0.5 m/s does.
        for (int s = 0; s < 100; s++) fix(25);
        assertNull(shadowOf(nm).getNotification(5));
        for (int s = 0; s < 110; s++) fix(25 + s * 0.5);
        Notification posted = null;
        for (int i = 0; i < 1500 && posted == null; i++) {
            Thread.sleep(20);
            posted = shadowOf(nm).getNotification(5);
        }
        assertNotNull(posted);
        assertEquals("alarm", posted.getChannelId());
        assertEquals("Anchor dragging!", String.valueOf(shadowOf(posted).getContentTitle()));
        // The alarm circle while the watch is still setting is the reach the chain allows, as the drag check uses it.
        WatchState dragging = (WatchState) hub.anchorTracker.state.getValue();
        assertEquals(true, String.valueOf(shadowOf(posted).getContentText())
                .endsWith(", alarm radius " + Math.round(dragging.reachRadius()) + " m"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, hub.getTides().active);
        // Silenced from the screen: the sound stops and the notification goes, while the boat is still dragging.
        new MainActions(null).silence();
        for (int i = 0; i < 1500 && shadowOf(nm).getNotification(5) != null; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(nm).getNotification(5));
        assertEquals(false, hub.getTides().active);
        service.destroy();
    }
}
