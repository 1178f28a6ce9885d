package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.anchor.WatchHub;
import app.map.render.MultiLambda;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQDevice;
import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.Screen;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The watch page's night plan, built while the anchor watch runs from the forecast served for the anchorage
 * and the tide, and the plan's message to a connected watch. The phone's zone puts now at 14:00, so the
 * night (20:00 to 08:00) is the forecast's hours 6 to 17.
 */
@RunWith(RobolectricTestRunner.class)
public class NightPlanTest {
    private final TimeZone zone = TimeZone.getDefault();
    private HttpServer server;
    private String weather;
    private String marine;
    private LocalDateTime hour;

    @Before
    public void start() {
        Screen.freshInstall();
        Localizer.langOverride = "en";
        hour = LocalDateTime.ofInstant(Instant.now().truncatedTo(ChronoUnit.HOURS), ZoneOffset.UTC);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 14 - hour.getHour())));
        weather = MarineUtils.weatherBaseUrl;
        marine = MarineUtils.marineBaseUrl;
    }

    @After
    public void stop() {
        MarineUtils.weatherBaseUrl = weather;
        MarineUtils.marineBaseUrl = marine;
        Localizer.langOverride = null;
        TimeZone.setDefault(zone);
        server.stop(0);
    }

    /** Serves 24 hours from this hour on from the SW, 8 kn gusting 12 but for the hours given (28 kn gusting 35), and sets the weather host to it. */
    private WatchHub serve(int strongFrom, int strongTo) throws Exception {
        StringBuilder times = new StringBuilder();
        StringBuilder wind = new StringBuilder();
        StringBuilder gust = new StringBuilder();
        StringBuilder dir = new StringBuilder();
        StringBuilder wave = new StringBuilder();
        for (int i = 0; i < 24; i++) {
            boolean strong = i >= strongFrom && i <= strongTo;
            String comma = i == 0 ? "" : ",";
            times.append(comma).append('"').append(hour.plusHours(i)).append('"');
            wind.append(comma).append(strong ? 28 : 8);
            gust.append(comma).append(strong ? 35 : 12);
            dir.append(comma).append(225);
            wave.append(comma).append(0.3);
        }
        String forecast = "{\"current\":{\"time\":\"" + hour + "\",\"wind_speed_10m\":8,\"wind_direction_10m\":225,"
                + "\"wind_gusts_10m\":12},\"hourly\":{\"time\":[" + times + "],\"wind_speed_10m\":[" + wind + "],"
                + "\"wind_direction_10m\":[" + dir + "],\"wind_gusts_10m\":[" + gust + "]}}";
        String sea = "{\"hourly\":{\"time\":[" + times + "],\"wave_height\":[" + wave + "]}}";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.equals("/v1/marine") ? sea : path.equals("/v1/forecast") ? forecast : "[]")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        WatchHub hub = PhoneApp.Companion.get();
        hub.settingsStore.u(new MultiLambda(base, "", "", 11));
        Screen.await(() -> base.equals(MarineUtils.marineBaseUrl));
        return hub;
    }

    /** Seconds pass with GPS fixes until the watch page shows what is asked for. */
    private static List<String> shownOnce(MainActivity activity, java.util.function.Predicate<List<String>> done) throws Exception {
        List<String> shown = Screen.shown(activity);
        for (int i = 0; i < 60 && !done.test(shown); i++) {
            OfficialWarningsTest.tick();
            shown = Screen.shown(activity);
        }
        return shown;
    }

    @Test
    public void aStrongWindNightIsTheDangerousPlanOnTheWatchPageAndGoesToTheWatch() throws Exception {
        WatchHub hub = serve(8, 12);
        // A connected watch that takes the night plan (feature 0x80) says hello.
        IQDevice device = new IQDevice(9302L, "fenix");
        app.sync.WatchLinkTest.connect(device);
        ConnectIQ.receive(device, app.sync.WatchLinkTest.APP_ID, List.of(Map.of("t", "hi", "f", 0x80)));
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = OfficialWarningsTest.anchorTabAt(38.69, -9.42);
        OfficialWarningsTest.shownOnce(activity, "Position fix");
        Screen.tap(activity, "Drop anchor");
        // The night card: the danger label, the strong wind from 22:00 to 03:00 first, then the wind rising
        // from this hour's 8 kn; no chart region here, so no grid.
        List<String> shown = shownOnce(activity, texts -> texts.contains("Dangerous night"));
        int first = shown.indexOf("Dangerous night") + 1;
        assertTrue(shown.toString(), shown.get(first).startsWith("From 22:00 to 03:00: wind from ")
                && shown.get(first).contains(" 28 kn, gusts 35 kn"));
        assertEquals(shown.toString(), "At 22:00 the wind rises to 28 kn, gusts 35 kn", shown.get(first + 1));
        assertTrue(shown.toString(), shown.contains("No forecast grid here"));
        // The watch gets the plan: its night window in seconds and its level.
        List<Map<?, ?>> plans = new ArrayList<>();
        Screen.await(() -> {
            ConnectIQ.SentMessage m;
            while ((m = ConnectIQ.outbox().poll()) != null) {
                if ("ps".equals(((Map<?, ?>) m.message).get("t"))) {
                    plans.add((Map<?, ?>) m.message);
                }
            }
            return !plans.isEmpty();
        });
        long night = hour.toEpochSecond(ZoneOffset.UTC) + 6 * 3600;
        assertTrue(plans.toString(), plans.stream().anyMatch(p -> p.get("on").equals(1) && p.get("n").equals(2)
                && ((Number) p.get("s")).longValue() == night && ((Number) p.get("e")).longValue() == night + 12 * 3600));
    }

    @Test
    public void aLowWaterInTheNightIsAPlanRowAndTheDepthCardsLowWaterLine() throws Exception {
        WatchHub hub = serve(-1, -1);
        // The tide from the chart server: the solar semidiurnal tide, its phase putting low water at 02:00.
        HttpServer tide = ChartRegionTest.chartServer(Map.of("/api/tide/at", "{\"cons\":[[\"s2\",1.0,"
                + 30 * ((hour.getHour() + 6) % 12) + ".0]],\"lat_m\":-2.0,\"hat_m\":2.0}"), new ArrayList<>());
        try (java.net.ServerSocket sounder = new java.net.ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            hub.chartRegions.prefs.edit().putString("server", "http://127.0.0.1:" + tide.getAddress().getPort()).commit();
            MainActivity activity = OfficialWarningsTest.anchorTabAt(38.69, -9.42);
            // The shallow-water alarm on and a 1.3 m draft, in the settings.
            Screen.tap(activity, "Settings");
            Screen.tap(activity, "Shallow-water alarm");
            Screen.tapBeside(activity, "Draft", "+");
            Screen.tap(activity, "Close");
            OfficialWarningsTest.shownOnce(activity, "Position fix");
            Screen.tap(activity, "Drop anchor");
            // A plotter's sounder reads 10 m.
            app.anchor.BoatNetworkTest.serveEach(sounder, open -> {
                while (!sounder.isClosed()) {
                    open.getOutputStream().write("$SDDBT,32.8,f,10.0,M,5.4,F*0F\r\n".getBytes());
                    Thread.sleep(100);
                }
            });
            new app.anchor.MainActions(null).setRemoteMode(true, Transport.TCP, "127.0.0.1", sounder.getLocalPort());
            // The calm night's plan has the low water at 02:00 from the sounder's depth.
            List<String> shown = shownOnce(activity, texts -> texts.stream().anyMatch(t -> t.startsWith("8.7 m under the keel now; low water at 02:00: "))
                    && texts.stream().anyMatch(t -> t.startsWith("Low water at 02:00: ") && !t.contains("drop")));
            // The depth card's line: the sounder's 10 m less the draft now, and the level at low water.
            assertTrue(shown.toString(), shown.contains("Calm night") && shown.stream().anyMatch(t -> t.startsWith("8.7 m under the keel now; low water at 02:00: ")
                    && t.contains("-1.0")));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("Low water at 02:00: \\d+\\.\\d m under the keel")));
        } finally {
            tide.stop(0);
        }
    }
}
