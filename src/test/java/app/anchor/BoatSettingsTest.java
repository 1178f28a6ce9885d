package app.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.marine.BoatProfile;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;
import com.soldano.renlenor.phone.PhoneApp;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The boat settings card: a saved boat profile is kept within the watch's limits and goes out to the watch. */
@RunWith(RobolectricTestRunner.class)
public class BoatSettingsTest {

    @Test
    public void aSavedBoatIsClampedStoredAndSentToTheWatch() throws Exception {
        WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        IQDevice device = new IQDevice(9501L, "fenix");
        hub.watchLog();
        ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.CONNECTED, new IQApp("YOUR-CONNECT-IQ-APP-ID"));
        hub.watchManager.init();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        // As the card's save does (ActionTask kind 10): 55 m and 300 m of chain are beyond the limits.
        new MainActions(null).sendMessage(new BoatProfile(" Bavaria 38 ", true, 55.0, 0.1, null, 300, System.currentTimeMillis() / 1000, null, null, null, null, null, null));

        BoatProfile saved = hub.settingsStore.z().settingsSnapshot();
        assertEquals("Bavaria 38", saved.name);
        assertTrue(saved.cat);
        assertEquals(40.0, saved.lengthM, 1e-9);
        assertEquals(0.3, saved.bowM, 1e-9);
        assertNull(saved.draftM);
        assertEquals(200, saved.chainM);

        // The change schedules the profile for the watch; the hub's next tick sends it.
        ConnectIQ.outbox().clear();
        Map<?, ?> sent = null;
        for (int i = 0; i < 1500 && sent == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            hub.watchLog().sendAllUpdates();
            for (ConnectIQ.SentMessage m : ConnectIQ.outbox()) {
                if ("bo".equals(((Map<?, ?>) m.message).get("t"))) {
                    sent = (Map<?, ?>) m.message;
                }
            }
        }
        assertEquals("Bavaria 38", sent.get("bn"));
        assertEquals(400, ((Number) sent.get("len")).intValue());
        assertEquals("cat", sent.get("bt"));
    }
}
