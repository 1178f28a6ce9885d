package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soldano.renlenor.phone.PhoneApp;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An offline chart region ordered from the chart server (here on this machine, through the regions'
 * "server" setting): the order answer names the pack, its files are fetched and checked, and the
 * installed region's grid gives the route planner.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartRegionTest {
    /** A 4 x 4 grid pack of 0.01 degree cells from 39.60N 2.50E, all water 20 m deep, with no vector lines. */
    private static byte[] gridPack() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeBytes("GRD1");
        out.writeInt(4);
        out.writeInt(4);
        out.writeDouble(39.60);
        out.writeDouble(2.50);
        out.writeDouble(0.01);
        out.writeDouble(0.01);
        for (int i = 0; i < 16; i++) {
            out.writeByte(20);
        }
        for (int i = 0; i < 16; i++) {
            out.writeByte(30);
        }
        out.writeInt(0);
        out.writeDouble(39.60);
        out.writeDouble(2.50);
        out.writeDouble(0.04);
        out.writeInt(0);
        out.writeInt(0);
        out.flush();
        return bytes.toByteArray();
    }

    private static String sha256(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * A local chart server with the test bay's pack (an ordered region) and the given answers by path;
     * the paths asked go into asked.
     */
    public static HttpServer chartServer(Map<String, String> answers, List<String> asked) throws Exception {
        byte[] grid = gridPack();
        String info = "{\"title\":\"Test bay\",\"bbox\":[2.50,39.56,2.54,39.60],\"version\":3,"
                + "\"files\":{\"grid\":{\"name\":\"grid.bin\",\"size\":" + grid.length + ",\"sha256\":\"" + sha256(grid) + "\"}}}";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            byte[] body = answers.containsKey(path) ? answers.get(path).getBytes(StandardCharsets.UTF_8)
                    : path.equals("/order/test-bay")
                    ? "{\"pack\":{\"id\":\"test-bay\",\"base\":\"https://charts.example/packs/test-bay/\"}}".getBytes(StandardCharsets.UTF_8)
                    : path.equals("/packs/test-bay/info.json") ? info.getBytes(StandardCharsets.UTF_8)
                    : path.equals("/packs/test-bay/grid.bin") ? grid : null;
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void anOrderedRegionIsDownloadedCheckedAndGivesTheRoutePlanner() throws Exception {
        List<String> asked = new ArrayList<>();
        HttpServer server = chartServer(Map.of(), asked);
        try {
            // Built as WatchHub builds it, on a scope of its own.
            ChartRegions regions = new ChartRegions((PhoneApp) RuntimeEnvironment.getApplication(),
                    new a9.c_2(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault())), List.of());
            regions.prefs.edit().putString("server", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + server.getAddress().getPort()).commit();
            LatLon inside = new LatLon(39.58, 2.52);
            assertNull(regions.regionAt(inside));

            regions.load("https://charts.example/order/test-bay", "Test bay", false);
            long until = System.currentTimeMillis() + 30_000;
            while (regions.regionAt(inside) == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            Region2 region = regions.regionAt(inside);
            assertNotNull(region);
            assertEquals("test-bay", region.id);
            assertEquals("Test bay", region.title);
            assertEquals(List.of("/order/test-bay", "/packs/test-bay/info.json", "/packs/test-bay/grid.bin"), asked);
            assertTrue(new File(regions.chartsDir, "test-bay/grid.bin").isFile());
            assertNull(((AppState) regions.state.getValue()).order);

            RoutePlanner planner = regions.plannerFor(List.of(inside, new LatLon(39.57, 2.53)));
            assertNotNull(planner);
            assertTrue(planner.isReachable(inside, new PassageSettings(2.0, 80.0, 80.0, 6.0, Polar.primary)));
            // Outside the region there is no chart to plan on.
            assertNull(regions.plannerFor(List.of(inside, new LatLon(39.70, 2.52))));
        } finally {
            server.stop(0);
        }
    }
}
