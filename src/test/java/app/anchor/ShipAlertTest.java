/*
 * Tests that AIS reports from the boat and from the internet stream become ship targets, and that
 * a ship closing on our position alarms unless marina mode is on. The helpers positionReport,
 * classBReport and bits build the AIS bit fields by hand, and sentence packs them into a
 * checksummed !AIVDM line. Those lines go either straight into hub.sensorHub.onLine or through a
 * loopback ServerSocket that plays a plotter once remote TCP mode points at it. Each test starts
 * from Screen.freshInstall, and each networked test stops the sensor hub before its socket closes.
 */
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

import android.os.Looper;

import app.marine.AisStreamClient;
import app.marine.NetState;
import app.marine.SignalKStreamTest;
import app.marine.Transport;
import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.Screen;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Ships from the boat's AIS: position reports become targets, a close approach alarms, marina mode silences it. */
@RunWith(RobolectricTestRunner.class)
public class ShipAlertTest {
    private static final LatLon OWN = new LatLon(41.0, -8.7);

    /** A one-sentence !AIVDM class A position report (message 1) with its checksum. */
    public static String positionReport(int mmsi, double lat, double lon, double sogKn, double cogDeg) {
        // Bits are appended in field order: type 1, then a two-bit repeat indicator of 00, MMSI,
        // navigation status, rate of turn, SOG, accuracy, longitude, latitude, COG, heading,
        // timestamp and 25 zero bits. That makes 168 bits, which is 28 six-bit characters.
        StringBuilder bits = new StringBuilder();
        bits(bits, 1, 6).append("00");
        bits(bits, mmsi, 30);
        bits(bits, 0, 4);
        // -128 is written as 8-bit two's complement, so bits emits 10000000.
        bits(bits, -128, 8);
        // SOG is in tenths of a knot: 12.0 kn becomes 120. The appended '0' is the one-bit
        // position accuracy flag.
        bits(bits, (long) Math.round(sogKn * 10), 10).append('0');
        // Coordinates are in ten-thousandths of a minute, so degrees × 600000. For -8.7 that is
        // -5220000, which is written as 28-bit two's complement.
        bits(bits, Math.round(lon * 600000), 28);
        bits(bits, Math.round(lat * 600000), 27);
        // COG is in tenths of a degree, so 180.0 becomes 1800.
        bits(bits, Math.round(cogDeg * 10), 12);
        bits(bits, 511, 9);
        bits(bits, 30, 6);
        bits(bits, 0, 25);
        return sentence(bits);
    }

    /** The bits as one !AIVDM sentence with its checksum. */
    private static String sentence(StringBuilder bits) {
        StringBuilder payload = new StringBuilder();
        // The loop reads six bits at a time, so the bit count must be a multiple of 6 or substring
        // throws. Both builders meet this, with 168 and 312 bits, which is also why the fill-bit
        // field is ",0".
        for (int i = 0; i < bits.length(); i += 6) {
            int v = Integer.parseInt(bits.substring(i, i + 6), 2);
            // Six-bit armoring: values 0–39 map to '0'..'W' and 40–63 map to '`'..'w', skipping
            // the eight characters in between.
            payload.append((char) (v < 40 ? v + 48 : v + 56));
        }
        String body = "AIVDM,1,1,,A," + payload + ",0";
        // The NMEA checksum XORs every character between '!' and '*', and is printed as two
        // uppercase hex digits.
        int sum = 0;
        for (char c : body.toCharArray()) {
            sum ^= c;
        }
        return String.format("!%s*%02X", body, sum);
    }

    /** A one-sentence !AIVDM class B extended position report (message 19): name and size (bow, stern) with it. */
    private static String classBReport(int mmsi, double lat, double lon, double sogKn, String name, int bow, int stern) {
        // Bits are appended in this layout: type 19, an 8-bit reserved field, then SOG, position,
        // COG 0, heading 511 and timestamp as in message 1. Next come 4 regional bits, a
        // 20-character name, ship type, bow, stern, port and starboard, and 11 zero bits, for 312
        // bits or 52 characters.
        StringBuilder bits = new StringBuilder();
        bits(bits, 19, 6).append("00");
        bits(bits, mmsi, 30);
        bits(bits, 0, 8);
        bits(bits, Math.round(sogKn * 10), 10).append('0');
        bits(bits, Math.round(lon * 600000), 28);
        bits(bits, Math.round(lat * 600000), 27);
        bits(bits, 0, 12);
        bits(bits, 511, 9);
        bits(bits, 30, 6);
        bits(bits, 0, 4);
        for (int i = 0; i < 20; i++) {
            // Names shorter than 20 characters are padded with '@', which is code 0, and names
            // longer than 20 are cut.
            char c = i < name.length() ? name.charAt(i) : '@';
            // AIS six-bit text maps '@'..'_' (64–95) to 0–31 and keeps space..'?' (32–63) as they
            // are. For example, 'S' (83) becomes 19.
            bits(bits, c >= 64 ? c - 64 : c, 6);
        }
        bits(bits, 36, 8);
        bits(bits, bow, 9);
        bits(bits, stern, 9);
        bits(bits, 2, 6);
        bits(bits, 2, 6);
        bits(bits, 0, 11);
        return sentence(bits);
    }

    /**
     * Writes the low width bits of value, most significant first. Higher bits are dropped, so
     * negative values come out in width-bit two's complement.
     */
    private static StringBuilder bits(StringBuilder out, long value, int width) {
        for (int i = width - 1; i >= 0; i--) {
            out.append((value >> i & 1) == 1 ? '1' : '0');
        }
        return out;
    }

    @Before
    public void freshInstall() {
        // Resets app state so each test starts as a new install.
        Screen.freshInstall();
        // The internet AIS stream, should it run, goes to this machine.
        AisStreamClient.setStreamUrl("ws://127.0.0.1:9/v0/stream");
    }

    /** A plotter on this machine that sends our position and the two ships its AIS receives. */
    private static void plotter(ServerSocket server, String... lines) {
        // Each line ends in CRLF as NMEA sentences do, and the whole talk is sent as US-ASCII
        // bytes.
        StringBuilder talk = new StringBuilder();
        for (String line : lines) {
            talk.append(line).append("\r\n");
        }
        BoatNetworkTest.serve(server, talk.toString().getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void theBoatsAisShipsShowOnTheShipsTabAndTheOneOnACollisionCourseAlarms() throws Exception {
        MainActivity activity = Screen.launch("tab", "SHIPS");
        Screen.accept(activity);
        WatchHub hub = PhoneApp.Companion.get();
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // The RMC fix 4100.000 N, 00842.000 W is 41.0, -8.7, the same point as OWN. Both ships
            // sit 2/60° of latitude (2 NM) due south, one heading north and one heading south.
            plotter(server, "$GPRMC,120000,A,4100.000,N,00842.000,W,0.0,0.0,161226,,,A*6A",
                    positionReport(263001234, 41.0 - 2 / 60.0, -8.7, 12.0, 0.0),
                    positionReport(263005678, 41.0 - 2 / 60.0, -8.7, 12.0, 180.0));
            new MainActions(activity).setRemoteMode(true, Transport.TCP, "127.0.0.1", server.getLocalPort());
            List<?> targets = List.of();
            // Polls for up to 600 × 50 ms = 30 s. Idling the main looper each round lets work
            // posted to it run before the state is read again.
            for (int i = 0; i < 600 && targets.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                targets = ((NetState) hub.routePlanner.getStateFlowView().getValue()).targets;
            }
            assertEquals(2, targets.size());
            NotificationManager notifications = (NotificationManager)
                    RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // The alert may be posted after the targets appear, so this waits separately for the
            // notification.
            for (int i = 0; i < 600 && shadowOf(notifications).getNotification(3234) == null; i++) {
                Thread.sleep(50);
            }
            assertNotNull(shadowOf(notifications).getNotification(3234));
            // Only one of the two ships may alarm, so one notification id must be present and the
            // other absent.
            assertNull(shadowOf(notifications).getNotification(3678));
            List<String> shown = Screen.shown(activity);
            assertTrue(shown.toString(), shown.contains("Dangerous: 1"));
            // Stops the hub's connection before the try block closes the server socket.
            hub.sensorHub.stop(true);
        }
    }

    @Test
    public void theShipsCardShowsTheCountSourceAndDangerAndItsRangeStepsAndStaysAfterANewStart() throws Exception {
        MainActivity activity = Screen.launch("tab", "SHIPS");
        Screen.accept(activity);
        WatchHub hub = PhoneApp.Companion.get();
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            plotter(server, "$GPRMC,120000,A,4100.000,N,00842.000,W,0.0,0.0,161226,,,A*6A",
                    positionReport(263001234, 41.0 - 2 / 60.0, -8.7, 12.0, 0.0),
                    positionReport(263005678, 41.0 - 2 / 60.0, -8.7, 12.0, 180.0));
            new MainActions(activity).setRemoteMode(true, Transport.TCP, "127.0.0.1", server.getLocalPort());
            // The card: the count and source, the danger line, the radar at the automatic range with its - and +.
            List<String> shown = Screen.shownWith(activity, "2 ships \u00b7 from the boat");
            assertTrue(shown.toString(), shown.containsAll(List.of("2 ships \u00b7 from the boat", "Dangerous: 1", "\u2212", "0   4 NM", "+")));
            // The same composer is searched from its roots. The automatic range for ships 2 NM
            // away is 4 NM.
            assertEquals(Double.valueOf(4.0), radarRange(Screen.composer(activity), Screen.composer(activity).roots()));
            // + doubles the range; a new start draws the radar at the range kept.
            Screen.tap(activity, "+");
            assertTrue(Screen.shown(activity).contains("0   8 NM"));
            // A second launch checks that the range chosen with + is kept, not worked out again.
            MainActivity again = Screen.launch("tab", "SHIPS");
            assertTrue(Screen.shown(again).contains("0   8 NM"));
            assertEquals(Double.valueOf(8.0), radarRange(Screen.composer(again), Screen.composer(again).roots()));
            hub.sensorHub.stop(true);
        }
    }

    /** The range (nautical miles) of the radar the screen draws, or null. */
    private static Double radarRange(u0.p_2 composer, List<Object> nodes) {
        // Depth-first search that returns the scale of the first CompassCanvas found, checking
        // each node before its children.
        for (Object node : nodes) {
            if (node instanceof r0.MaterialNode && ((r0.MaterialNode) node).value instanceof app.synotro.ui.CompassCanvas) {
                return ((app.synotro.ui.CompassCanvas) ((r0.MaterialNode) node).value).scale;
            }
            Double inner = radarRange(composer, composer.children(node));
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void withConsentTheInternetAisStreamAddsItsShips() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // A one-element array so the server lambda can hand back the client's subscription
            // text.
            String[] subscription = new String[1];
            // Every connection answered: earlier tests' hubs may connect too.
            BoatNetworkTest.serveEach(server, s -> {
                InputStream in = s.getInputStream();
                OutputStream out = s.getOutputStream();
                SignalKStreamTest.handshake(in, out);
                subscription[0] = SignalKStreamTest.readClientText(new DataInputStream(in));
                SignalKStreamTest.sendText(out, "{\"MessageType\":\"SubscriptionConfirmation\"}");
                SignalKStreamTest.sendText(out, "{\"MessageType\":\"PositionReport\",\"MetaData\":"
                        + "{\"MMSI\":263009999,\"ShipName\":\"NORTE  \"},\"Message\":{\"PositionReport\":"
                        + "{\"UserID\":263009999,\"Latitude\":41.1,\"Longitude\":-8.75,\"Sog\":8.5,\"Cog\":90.0}}}");
                // The connection is held open so the client does not reconnect and start the
                // exchange again.
                BoatNetworkTest.holdOpen(server);
            });
            // Must be set before the launch, since @Before pointed the stream at a different
            // loopback port.
            AisStreamClient.setStreamUrl("ws://127.0.0.1:" + server.getLocalPort() + "/v0/stream");
            // The terms accepted with AIS from the internet.
            AppBootstrap.getComponent().settingsStore.m(true, false, null);
            MainActivity activity = Screen.launch("tab", "MAP");
            WatchHub hub = PhoneApp.Companion.get();
            // Our position from the boat's GPS.
            ServerSocket gps = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            plotter(gps, "$GPRMC,120000,A,4100.000,N,00842.000,W,0.0,0.0,161226,,,A*6A");
            new MainActions(activity).setRemoteMode(true, Transport.TCP, "127.0.0.1", gps.getLocalPort());
            // The internet ship's position is 41.1, -8.75, so the subscription's bounding boxes
            // must come from the GPS fix below.
            NetState ais = (NetState) hub.routePlanner.getStateFlowView().getValue();
            for (int i = 0; i < 600 && ais.targets.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                ais = (NetState) hub.routePlanner.getStateFlowView().getValue();
            }
            assertEquals(1, ais.targets.size());
            AisTarget ship = (AisTarget) ais.targets.get(0);
            assertEquals(263009999, ship.mmsi);
            assertEquals(41.1, ship.pos.lat, 1e-9);
            // The client's first text frame must carry the area it subscribes to.
            assertTrue(subscription[0], subscription[0].contains("BoundingBoxes"));
            List<String> shown = Screen.shownWith(activity, "Ships from the internet");
            assertTrue(shown.toString(), shown.contains("Ships from the internet"));
            hub.sensorHub.stop(true);
            gps.close();
        }
    }

    @Test
    public void aShipOnACollisionCourseAlarmsUnlessMarinaModeIsOn() {
        // Lines go straight into the sensor hub, with no socket or screen involved.
        WatchHub hub = PhoneApp.Companion.get();
        // Two miles south of us: one ship heading north at 12 kn, one heading south away from us.
        hub.sensorHub.onLine(positionReport(263001234, 41.0 - 2 / 60.0, -8.7, 12.0, 0.0));
        hub.sensorHub.onLine(positionReport(263005678, 41.0 - 2 / 60.0, -8.7, 12.0, 180.0));
        AisTarget closing = hub.routePlanner.getBoxStates().get(263001234);
        AisTarget leaving = hub.routePlanner.getBoxStates().get(263005678);
        assertNotNull(closing);
        assertEquals(12.0, closing.sogKn, 1e-9);
        assertEquals(41.0 - 2 / 60.0, closing.pos.lat, 1e-5);

        // The closing ship is 2 NM away at 12 kn, so time to closest approach is 2/12 h = 10 min.
        // Because it heads straight at OWN, the CPA distance is about 0 m.
        ClosestApproach cpa = AnchorUtil.closestApproach(OWN, 0.0, null, closing);
        assertEquals(10.0, cpa.tcpaMin, 0.1);
        assertEquals(0.0, cpa.cpaM, 5.0);
        assertTrue(AnchorUtil.isDanger(cpa, closing, 0.0));
        ClosestApproach away = AnchorUtil.closestApproach(OWN, 0.0, null, leaving);
        // The leaving ship moves away, so it is not a danger.
        assertFalse(AnchorUtil.isDanger(away, leaving, 0.0));

        NotificationManager notifications = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        hub.setMarinaMode(true);
        // With marina mode on, the handler posts nothing for a dangerous ship.
        new ShipAlertHandler(hub, 0).invoke(closing, cpa);
        assertNull(shadowOf(notifications).getNotification(3234));
        hub.setMarinaMode(false);
        // The same call with marina mode off does post the notification.
        new ShipAlertHandler(hub, 0).invoke(closing, cpa);
        assertNotNull(shadowOf(notifications).getNotification(3234));
    }

    @Test
    public void aBoatThatAnchorsNearbyAndLeavesIsANeighbourOnTheNightPage() throws Exception {
        // Location permission is needed before the anchor screen can take the GPS fixes below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        WatchHub hub = PhoneApp.Companion.get();
        Screen.await(() -> {
            // Moves the clock on for each attempt so every fix counts as new.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            Screen.gpsFix(43.70, 7.30);
            return ((app.marine.NavState) hub.positionFlow.state.getValue()).position != null;
        });
        Screen.tap(activity, "Drop anchor");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // A tick right after dropping anchor starts the night monitor that the await checks for.
        WatchHub.onTick(hub);
        Screen.await(() -> ((app.marine.UiState) hub.nightMonitor.state.getValue()).active);
        // A report a minute from the boat's AIS: SEA BREEZE lies at anchor 60 m north of us for ten
        // minutes, drifts off north at 40 m a minute, then leaves at 6 kn.
        double[] north = {60, 60, 60, 60, 60, 60, 60, 60, 60, 60, 100, 140, 180, 365, 550};
        // Each round moves the clock one minute, repeats our fix so the anchor watch stays still,
        // ticks the hub and feeds one class B report. The north offset in metres becomes degrees
        // of latitude as metres / earth radius in radians.
        for (int i = 0; i < north.length; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
            Screen.gpsFix(43.70, 7.30);
            WatchHub.onTick(hub);
            // SOG is 0 for the first ten reports, 1.2 kn for reports 10–12 and 6.0 kn after that,
            // matching the drift and departure in the offsets.
            hub.sensorHub.onLine(classBReport(263007001, 43.70 + Math.toDegrees(north[i] / app.marine.GeoMath.EARTH_RADIUS_M),
                    7.30, i < 10 ? 0.0 : i < 13 ? 1.2 : 6.0, "SEA BREEZE", 8, 4));
        }
        // A night's log file is named after the anchor drop's wall time in whole seconds.
        java.io.File log = new java.io.File(new java.io.File(hub.app.getFilesDir(), "nights"),
                ((app.marine.WatchState) hub.anchorTracker.state.getValue()).droppedWall / 1000 + ".csv");
        // Lifting the watch writes a ",!,lift," row; waiting for that row means the log is
        // complete before it is opened.
        hub.anchorTracker.deleteIfLifted();
        Screen.await(() -> {
            try {
                return log.isFile() && java.nio.file.Files.readString(log.toPath()).contains(",!,lift,");
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        MainActivity nights = Screen.launch("tab", "ANCHOR");
        Screen.tap(nights, "Night log");
        // 43.70, 7.30 in degrees and minutes is 43°42.000' and 7°18.000', since 0.70 × 60 = 42 and
        // 0.30 × 60 = 18.
        Screen.tap(nights, "43\u00b042.000'N 7\u00b018.000'E");
        Screen.await(() -> {
            try {
                return !Screen.shown(nights).contains("Loading the night\u2026");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<String> events = new java.util.ArrayList<>();
        for (String line : Screen.shown(nights)) {
            // Strips the leading "HH:MM  " time so events can be compared without clock values.
            events.add(line.replaceFirst("^\\d\\d:\\d\\d  ", ""));
        }
        assertTrue(events.toString(), events.containsAll(List.of("Neighbour: SEA BREEZE, 180 m, 1.3 kn, slight",
                "Neighbour moved away: SEA BREEZE")));
        assertTrue(events.indexOf("Neighbour: SEA BREEZE, 180 m, 1.3 kn, slight") < events.indexOf("Neighbour moved away: SEA BREEZE"));
        // No raw event keys may reach the page; only the worded lines are shown.
        assertFalse(events.toString(), events.stream().anyMatch(e -> e.startsWith("neighbor") || e.startsWith("ais_")));
    }
}
