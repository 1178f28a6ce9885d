package app.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;

import app.data2.Sample;
import app.json.TranslatorHub;
import app.map.render.MultiLambda;
import app.marine.ConnectionState;
import app.marine.DepthRaw;
import app.marine.InputFormat;
import app.marine.Endpoint;
import app.marine.Kind;
import app.marine.LookupResult;
import app.marine.PlotterCatalog;
import app.marine.LinkStatus;
import app.marine.MarineItem;
import app.marine.NavState;
import app.marine.NmeaLinkManager;
import app.marine.State2;
import app.marine.Transport;
import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.Screen;

import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The boat network: an NMEA 2000 gateway's binary frames, and the plotter link the settings switch on. */
@RunWith(RobolectricTestRunner.class)
public class BoatNetworkTest {
    /**
     * An Actisense BST frame of a PGN from source 0x23, priority 3: the checksum makes the bytes from
     * the command on add up to 0, and a DLE in the body is doubled.
     */
    private static byte[] bst(int pgn, int... data) {
        int[] head = {0x93, 11 + data.length, 3, pgn & 0xFF, pgn >> 8 & 0xFF, pgn >> 16, 0xFF, 0x23, 0, 0, 0, 0,
                data.length};
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(0x10);
        out.write(0x02);
        int sum = 0;
        for (int i = 0; i <= head.length + data.length; i++) {
            int b = i < head.length ? head[i] : i < head.length + data.length ? data[i - head.length] & 0xFF
                    : (256 - sum % 256) % 256;
            sum += b;
            out.write(b);
            if (b == 0x10) {
                out.write(b);
            }
        }
        out.write(0x10);
        out.write(0x03);
        return out.toByteArray();
    }

    /** PGN 128267 (water depth): SID, depth 1234 cm, transducer offset 500 mm, range not given. */
    private static byte[] depthFrame() {
        return bst(128267, 0x01, 0xD2, 0x04, 0x00, 0x00, 0xF4, 0x01, 0xFF);
    }

    /** PGN 129029 (GNSS position data): a GNSS fix at 12:00 at lat, lon, 8 satellites, HDOP 1. */
    private static int[] gnssPosition(double lat, double lon) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(43).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 0).putShort((short) 20000).putInt(432000000).putLong(Math.round(lat * 1e16))
                .putLong(Math.round(lon * 1e16)).putLong(0L).put((byte) 0x10).put((byte) 0).put((byte) 8)
                .putShort((short) 100).putShort((short) 100).putInt(0).put((byte) 0);
        int[] data = new int[43];
        for (int i = 0; i < 43; i++) {
            data[i] = b.get(i) & 0xFF;
        }
        return data;
    }

    /**
     * Serves the bytes to every connection, each kept open till the test closes the server. The settings
     * outlive each test's application, so the links of earlier tests' hubs may connect too.
     */
    static void serve(ServerSocket server, byte[] bytes) {
        serveEach(server, open -> {
            open.getOutputStream().write(bytes);
            holdOpen(server);
        });
    }

    /** Keeps a connection open till the test closes its server. */
    public static void holdOpen(ServerSocket server) throws InterruptedException {
        while (!server.isClosed()) {
            Thread.sleep(50);
        }
    }

    /** What a test server does with one connection. */
    public interface Talk {
        void with(Socket socket) throws Exception;
    }

    /** Answers every connection to the server, each in a thread of its own, with the talk. */
    public static void serveEach(ServerSocket server, Talk talk) {
        new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    new Thread(() -> {
                        try (Socket open = s) {
                            talk.with(open);
                        } catch (Exception ignored) {
                        }
                    }).start();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    /**
     * The hub's newest sample once one is newer than the time: the phone's clock moves a second at a time, each
     * second's readings and the hub's tick (every 500 ms, a sample each 5 s) awaited.
     */
    private static Sample sampleAfter(WatchHub hub, long after) throws Exception {
        List<?> samples = (List<?>) hub.trackHistory.value;
        for (int second = 0; second < 30 && (samples.isEmpty() || ((Sample) samples.get(samples.size() - 1)).t <= after);
                second++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            long now = SystemClock.elapsedRealtime();
            Screen.await(() -> ((NavState) hub.positionFlow.state.getValue()).instruments.timestamp == now
                    && now - hub.trackHistory.stamp < 5000L);
            samples = (List<?>) hub.trackHistory.value;
        }
        return (Sample) samples.get(samples.size() - 1);
    }

    /** The sample's readings as the charts take them: tws, twd, aws, depth, sog, stw, hdg. */
    private static List<Double> slots(Sample sample) {
        return java.util.Arrays.asList(sample.tws, sample.twd, sample.aws, sample.depth, sample.sog, sample.stw, sample.hdg);
    }

    /** The text after the title in the Instruments panel that a wide window shows beside the tab. */
    private static String instrumentShown(MainActivity activity, String title) throws Exception {
        List<String> shown = Screen.shown(activity);
        List<String> panel = shown.subList(shown.indexOf("Instruments") + 1, shown.size());
        return panel.get(panel.indexOf(title) + 1);
    }

    /** The navigation state once the boat's fix came, or after 5 s. */
    private static NavState boatFix() throws Exception {
        NavState nav = (NavState) PhoneApp.Companion.get().positionFlow.state.getValue();
        for (int i = 0; i < 600 && nav.boatFix == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            nav = (NavState) PhoneApp.Companion.get().positionFlow.state.getValue();
        }
        return nav;
    }

    @Test
    public void aGatewaysDepthFrameReachesTheLinkAsADepthWithItsOffset() {
        NmeaLinkManager link = new NmeaLinkManager(RuntimeEnvironment.getApplication(), PhoneApp.Companion.get().scope);
        List<DepthRaw> depths = new ArrayList<>();
        link.onLinkState = d -> {
            depths.add((DepthRaw) d);
            return Unit.INSTANCE;
        };
        byte[] frame = depthFrame();
        // The datagram handler: a buffer starting with DLE is binary and goes through the translator.
        byte[] buffer = new byte[512];
        System.arraycopy(frame, 0, buffer, 0, frame.length);
        new MultiLambda(buffer, link, new TranslatorHub(), 10).invoke(frame.length);
        // DPT and DBT both come out; DPT carries the transducer offset.
        assertEquals(2, depths.size());
        assertEquals(1, depths.get(0).kind);
        assertEquals(12.34, depths.get(0).value, 1e-9);
        assertEquals(0.5, depths.get(0).offset, 1e-9);
        assertEquals(3, depths.get(1).kind);
        assertEquals(12.34, depths.get(1).value, 1e-9);
        State2 state = (State2) link.state.getValue();
        assertTrue(state.formats.contains("bst"));
        assertTrue(state.types.contains("DPT"));
    }

    /** An NMEA sentence with its checksum and line end. */
    private static String sentence(String body) {
        int sum = 0;
        for (char c : body.toCharArray()) {
            sum ^= c;
        }
        return String.format("$%s*%02X\r\n", body, sum);
    }

    /** What the points page's plotter route bar draws (its draw block run on a recording scope), once it is drawn. */
    private static List<String> crossTrackBar(MainActivity activity, String text) throws Exception {
        List<String> texts = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 30_000; !texts.contains(text) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
            u0.p_2 composer = Screen.composer(activity);
            texts = new ArrayList<>();
            List<Object> nodes = new ArrayList<>(composer.roots());
            while (!nodes.isEmpty()) {
                Object node = nodes.remove(0);
                nodes.addAll(composer.children(node));
                if (node instanceof r0.MaterialNode && ((r0.MaterialNode) node).value instanceof app.synotro.ui.ScaleDrawLambda) {
                    p1.b_2 scope = new p1.b_2();
                    scope.d.size = (long) Float.floatToRawIntBits(400f) << 32 | Float.floatToRawIntBits(64f);
                    ((l8.c_2) ((r0.MaterialNode) node).value).e(scope);
                    texts = scope.texts;
                }
            }
        }
        return texts;
    }

    @Test
    public void aPlottersRouteOffTheLineSaysWhichWayToSteerAndOnTheLineSaysSo() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // The fix and the plotter's leg to waypoint 004 (RMB), 0.05 NM off the line, steer left; sent every 200 ms.
            String fix = "$GPRMC,120000,A,4110.560,N,00842.720,W,5.0,180.0,161226,,,A*61\r\n";
            AtomicReference<String> leg = new AtomicReference<>(sentence("GPRMB,A,0.05,L,003,004,4100.000,N,00842.720,W,10.5,180.0,5.0,V"));
            serveEach(server, socket -> {
                OutputStream out = socket.getOutputStream();
                while (!server.isClosed()) {
                    out.write((fix + leg.get()).getBytes(StandardCharsets.US_ASCII));
                    Thread.sleep(200);
                }
            });
            Screen.freshInstall();
            MainActivity activity = Screen.launch("tab", "MAP");
            Screen.accept(activity);
            new MainActions(activity).setRemoteMode(true, Transport.TCP, "127.0.0.1", server.getLocalPort());
            // The points page's plotter route card: its bar says to steer left 92 m (0.05 NM).
            new app.synotro.ui.EventDispatcher(activity.getViewModel().store, 2).a();
            List<String> off = crossTrackBar(activity, "steer left 92 m");
            assertTrue(off.toString(), off.contains("steer left 92 m"));
            leg.set(sentence("GPRMB,A,0.00,R,003,004,4100.000,N,00842.720,W,10.5,180.0,5.0,V"));
            List<String> on = crossTrackBar(activity, "On the line");
            assertTrue(on.toString(), on.contains("On the line"));
            PhoneApp.Companion.get().sensorHub.stop(true);
        }
    }

    @Test
    public void turningTheRemoteModeOnConnectsToThePlotterTheSettingsName() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // Position, depth and wind, as a plotter talks them.
            serve(server, ("$GPRMC,120000,A,4110.560,N,00842.720,W,5.2,180.0,161226,,,A*63\r\n"
                    + "$SDDPT,4.2,-1.1*7C\r\n$WIMWV,45.0,R,12.5,N,A*24\r\n").getBytes(StandardCharsets.US_ASCII));
            new MainActions(null).setRemoteMode(true, Transport.TCP, "127.0.0.1", server.getLocalPort());
            NmeaLinkManager link = PhoneApp.Companion.get().sensorHub;
            State2 state = (State2) link.state.getValue();
            for (int i = 0; i < 600 && !state.types.contains("MWV"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                state = (State2) link.state.getValue();
            }
            assertEquals(ConnectionState.CONNECTED, state.status);
            // The link card checks the position, depth and wind the plotter sends.
            List<?> items = LinkStatus.selectByTypes(state.types);
            for (int i = 0; i < 3; i++) {
                assertEquals(List.of(MarineItem.POSITION, MarineItem.DEPTH, MarineItem.WIND).get(i), ((y7.f_2) items.get(i)).d);
                assertEquals(Boolean.TRUE, ((y7.f_2) items.get(i)).e);
            }
            assertEquals(Boolean.FALSE, ((y7.f_2) items.get(3)).e);
            // The depth reaches the anchor watch as 3.1 m under the keel.
            assertEquals(3.1, PhoneApp.Companion.get().nightMonitor.watchState.history.latest[1], 1e-9);
            // The position becomes the boat's fix and the apparent wind its instruments, in the navigation state.
            NavState nav = (NavState) PhoneApp.Companion.get().positionFlow.state.getValue();
            for (int i = 0; i < 600 && (nav.boatFix == null || nav.instruments.aws == null); i++) {
                Thread.sleep(50);
                nav = (NavState) PhoneApp.Companion.get().positionFlow.state.getValue();
            }
            assertEquals(Kind.BOAT, nav.boatFix.source);
            assertEquals(41.176, nav.boatFix.position.lat, 1e-9);
            assertEquals(-8.712, nav.boatFix.position.lon, 1e-9);
            assertEquals(45.0, nav.instruments.awa, 1e-9);
            assertEquals(12.5, nav.instruments.aws, 1e-9);
            link.stop(true);
        }
    }

    @Test
    public void aPlottersDepthShowsInTheAnchorTabsDepthCard() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // A sounder 0.5 m below the surface reads 9.0 m, sent as DPT then DBT (as a gateway translates it),
            // with the fix (5 kn), the apparent and true wind, the speed through the water, the water temperature,
            // the pressure, the heel, the heading and the true wind's direction, once a second by the phone's clock
            // (the test moves it) until the test closes the server.
            String reading = "$GPRMC,120000,A,4110.560,N,00842.720,W,5.0,180.0,161226,,,A*61\r\n"
                    + "$WIMWV,40.0,R,12.0,N,A*24\r\n$WIMWV,50.0,T,10.0,N,A*21\r\n$VWVHW,,T,,M,4.8,N,8.9,K*59\r\n"
                    + "$SDDPT,9.0,0.5*5B\r\n$SDDBT,29.5,f,9.0,M,4.9,F*3C\r\n$YXMTW,15.5,C*13\r\n"
                    + "$WIMDA,29.91,I,1.013,B,,,,,,,,,,,,,,,,*5D\r\n$IIXDR,A,-5.0,D,ROLL*50\r\n"
                    + "$WIMWD,270.0,T,,M,10.0,N,5.14,M*70\r\n";
            AtomicReference<String> heading = new AtomicReference<>("$HEHDT,123.4,T*2B\r\n");
            serveEach(server, open -> {
                for (long sent = Long.MIN_VALUE / 2; !server.isClosed(); Thread.sleep(10)) {
                    if (SystemClock.elapsedRealtime() - sent >= 1000L) {
                        sent = SystemClock.elapsedRealtime();
                        open.getOutputStream().write((reading + heading.get()).getBytes(StandardCharsets.US_ASCII));
                    }
                }
            });
            Screen.freshInstall();
            new MainActions(null).setRemoteMode(true, Transport.TCP, "127.0.0.1", server.getLocalPort());
            WatchHub hub = PhoneApp.Companion.get();
            NmeaLinkManager link = hub.sensorHub;
            Screen.await(() -> ((State2) link.state.getValue()).types.contains("HDT"));
            MainActivity activity = Screen.launch("tab", "ANCHOR");
            Screen.accept(activity);
            String keel = "Echo sounder 9\u00a0m + 0.5\u00a0m keel or transducer depth \u2248 9.5\u00a0m at the surface";
            List<String> shown = Screen.shownWith(activity, keel);
            // The depth card takes the sounder's depth with DPT's offset, and the line of what was added to it.
            assertTrue(shown.toString(), shown.contains(keel));
            assertTrue(shown.toString(), shown.get(shown.indexOf("Depth at the surface") + 1).startsWith("9.5"));
            assertTrue(shown.toString(), shown.contains("from the echo sounder"));
            // While the sounder sends, 25 looks 200 ms apart show the line, then with a depth set by hand 25 more show
            // the pill that offers the sounder's depth: a reading that came after the screen's last tick is a recent one.
            String pill = "Use the echo sounder: 9.5 m";
            u0.p_2 composer = Screen.composer(activity);
            for (int look = 0; look < 50; look++) {
                if (look == 25) {
                    Screen.tapBeside(activity, "Depth at the surface", "+");
                }
                // The looks' pace in real time, which the screen's clock ticks by (once a second); the phone's clock
                // moves 200 ms, the tick due runs first, and the sounder's reading of the new second is awaited.
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                long now = SystemClock.elapsedRealtime();
                Screen.await(() -> now - ((NavState) PhoneApp.Companion.get().positionFlow.state.getValue())
                        .instruments.depthReadingAt < 1000L);
                shadowOf(Looper.getMainLooper()).idle();
                shown = Screen.shown(composer);
                assertTrue(look + ": " + shown, shown.contains(look < 25 ? keel : pill));
            }
            // The samples that the tiles' and the wind card's 30-minute charts draw (one each 5 s) hold the true
            // wind's speed and direction, the apparent speed, the depth, the speed over ground and through the water
            // and the heading; the Heading tile shows the boat's heading.
            Sample sample = sampleAfter(hub, SystemClock.elapsedRealtime());
            assertEquals(List.of(10.0, 270.0, 12.0, 9.5, 5.0, 4.8, 123.4), slots(sample));
            // A wide window (a tablet's) shows them in the Instruments panel beside the tab.
            RuntimeEnvironment.setQualifiers("w900dp-h600dp");
            MainActivity wide = Screen.launch();
            assertTrue(instrumentShown(wide, "Heading").startsWith("123"));
            // HDG: a magnetic heading of 100 with 2 degrees of variation east.
            long switched = SystemClock.elapsedRealtime();
            heading.set("$HCHDG,100.0,,,2.0,E*2A\r\n");
            sample = sampleAfter(hub, switched + 1000L);
            assertEquals(List.of(10.0, 270.0, 12.0, 9.5, 5.0, 4.8, 102.0), slots(sample));
            assertTrue(instrumentShown(wide, "Heading").startsWith("102"));
            link.stop(true);
        }
    }

    @Test
    public void whileThePlotterSendsItsFixThePhonesGpsDoesNotTakeThePosition() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // RMC off Cascais once a second by the phone's clock (which stands still here) till the test closes the server.
            serveEach(server, open -> {
                for (long sent = Long.MIN_VALUE / 2; !server.isClosed(); Thread.sleep(10)) {
                    if (SystemClock.elapsedRealtime() - sent >= 1000L) {
                        sent = SystemClock.elapsedRealtime();
                        open.getOutputStream().write("$GPRMC,120000,A,3841.400,N,00925.200,W,5.0,90.0,161226,,,A*5B\r\n"
                                .getBytes(StandardCharsets.US_ASCII));
                    }
                }
            });
            Screen.freshInstall();
            new MainActions(null).setRemoteMode(true, Transport.TCP, "127.0.0.1", server.getLocalPort());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            RuntimeEnvironment.setQualifiers("w900dp-h600dp");
            MainActivity activity = Screen.launch();
            Screen.accept(activity);
            WatchHub hub = PhoneApp.Companion.get();
            Screen.await(() -> ((NavState) hub.positionFlow.state.getValue()).source == Kind.BOAT);
            // The phone's GPS off Sesimbra, till the program has taken its fix.
            Screen.await(() -> {
                Screen.gpsFix(38.44, -9.10);
                return ((NavState) hub.positionFlow.state.getValue()).ownFix != null;
            });
            // The position stays the plotter's, with its speed over ground.
            assertEquals("5.0", instrumentShown(activity, "SOG"));
            assertEquals(38.69, ((NavState) hub.positionFlow.state.getValue()).position.lat, 1e-9);
            hub.sensorHub.stop(true);
        }
    }

    /** The text node after the first one showing the title, depth first: a tile's value under its title. */
    private static r0.MaterialNode tileValue(MainActivity activity, String title) throws Exception {
        u0.p_2 composer = Screen.composer(activity);
        List<r0.MaterialNode> texts = new ArrayList<>();
        textNodes(composer, composer.roots(), texts);
        return texts.get(texts.stream().map(node -> node.text).toList().indexOf(title) + 1);
    }

    private static void textNodes(u0.p_2 composer, List<Object> nodes, List<r0.MaterialNode> texts) {
        for (Object node : nodes) {
            if (node instanceof r0.MaterialNode && ((r0.MaterialNode) node).text != null) {
                texts.add((r0.MaterialNode) node);
            }
            textNodes(composer, composer.children(node), texts);
        }
    }

    @Test
    public void theStwTilesValueShowsStaleInTheHighlightColourOnceThePlotterStops() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // The speed through the water once a second by the phone's clock while the plotter sends.
            java.util.concurrent.atomic.AtomicBoolean sending = new java.util.concurrent.atomic.AtomicBoolean(true);
            serveEach(server, open -> {
                for (long sent = Long.MIN_VALUE / 2; !server.isClosed(); Thread.sleep(10)) {
                    if (sending.get() && SystemClock.elapsedRealtime() - sent >= 1000L) {
                        sent = SystemClock.elapsedRealtime();
                        open.getOutputStream().write("$VWVHW,,T,,M,4.8,N,8.9,K*59\r\n".getBytes(StandardCharsets.US_ASCII));
                    }
                }
            });
            Screen.freshInstall();
            new MainActions(null).setRemoteMode(true, Transport.TCP, "127.0.0.1", server.getLocalPort());
            WatchHub hub = PhoneApp.Companion.get();
            Screen.await(() -> ((State2) hub.sensorHub.state.getValue()).types.contains("VHW"));
            RuntimeEnvironment.setQualifiers("w900dp-h600dp");
            MainActivity activity = Screen.launch();
            Screen.accept(activity);
            // The tile shows the value with its unit, fresh.
            List<String> shown = Screen.shown(activity);
            assertEquals(List.of("4.8", "kn"), shown.subList(shown.indexOf("STW") + 1, shown.indexOf("STW") + 3));
            assertFalse(tileValue(activity, "STW").color == app.theme.AppColors.highlight());
            // The plotter stops; the phone's clock moves a second at a time till the value is over 10 s old.
            sending.set(false);
            for (int second = 0; second < 30 && tileValue(activity, "STW").color != app.theme.AppColors.highlight();
                    second++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
            r0.MaterialNode stale = tileValue(activity, "STW");
            assertEquals("4.8", stale.text);
            assertEquals(app.theme.AppColors.highlight(), stale.color);
            hub.sensorHub.stop(true);
        }
    }

    @Test
    public void withNoPlotterAWideWindowsInstrumentsPanelShowsADashForEachWind() throws Exception {
        Screen.freshInstall();
        RuntimeEnvironment.setQualifiers("w900dp-h600dp");
        MainActivity activity = Screen.launch();
        Screen.accept(activity);
        assertEquals("\u2013", instrumentShown(activity, "Apparent wind"));
        assertEquals("\u2013", instrumentShown(activity, "True wind"));
    }

    @Test
    public void aWideWindowsPanelButtonBringsTheInstrumentsBackAfterTheirClose() throws Exception {
        Screen.freshInstall();
        RuntimeEnvironment.setQualifiers("w900dp-h600dp");
        MainActivity activity = Screen.launch("tab", "MAP");
        Screen.accept(activity);
        // The panel's Close hides the Instruments, also after a new start.
        Screen.tap(activity, "Close");
        MainActivity closed = Screen.launch("tab", "MAP");
        assertFalse(Screen.shown(closed).contains("Apparent wind"));
        // The map toolbar's panel button (described as the panel's title) shows them again, also after a new start.
        Screen.tap(closed, "Instruments");
        assertEquals("\u2013", instrumentShown(closed, "Apparent wind"));
        MainActivity again = Screen.launch("tab", "MAP");
        assertEquals("\u2013", instrumentShown(again, "Apparent wind"));
        // With a page open in the right panel, the button closes it and shows the Instruments.
        Screen.tap(again, "Settings");
        assertFalse(Screen.shown(again).contains("Apparent wind"));
        Screen.tap(again, "Instruments");
        assertEquals("\u2013", instrumentShown(again, "Apparent wind"));
    }

    @Test
    public void aGatewaysBstFramesOverTcpGiveThePositionWaterTemperatureAndPressure() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            java.io.ByteArrayOutputStream frames = new java.io.ByteArrayOutputStream();
            // The position, then PGN 130310: water 17.50 C (29065 x 0.01 K), air not given, 1013 hPa.
            frames.write(bst(129029, gnssPosition(41.176, -8.712)));
            frames.write(bst(130310, 0x00, 0x89, 0x71, 0xFF, 0xFF, 0xF5, 0x03, 0xFF));
            serve(server, frames.toByteArray());
            Screen.freshInstall();
            // A Yacht Devices RAW line before (a depth, PGN 128267), as a session over UDP hands it on.
            PhoneApp.Companion.get().sensorHub.onLine("12:00:00.000 R 0DF50B23 01 D2 04 00 00 F4 01 FF");
            new MainActions(null).setRemoteMode(true, Transport.TCP, "127.0.0.1", server.getLocalPort());
            NavState nav = boatFix();
            for (int i = 0; i < 600 && nav.instruments.pressure == null; i++) {
                Thread.sleep(50);
                nav = (NavState) PhoneApp.Companion.get().positionFlow.state.getValue();
            }
            assertEquals(41.176, nav.boatFix.position.lat, 1e-6);
            assertEquals(-8.712, nav.boatFix.position.lon, 1e-6);
            assertEquals(17.5, nav.instruments.waterTemp, 1e-9);
            assertEquals(1013.0, nav.instruments.pressure, 1e-9);
            // Settings, Connect to the boat: the link's row names the gateway's format, not the earlier link's.
            MainActivity activity = Screen.launch("tab", "ANCHOR");
            Screen.accept(activity);
            Screen.tap(activity, "Settings");
            Screen.tap(activity, "Connect to the boat");
            // The gateway holds its connection till the test closes the server: the link stays on it, its row naming the format.
            String label = "NMEA 2000 (BST) \u00b7 127.0.0.1:" + server.getLocalPort() + " TCP";
            List<String> shown = Screen.shownWith(activity, label);
            assertTrue(shown.toString(), shown.contains(label));
            PhoneApp.Companion.get().sensorHub.stop(true);
        }
    }

    @Test
    public void aYachtDevicesRawLineOverUdpGivesAPosition() throws Exception {
        int port;
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        // The link started as the settings start it, on this test's hub only: earlier tests' hubs follow
        // the settings too, and a datagram reaches one socket of a shared port.
        NmeaLinkManager link = PhoneApp.Companion.get().sensorHub;
        link.start(Transport.UDP, "", port, "");
        for (int i = 0; i < 600 && ((State2) link.state.getValue()).status != ConnectionState.LISTENING; i++) {
            Thread.sleep(50);
        }
        // PGN 129029 as a fast packet: seven CAN frames (priority 3, source 0x23), one line each.
        int[] data = gnssPosition(41.176, -8.712);
        StringBuilder lines = new StringBuilder();
        for (int frame = 0, at = 0; at < data.length; frame++) {
            StringBuilder line = new StringBuilder("12:00:00.000 R 0DF80523 ").append(String.format("%02X", frame));
            if (frame == 0) {
                line.append(String.format(" %02X", data.length));
            }
            for (int n = frame == 0 ? 6 : 7; n > 0; n--, at++) {
                line.append(String.format(" %02X", at < data.length ? data[at] : 0xFF));
            }
            lines.append(line).append("\r\n");
        }
        byte[] datagram = lines.toString().getBytes(StandardCharsets.US_ASCII);
        // A gateway broadcasts over and over.
        NavState nav = (NavState) PhoneApp.Companion.get().positionFlow.state.getValue();
        try (DatagramSocket gateway = new DatagramSocket()) {
            for (int i = 0; i < 300 && nav.boatFix == null; i++) {
                gateway.send(new DatagramPacket(datagram, datagram.length, InetAddress.getLoopbackAddress(), port));
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                nav = (NavState) PhoneApp.Companion.get().positionFlow.state.getValue();
            }
        }
        assertEquals(41.176, nav.boatFix.position.lat, 1e-6);
        assertEquals(-8.712, nav.boatFix.position.lon, 1e-6);
        assertTrue(((State2) link.state.getValue()).types.contains("GGA"));
        link.stop(true);
    }

    @Test
    public void theAutomaticSearchFindsThePlotterAmongTheCandidateHosts() throws Exception {
        // A plotter on this machine at the first of the catalogue's ports that is free here.
        ServerSocket plotter = null;
        for (Object port : PlotterCatalog.ports) {
            try {
                plotter = new ServerSocket((Integer) port, 8, InetAddress.getLoopbackAddress());
                break;
            } catch (java.io.IOException busy) {
                // the next port
            }
        }
        try (ServerSocket server = plotter) {
            serveEach(server, s -> s.getOutputStream().write("$GPRMC,120000,A,4110.560,N,00842.720,W,5.2,180.0,161226,,,A*63\r\n"
                    .getBytes(StandardCharsets.US_ASCII)));
            NmeaLinkManager link = PhoneApp.Companion.get().sensorHub;
            // The candidate hosts handed in: this machine only (the program takes the network's routers).
            LookupResult result = (LookupResult) kotlinx.coroutines.BuildersKt.runBlocking(
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> link.searchRouters(List.of("127.0.0.1"), 0, continuation));
            assertEquals(new Endpoint("127.0.0.1", server.getLocalPort(), false), result.found);
            assertEquals(InputFormat.NMEA, result.format);
        }
    }

    @Test
    public void demoModeSailsASimulatedBoatOffLeixoes() throws Exception {
        WatchHub hub = PhoneApp.Companion.get();
        new MainActions(null).setWatchEnabled(true);
        NavState nav = (NavState) hub.positionFlow.state.getValue();
        for (int i = 0; i < 600 && (nav.source != Kind.DEMO || nav.position == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            nav = (NavState) hub.positionFlow.state.getValue();
        }
        assertEquals(Kind.DEMO, nav.source);
        // A second's sailing at about 6 kn from 41.176 N, 8.712 W.
        assertEquals(41.176, nav.position.lat, 0.001);
        assertEquals(-8.712, nav.position.lon, 0.001);
        assertEquals(6.1, nav.sogKn, 0.7);
        new MainActions(null).setWatchEnabled(false);
    }

    @Test
    public void aPlottersMdaMtwAndXdrGiveThePressureWaterTemperatureAndHeel() throws Exception {
        WatchHub hub = PhoneApp.Companion.get();
        // MDA: 1.0132 bar and water at 17.2 C; MTW: water at 17.4 C; XDR: 12.5 degrees of roll to port.
        assertTrue(hub.sensorHub.onLine("$WIMDA,29.92,I,1.0132,B,18.5,C,17.2,C,,,,,,,,,,,,*64"));
        NavState nav = (NavState) hub.positionFlow.state.getValue();
        assertEquals(1013.2, nav.instruments.pressure, 1e-9);
        assertEquals(17.2, nav.instruments.waterTemp, 1e-9);
        assertTrue(hub.sensorHub.onLine("$YXMTW,17.4,C*10"));
        assertTrue(hub.sensorHub.onLine("$IIXDR,A,-12.5,D,ROLL*63"));
        nav = (NavState) hub.positionFlow.state.getValue();
        assertEquals(17.4, nav.instruments.waterTemp, 1e-9);
        assertEquals(1013.2, nav.instruments.pressure, 1e-9);
        assertEquals(-12.5, nav.instruments.heel, 1e-9);
    }

    @Test
    public void aPlottersDepthBecomesDepthUnderTheKeelAndTheBestSentenceWins() {
        WatchHub hub = PhoneApp.Companion.get();
        // DPT: 4.2 m below the transducer, the keel 1.1 m below it: 3.1 m under the keel.
        assertTrue(hub.sensorHub.onLine("$SDDPT,4.2,-1.1*7C"));
        assertEquals(3.1, hub.nightMonitor.watchState.history.latest[1], 1e-9);
        // While DPT keeps coming, a DBT (below the transducer only) is not taken.
        assertTrue(hub.sensorHub.onLine("$SDDBT,32.8,f,10.0,M,5.4,F*0F"));
        assertEquals(3.1, hub.nightMonitor.watchState.history.latest[1], 1e-9);
    }
}
