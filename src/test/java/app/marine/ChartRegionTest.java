package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.Set;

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

    /**
     * On a metered connection the catalog region at the boat is asked for first (the main screen's
     * question with its name and size): Not now loads nothing and is not asked again; on another
     * install Download loads it.
     */
    @Test
    public void onAMeteredConnectionTheRegionAtTheBoatIsAskedForFirst() throws Exception {
        List<String> asked = new ArrayList<>();
        HttpServer server = chartServer(Map.of("/packs/index.json", "[{\"id\":\"test-bay\",\"title\":\"Test bay\","
                + "\"bbox\":[2.50,39.56,2.54,39.60],\"version\":3,\"size\":5242880}]"), asked);
        try {
            app.anchor.WatchHub hub = PhoneApp.Companion.get();
            ChartRegions regions = hub.chartRegions;
            regions.prefs.edit().putString("server", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
            // The phone's network goes over to mobile data: the default network's callback hears it.
            android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication()
                    .getSystemService(android.net.ConnectivityManager.class);
            android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
            shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
            for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), caps);
            }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            LatLon inside = new LatLon(39.58, 2.52);
            com.soldano.renlenor.phone.Screen.freshInstall();
            com.soldano.renlenor.phone.MainActivity activity = start(inside);
            com.soldano.renlenor.phone.Screen.tapIn(activity, "AlertDialog", "Not now");
            assertEquals(Set.of("test-bay"), regions.prefs.getStringSet("asked", null));
            // A new start: the hub's next look at the regions asks nothing more, and nothing was loaded.
            activity = com.soldano.renlenor.phone.Screen.launch("tab", "MAP");
            long tick = android.os.SystemClock.elapsedRealtime() + 20_000;
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(20));
            com.soldano.renlenor.phone.Screen.await(() -> hub.lastWindCheck >= tick);
            assertTrue(hub.lastWindCheck >= tick);
            assertFalse(com.soldano.renlenor.phone.Screen.shown(activity).contains("Download Test bay?"));
            assertFalse(asked.toString(), asked.contains("/packs/test-bay/info.json"));
            assertNull(regions.regionAt(inside));
            // Another install (nothing asked yet): Download loads the region.
            regions.prefs.edit().remove("asked").commit();
            com.soldano.renlenor.phone.Screen.freshInstall();
            activity = start(inside);
            com.soldano.renlenor.phone.Screen.tapIn(activity, "AlertDialog", "Download");
            com.soldano.renlenor.phone.Screen.await(() -> regions.regionAt(inside) != null);
            assertEquals("test-bay", regions.regionAt(inside).id);
        } finally {
            server.stop(0);
        }
    }

    /** The app's start with the terms accepted and a fix at the point, until the region question shows. */
    private static com.soldano.renlenor.phone.MainActivity start(LatLon at) throws Exception {
        com.soldano.renlenor.phone.MainActivity activity = com.soldano.renlenor.phone.Screen.launch("tab", "MAP");
        com.soldano.renlenor.phone.Screen.accept(activity);
        com.soldano.renlenor.phone.Screen.gpsFixTaken(at.lat, at.lon);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(20));
        ChartRegions regions = PhoneApp.Companion.get().chartRegions;
        com.soldano.renlenor.phone.Screen.await(() -> ((AppState) regions.state.getValue()).askCellular != null);
        List<String> shown = com.soldano.renlenor.phone.Screen.shownWith(activity, "Download Test bay?");
        assertTrue(shown.toString(), shown.contains("Download Test bay?") && shown.contains("The region takes 5.0 MB."));
        return activity;
    }
}
