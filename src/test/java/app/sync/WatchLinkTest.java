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
    private static final String APP_ID = "YOUR-CONNECT-IQ-APP-ID";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> msg(Object... pairs) {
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
    private static WatchHub connect(IQDevice device) {
        WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        hub.watchLog();
        ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.CONNECTED, new IQApp(APP_ID));
        hub.watchManager.init();
        // The phone's clock has run a while, as on a real phone: the first sends are not held back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        sentTo(device);
        return hub;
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
        List<Map<?, ?>> toSecond = sentTo(second);
        assertEquals(List.of("bo"), types(toSecond));
        assertEquals(115, ((Number) toSecond.get(0).get("len")).intValue());

        ConnectIQ.receive(second, APP_ID, List.of(msg("t", "bo", "at", newer - 100, "len", 90, "bn", "Old")));
        idle();

        assertEquals("Aurora", hub.settingsStore.z().settingsSnapshot().name);
        toSecond = sentTo(second);
        assertEquals(List.of("bo"), types(toSecond));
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
}
