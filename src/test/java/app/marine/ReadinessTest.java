/*
 * Points the app's weather, marine and warning hosts at a loopback HTTP server that answers six
 * quiet hours of wind, two agreeing wind models and low seas, then checks what the anchor tab, the
 * tide card and a connected watch make of them. Every request the server sees is recorded in
 * asked, which the tests filter to count fetches by query. start and stop save and restore the
 * static host fields and the language override around each test. Each test calls hostSet first,
 * because the weather and marine hosts only reach the local server through the settings store.
 */
package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.anchor.WatchHub;
import app.map.render.MultiLambda;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forecast for the anchored boat from the weather host the settings name, the wind models'
 * comparison after it, and the readiness with its weather window, as the anchor tab shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadinessTest {
    /**
     * Bound to a free loopback port in start and stopped in stop, so each test has its own server.
     */
    private HttpServer server;
    /**
     * The host fields as they were before the test, put back in stop; weather and marine change
     * later through hostSet, not in start.
     */
    private String weather;
    private String marine;
    private String ipma;
    /**
     * Appended to from the server's handler thread while the test thread streams over it, which a
     * copy-on-write list allows without locking.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        Screen.freshInstall();
        // The asserted screen texts are English, so the language is fixed here and reset to null
        // in stop.
        Localizer.langOverride = "en";
        // Six quiet hours from this hour on (UTC), as the weather and marine services answer them;
        // two wind models that agree.
        LocalDateTime hour = LocalDateTime.ofInstant(Instant.now().truncatedTo(ChronoUnit.HOURS), ZoneOffset.UTC);
        // Quoted ISO local times and bare epoch seconds for the same six hours, so the handler can
        // swap one for the other by a plain string replace.
        StringBuilder times = new StringBuilder();
        StringBuilder seconds = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // The first entry gets no comma, so six hours give five separators.
            times.append(i == 0 ? "" : ",").append('"').append(hour.plusHours(i)).append('"');
            seconds.append(i == 0 ? "" : ",").append(hour.plusHours(i).toEpochSecond(ZoneOffset.UTC));
        }
        // Current wind 8 kn with 12 kn gusts: the values the anchor tab test reads back as "8 kn"
        // and "12 kn".
        String wind = "{\"current\":{\"time\":\"" + hour + "\",\"wind_speed_10m\":8,\"wind_direction_10m\":200,"
                + "\"wind_gusts_10m\":12},\"hourly\":{\"time\":[" + times + "],\"wind_speed_10m\":[8,8,9,9,8,8],"
                + "\"wind_direction_10m\":[200,200,210,210,200,200],\"wind_gusts_10m\":[12,12,13,13,12,12]}}";
        // The two models differ by 1 kn and 5 degrees each hour, close enough to count as
        // agreeing.
        String models = "{\"hourly\":{\"time\":[" + times + "],"
                + "\"wind_speed_10m_ecmwf_ifs025\":[8,8,9,9,8,8],\"wind_direction_10m_ecmwf_ifs025\":[200,200,210,210,200,200],"
                + "\"wind_speed_10m_gfs_seamless\":[9,9,10,10,9,9],\"wind_direction_10m_gfs_seamless\":[205,205,215,215,205,205]}}";
        String sea = "{\"hourly\":{\"time\":[" + times + "],\"wave_height\":[0.5,0.5,0.6,0.6,0.5,0.5],"
                + "\"wave_period\":[7,7,7,7,7,7]}}";
        // Port 0 lets the system pick a free port; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            // Path and query together, so tests can match on both with startsWith or contains.
            asked.add(exchange.getRequestURI().getPath() + "?" + query);
            String path = exchange.getRequestURI().getPath();
            // Marine requests get the sea, forecast requests carrying models= get the model
            // comparison, other forecast requests the wind, and any other path an empty JSON
            // array.
            String answer = path.equals("/v1/marine") ? sea : path.equals("/v1/forecast")
                    ? (query.contains("models=") ? models : wind) : "[]";
            // The tide card's place hours ask for the times in seconds.
            answer = query != null && query.contains("&forecast_hours=54") ? answer.replace(times, seconds) : answer;
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body, not the character count.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Saved before any test changes them, since they are static and outlive the test.
        weather = MarineUtils.weatherBaseUrl;
        marine = MarineUtils.marineBaseUrl;
        ipma = WarningRepository.ipmaBaseUrl;
        // The warning host is set directly; its requests fall through to the "[]" answer.
        WarningRepository.ipmaBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        MarineUtils.weatherBaseUrl = weather;
        MarineUtils.marineBaseUrl = marine;
        WarningRepository.ipmaBaseUrl = ipma;
        Localizer.langOverride = null;
        server.stop(0);
    }

    /** The weather settings' save points at the local server: a blank marine host follows the weather host. */
    private WatchHub hostSet() throws Exception {
        // The same address form the handler's server was bound to, on its chosen port.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        WatchHub hub = PhoneApp.Companion.get();
        hub.settingsStore.u(new MultiLambda(base, "", "", 11));
        // Up to 1500 rounds of 20 ms, about 30 s, idling the main looper each time so the
        // settings' posted work can run until the marine host follows the weather host.
        for (int i = 0; i < 1500 && !base.equals(MarineUtils.marineBaseUrl); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return hub;
    }

    @Test
    public void theAnchoredBoatsForecastAndModelsComeFromTheSettingsHostAndTheAnchorTabShowsThem() throws Exception {
        WatchHub hub = hostSet();
        MainActivity activity = OfficialWarningsTest.anchorTabAt(38.69, -9.42);
        OfficialWarningsTest.shownOnce(activity, "Position fix");
        Screen.tap(activity, "Drop anchor");
        // Anchored, the hub fetches the forecast for the anchor, then the wind models to compare.
        for (int i = 0; i < 60 && asked.stream().noneMatch(q -> q.contains("&models=")); i++) {
            OfficialWarningsTest.tick();
        }
        // Coordinates go out with four decimals, so 38.69 appears as 38.6900.
        assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.startsWith("/v1/forecast?latitude=38.6900&longitude=-9.4200&current=")));
        assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.startsWith("/v1/marine?latitude=38.6900&longitude=-9.4200")));
        assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.startsWith("/v1/forecast?latitude=38.6900") && q.contains("&models=")));
        // Dropping the anchor opened the watch page; the anchor tab opened again shows the cards:
        // the readiness from the quiet hours and the agreeing models, the forecast now with its age,
        // and the chain for the forecast gusts.
        MainActivity anchorTab = Screen.launch("tab", "ANCHOR");
        List<String> shown = OfficialWarningsTest.shownOnce(anchorTab, "Ready to go");
        assertTrue(shown.toString(), shown.contains("Ready to go"));
        // The forecast card's texts begin at "Now"; the indexes below count from there.
        List<String> forecast = shown.subList(shown.indexOf("Now"), shown.size());
        assertEquals(shown.toString(), List.of("Now", "Wind"), forecast.subList(0, 2));
        assertTrue(forecast.get(2), forecast.get(2).startsWith("8\u00a0kn"));
        assertEquals(List.of("Gusts", "12\u00a0kn"), forecast.subList(3, 5));
        assertTrue(forecast.get(5), forecast.get(5).startsWith("Updated "));
        assertTrue(shown.toString(), shown.contains("Scope 3\u00a0for gusts of 9\u00a0kn."));
        assertEquals(0, hub.readiness().window.level);
        assertEquals(2, hub.readiness().models.size());
        // The forecast card's Refresh asks for the anchored boat's forecast again (no passage is planned).
        long asks = asked.stream().filter(q -> q.contains("&current=wind")).count();
        Screen.tap(anchorTab, "Refresh");
        for (int i = 0; i < 600 && asked.stream().filter(q -> q.contains("&current=wind")).count() == asks; i++) {
            Thread.sleep(50);
        }
        assertEquals(asked.toString(), asks + 1, asked.stream().filter(q -> q.contains("&current=wind")).count());
    }
    @Test
    public void theTideCardAsksForItsPlaceOnceAndNotAtEachGpsFix() throws Exception {
        WatchHub hub = hostSet();
        // The tide comes from the chart server that the chart regions' settings name.
        List<String> charts = new CopyOnWriteArrayList<>();
        HttpServer tideServer = ChartRegionTest.chartServer(java.util.Map.of("/api/tide/at",
                "{\"cons\":[[\"m2\",1.2,0.0]],\"lat_m\":-2.0,\"hat_m\":2.0}"), charts);
        try {
            hub.chartRegions.prefs.edit().putString("server", "http://127.0.0.1:" + tideServer.getAddress().getPort()).commit();
            MainActivity activity = OfficialWarningsTest.anchorTabAt(38.69, -9.42);
            // The tide card asks for the place's tide and its hours (its currents: weather and sea) once it has the position.
            for (int i = 0; i < 60 && (asked.stream().filter(q -> q.contains("&forecast_hours=54")).count() < 2
                    || !Screen.shown(activity).contains("Tide: global model")); i++) {
                OfficialWarningsTest.tick();
            }
            assertEquals(asked.toString(), 2, asked.stream().filter(q -> q.contains("&forecast_hours=54")).count());
            // Fourteen more fixes wandering 2-3 m about the place, as a GPS does, ask for nothing more.
            for (int i = 0; i < 14; i++) {
                // i % 2 moves 0 or 0.00002 degrees north, about 2.2 m; i % 3 - 1 gives -1, 0 or 1
                // times 0.00003 degrees east, about 2.6 m at this latitude.
                LatLon fix = new LatLon(38.69 - 0.00002 * (i % 2), -9.42 + 0.00003 * (i % 3 - 1));
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                Screen.gpsFix(fix.lat, fix.lon);
                // Each fix must reach the position state before the next, so every fix is really
                // seen.
                Screen.await(() -> fix.equals(((NavState) hub.positionFlow.state.getValue()).position));
                Screen.shown(activity);
            }
            assertEquals(asked.toString(), 2, asked.stream().filter(q -> q.contains("&forecast_hours=54")).count());
            // The chart server's request list shows the tide itself fetched once.
            assertEquals(charts.toString(), 1, charts.stream().filter("/api/tide/at"::equals).count());
            assertTrue(Screen.shown(activity).contains("Tide: global model"));
        } finally {
            tideServer.stop(0);
        }
    }

    @Test
    public void aNewForecastGoesToAConnectedWatch() throws Exception {
        WatchHub hub = hostSet();
        // A connected watch that takes the weather (feature 2) says hello.
        IQDevice device = new IQDevice(9301L, "instinct");
        hub.watchLog();
        ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.CONNECTED, new IQApp("YOUR-CONNECT-IQ-APP-ID"));
        hub.watchManager.init();
        hub.watchManager.refreshDevices();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        // Up to 3000 rounds of 10 ms, about 30 s, until the watch manager lists the device, before
        // the hello is sent.
        for (int i = 0; i < 3000 && ((app.sync.State) hub.watchManager.state.getValue()).watches.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ConnectIQ.receive(device, "YOUR-CONNECT-IQ-APP-ID", List.of(java.util.Map.of("t", "hi", "f", 2)));
        shadowOf(Looper.getMainLooper()).idle();
        // Drains everything sent so far, so the loop below sees only messages after the refresh.
        while (ConnectIQ.outbox().poll() != null) {
        }

        hub.marinaData.refresh();
        List<Object> sent = new java.util.ArrayList<>();
        // Up to 1500 rounds of 20 ms, collecting each message's type until a "wx" is seen.
        for (int i = 0; i < 1500 && !sent.contains("wx"); i++) {
            ConnectIQ.SentMessage m;
            while ((m = ConnectIQ.outbox().poll()) != null) {
                sent.add(((java.util.Map<?, ?>) m.message).get("t"));
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(sent.toString(), sent.contains("wx"));
    }

    @Test
    public void anAnchorWatchWhereATideIsServedSendsTheTideToTheWatch() throws Exception {
        WatchHub hub = hostSet();
        HttpServer tideServer = ChartRegionTest.chartServer(java.util.Map.of("/api/tide/at",
                "{\"cons\":[[\"m2\",1.2,0.0]],\"lat_m\":-2.0,\"hat_m\":2.0}"), new CopyOnWriteArrayList<>());
        try {
            hub.chartRegions.prefs.edit().putString("server", "http://127.0.0.1:" + tideServer.getAddress().getPort()).commit();
            IQDevice device = new IQDevice(9302L, "fenix");
            app.sync.WatchLinkTest.connect(device);
            MainActivity activity = OfficialWarningsTest.anchorTabAt(38.69, -9.42);
            OfficialWarningsTest.shownOnce(activity, "Position fix");
            Screen.tap(activity, "Drop anchor");
            // Anchored, the hub's fetch loads the tide at the anchor and sends the watch its "td".
            java.util.Map<?, ?> tide = null;
            // Up to 60 ticks; the last "td" message seen is the one kept.
            for (int i = 0; i < 60 && tide == null; i++) {
                OfficialWarningsTest.tick();
                ConnectIQ.SentMessage m;
                while ((m = ConnectIQ.outbox().poll()) != null) {
                    if ("td".equals(((java.util.Map<?, ?>) m.message).get("t"))) {
                        tide = (java.util.Map<?, ?>) m.message;
                    }
                }
            }
            assertTrue(String.valueOf(tide), tide != null && !((String) tide.get("l")).isEmpty() && !((List<?>) tide.get("s")).isEmpty());
            // Latitude goes in micro-degrees: 38.69 × 1,000,000 = 38,690,000.
            assertEquals(38690000, ((Number) tide.get("lat")).intValue());
        } finally {
            tideServer.stop(0);
        }
    }
}
