package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.data2.RouteTracker;
import app.map.render.MultiLambda;

import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.Screen;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The weather along an active route: the tracker samples points on it, asks the weather and marine
 * services (here on this machine, through their base address settings) for their hours, joins wind
 * and waves per point and keeps the result for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class PassageForecastTest {
    private static final String WIND = "{\"hourly\":{\"time\":[\"2026-12-16T18:00\",\"2026-12-16T19:00\"],"
            + "\"wind_speed_10m\":[12.5,14.0],\"wind_direction_10m\":[270,280],\"wind_gusts_10m\":[18.0,null]}}";
    private static final String WAVES = "{\"hourly\":{\"time\":[\"2026-12-16T19:00\"],\"wave_height\":[0.8],\"wave_period\":[5.5]}}";

    @Test
    public void theActiveRoutesPointsGetWindAndWaveHours() throws Exception {
        List<String> asked = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            String answer = exchange.getRequestURI().getPath().equals("/v1/forecast") ? "[" + WIND + "," + WIND + "]" : "[" + WAVES + "]";
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        PhoneApp app = (PhoneApp) RuntimeEnvironment.getApplication();
        try {
            // The weather host setting (the marine host follows it), taken before the route starts.
            app.graph.settingsStore.u(new MultiLambda(base, "", "", 11));
            Screen.await(() -> base.equals(MarineUtils.marineBaseUrl));
            // The program's own tracker: a fresh install keeps no passage forecast.
            RouteTracker tracker = app.graph.nightLog;
            assertNull(tracker.getPassageState().getValue());
            app.graph.routeEngine.startRoute("Port", new ArrayList<>(List.of(new Destination("A", "", new LatLon(43.70, 7.30)),
                    new Destination("Port", "", new LatLon(43.75, 7.30)))));
            // Five seconds on the device's clock, the hub's tick hands the active route to its tracker.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
            // Published, then kept on file before the computing flag is cleared.
            Screen.await(() -> tracker.getPassageState().getValue() != null && !tracker.getComputingState().getValue());
            PassageForecast forecast = (PassageForecast) tracker.getPassageState().getValue();
            assertNotNull(forecast);
            // A 3 nm route is sampled at its start and its end, both asked at once.
            assertEquals(2, forecast.points.size());
            assertEquals(2, asked.size());
            assertTrue(asked.get(0), asked.get(0).startsWith("/v1/forecast?latitude=43.7"));
            List<?> first = (List<?>) forecast.hours.get(0);
            assertEquals(2, first.size());
            PassageHour six = (PassageHour) first.get(0);
            PassageHour seven = (PassageHour) first.get(1);
            assertEquals(12.5, six.windKn, 0.0);
            assertEquals(270.0, six.dirDeg, 0.0);
            assertEquals(18.0, six.gustKn, 0.0);
            // Waves join the wind hour with the same time; 18:00 has none.
            assertNull(six.waveM);
            assertEquals(0.8, seven.waveM, 0.0);
            assertNull(seven.gustKn);
            // Only the first point had a wave answer.
            assertNull(((PassageHour) ((List<?>) forecast.hours.get(1)).get(1)).waveM);

            // The next start reads the kept forecast.
            PassageForecast kept = (PassageForecast) new RouteTracker(tracker.getDir(), tracker.getScope()).getPassageState().getValue();
            assertNotNull(kept);
            assertEquals(forecast.points.size(), kept.points.size());
            assertEquals(14.0, ((PassageHour) ((List<?>) kept.hours.get(0)).get(1)).windKn, 0.0);
        } finally {
            app.graph.settingsStore.u(new MultiLambda("", "", "", 11));
            server.stop(0);
        }
    }
}
