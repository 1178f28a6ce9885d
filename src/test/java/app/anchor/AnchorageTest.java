package app.anchor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.os.VibratorManager;

import anchor.AnchorEvent;
import app.marine.Kind;
import app.marine.LatLon;
import app.marine.NavState;
import app.marine.PositionFix3;
import app.marine.SignalLevel;
import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.Screen;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVibrator;

/**
 * The charted-area check of the hub's one-second tick: a region pack ordered from the chart server (here on
 * this machine, through the regions' "server" setting) brings its "anchortiles" archive; a boat holding over
 * a Posidonia patch in it is warned, one outside is not.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorageTest {
    /** The Posidonia patch: about 220 m square around 39.58N 2.52E. */
    private static final double LAT = 39.58;
    private static final double LON = 2.52;
    private static final int EXTENT = 1 << 24;
    private WatchHub hub;

    private static void varint(ByteArrayOutputStream out, long v) {
        for (; v >= 0x80; v >>>= 7) {
            out.write((int) (v & 0x7F) | 0x80);
        }
        out.write((int) v);
    }

    private static void field(ByteArrayOutputStream out, int number, byte[] data) {
        varint(out, number << 3 | 2);
        varint(out, data.length);
        out.write(data, 0, data.length);
    }

    /** A PMTiles v3 archive, uncompressed, holding one zoom-0 vector tile with a "pos" layer of one square polygon. */
    private static byte[] anchorTiles() {
        ByteArrayOutputStream geometry = new ByteArrayOutputStream();
        double[][] corners = {{LAT - 0.001, LON - 0.0013}, {LAT - 0.001, LON + 0.0013}, {LAT + 0.001, LON + 0.0013}, {LAT + 0.001, LON - 0.0013}};
        long x = 0;
        long y = 0;
        for (int i = 0; i < corners.length; i++) {
            double rad = Math.toRadians(corners[i][0]);
            long cx = Math.round((corners[i][1] + 180.0) / 360.0 * EXTENT);
            long cy = Math.round((1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2 * EXTENT);
            // MoveTo 1 before the first corner, LineTo 3 before the others; deltas zigzag-encoded.
            if (i < 2) {
                varint(geometry, i == 0 ? 9 : 26);
            }
            varint(geometry, ((cx - x) << 1) ^ ((cx - x) >> 63));
            varint(geometry, ((cy - y) << 1) ^ ((cy - y) >> 63));
            x = cx;
            y = cy;
        }
        varint(geometry, 15);
        ByteArrayOutputStream feature = new ByteArrayOutputStream();
        varint(feature, 3 << 3);
        varint(feature, 3);
        field(feature, 4, geometry.toByteArray());
        ByteArrayOutputStream layer = new ByteArrayOutputStream();
        field(layer, 1, "pos".getBytes(StandardCharsets.UTF_8));
        field(layer, 2, feature.toByteArray());
        varint(layer, 5 << 3);
        varint(layer, EXTENT);
        ByteArrayOutputStream tile = new ByteArrayOutputStream();
        field(tile, 3, layer.toByteArray());
        byte[] data = tile.toByteArray();
        // Root directory: one entry, tile id 0, run 1, its length, offset 0 (stored plus one).
        ByteArrayOutputStream dir = new ByteArrayOutputStream();
        for (long v : new long[] {1, 0, 1, data.length, 1}) {
            varint(dir, v);
        }
        ByteBuffer header = ByteBuffer.allocate(127).order(ByteOrder.LITTLE_ENDIAN);
        header.put("PMTiles".getBytes(StandardCharsets.US_ASCII)).put((byte) 3);
        header.putLong(127).putLong(dir.size()).putLong(127 + dir.size()).putLong(0)
                .putLong(127 + dir.size()).putLong(0).putLong(127 + dir.size()).putLong(data.length)
                .putLong(1).putLong(1).putLong(1);
        header.put((byte) 1).put((byte) 1).put((byte) 1).put((byte) 1).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        archive.write(header.array(), 0, 127);
        archive.write(dir.toByteArray(), 0, dir.size());
        archive.write(data, 0, data.length);
        return archive.toByteArray();
    }

    private static String part(String name, byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return "{\"name\":\"" + name + "\",\"size\":" + data.length + ",\"sha256\":\"" + hex + "\"}";
    }

    /** The boat held at (lat, lon) for a second: a fresh fix published to the navigation state, then the hub's tick. */
    private void hold(double lat, double lon) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long now = SystemClock.elapsedRealtime();
        LatLon position = new LatLon(lat, lon);
        PositionFix3 own = new PositionFix3(position, 5.0, now, 0L, Kind.WATCH);
        hub.positionFlow.state.updateState(null, NavState.copy((NavState) hub.positionFlow.state.getValue(), false,
                position, 5.0, now, 0L, 0.0, null, null, false, 0, null, 0, SignalLevel.GOOD, Kind.WATCH, null,
                null, own, 0x1AF81));
        WatchHub.onTick(hub);
    }

    @Test
    public void aBoatHoldingOverPosidoniaIsWarnedOneOutsideIsNot() throws Exception {
        hub = PhoneApp.Companion.get();
        byte[] tiles = anchorTiles();
        byte[] grid = "GRD1".getBytes(StandardCharsets.US_ASCII);
        String info = "{\"title\":\"Test bay\",\"bbox\":[2.50,39.56,2.54,39.60],\"version\":3,\"files\":{\"grid\":"
                + part("grid.bin", grid) + ",\"anchortiles\":" + part("anchor.pmtiles", tiles) + "}}";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.equals("/order/test-bay")
                    ? "{\"pack\":{\"id\":\"test-bay\",\"base\":\"https://charts.example/packs/test-bay/\"}}".getBytes(StandardCharsets.UTF_8)
                    : path.equals("/packs/test-bay/info.json") ? info.getBytes(StandardCharsets.UTF_8)
                    : path.equals("/packs/test-bay/grid.bin") ? grid
                    : path.equals("/packs/test-bay/anchor.pmtiles") ? tiles : null;
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        try {
            hub.chartRegions.prefs.edit().putString("server", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + server.getAddress().getPort()).commit();
            hub.chartRegions.load("https://charts.example/order/test-bay", "Test bay", false);
            Screen.await(() -> hub.chartRegions.regionAt(new LatLon(LAT, LON)) != null);
        } finally {
            server.stop(0);
        }
        // 150 m north of the patch: the tick fetches the areas around the boat, and nothing is suggested.
        double north = LAT + 0.001 + 150 / 111320.0;
        // The boat holds there till the fetch is done (the hub's own tick may take a second's check first).
        Screen.await(() -> {
            hold(north, LON);
            return !hub.anchorMonitor.running && hub.anchorMonitor.points.size() == 1;
        });
        assertEquals(1, hub.anchorMonitor.points.size());
        hold(north, LON);
        assertNull(hub.anchorMonitor.state.getValue());
        ShadowVibrator vibrator = shadowOf(hub.app.getSystemService(VibratorManager.class).getDefaultVibrator());
        assertNull(vibrator.getPattern());
        // Over the patch, slow: the event names the area's kind and the phone buzzes the seagrass
        // warning (with the watch link up, the text goes to the watches rather than to a notification).
        Screen.await(() -> {
            hold(LAT, LON);
            return hub.anchorMonitor.state.getValue() != null && vibrator.getPattern() != null;
        });
        AnchorEvent grass = (AnchorEvent) hub.anchorMonitor.state.getValue();
        assertNotNull(grass);
        assertEquals("pos", grass.kind);
        assertArrayEquals(new long[] {0, 180, 110, 180}, vibrator.getPattern());
        assertEquals(-1, vibrator.getRepeat());
        // The anchor tab shows it as its banner, not as a start-watch suggestion.
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        List<String> shown = Screen.shown(activity);
        assertTrue(shown.toString(), shown.contains("The boat is over Posidonia seagrass"));
        assertFalse(shown.contains("Looks like you are at anchor"));
    }
}
