package app.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import app.marine.AisTarget;
import app.marine.AnchorUtil;
import app.marine.ClosestApproach;
import app.marine.LatLon;
import com.soldano.renlenor.phone.PhoneApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ships from the boat's AIS: position reports become targets, a close approach alarms, marina mode silences it. */
@RunWith(RobolectricTestRunner.class)
public class ShipAlertTest {
    private static final LatLon OWN = new LatLon(41.0, -8.7);

    /** A one-sentence !AIVDM class A position report (message 1) with its checksum. */
    private static String positionReport(int mmsi, double lat, double lon, double sogKn, double cogDeg) {
        StringBuilder bits = new StringBuilder();
        bits(bits, 1, 6).append("00");
        bits(bits, mmsi, 30);
        bits(bits, 0, 4);
        bits(bits, -128, 8);
        bits(bits, (long) Math.round(sogKn * 10), 10).append('0');
        bits(bits, Math.round(lon * 600000), 28);
        bits(bits, Math.round(lat * 600000), 27);
        bits(bits, Math.round(cogDeg * 10), 12);
        bits(bits, 511, 9);
        bits(bits, 30, 6);
        bits(bits, 0, 25);
        StringBuilder payload = new StringBuilder();
        for (int i = 0; i < bits.length(); i += 6) {
            int v = Integer.parseInt(bits.substring(i, i + 6), 2);
            payload.append((char) (v < 40 ? v + 48 : v + 56));
        }
        String body = "AIVDM,1,1,,A," + payload + ",0";
        int sum = 0;
        for (char c : body.toCharArray()) {
            sum ^= c;
        }
        return String.format("!%s*%02X", body, sum);
    }

    private static StringBuilder bits(StringBuilder out, long value, int width) {
        for (int i = width - 1; i >= 0; i--) {
            out.append((value >> i & 1) == 1 ? '1' : '0');
        }
        return out;
    }

    @Test
    public void aShipOnACollisionCourseAlarmsUnlessMarinaModeIsOn() {
        WatchHub hub = PhoneApp.Companion.get();
        // Two miles south of us: one ship heading north at 12 kn, one heading south away from us.
        hub.sensorHub.onLine(positionReport(263001234, 41.0 - 2 / 60.0, -8.7, 12.0, 0.0));
        hub.sensorHub.onLine(positionReport(263005678, 41.0 - 2 / 60.0, -8.7, 12.0, 180.0));
        AisTarget closing = hub.routePlanner.getBoxStates().get(263001234);
        AisTarget leaving = hub.routePlanner.getBoxStates().get(263005678);
        assertNotNull(closing);
        assertEquals(12.0, closing.sogKn, 1e-9);
        assertEquals(41.0 - 2 / 60.0, closing.pos.lat, 1e-5);

        ClosestApproach cpa = AnchorUtil.closestApproach(OWN, 0.0, null, closing);
        assertEquals(10.0, cpa.tcpaMin, 0.1);
        assertEquals(0.0, cpa.cpaM, 5.0);
        assertTrue(AnchorUtil.isDanger(cpa, closing, 0.0));
        ClosestApproach away = AnchorUtil.closestApproach(OWN, 0.0, null, leaving);
        assertFalse(AnchorUtil.isDanger(away, leaving, 0.0));

        NotificationManager notifications = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        hub.setMarinaMode(true);
        new ShipAlertHandler(hub, 0).invoke(closing, cpa);
        assertNull(shadowOf(notifications).getNotification(3234));
        hub.setMarinaMode(false);
        new ShipAlertHandler(hub, 0).invoke(closing, cpa);
        assertNotNull(shadowOf(notifications).getNotification(3234));
    }
}
