package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.anchor.WatchHub;
import app.data2.ReadyUi;
import app.map.render.MultiLambda;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;
import com.soldano.renlenor.phone.PhoneApp;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The readiness check: the forecast the hub fetches from the weather host the settings name opens the go window and reaches a connected watch. */
@RunWith(RobolectricTestRunner.class)
public class ReadinessTest {
    @Test
    public void aFetchedQuietForecastOpensTheGoWindowNowAndGoesToTheWatch() throws Exception {
        // Six quiet hours from this hour on (UTC), as the weather and marine services answer them.
        LocalDateTime hour = LocalDateTime.ofInstant(Instant.now().truncatedTo(ChronoUnit.HOURS), ZoneOffset.UTC);
        StringBuilder times = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            times.append(i == 0 ? "" : ",").append('"').append(hour.plusHours(i)).append('"');
        }
        String wind = "{\"hourly\":{\"time\":[" + times + "],\"wind_speed_10m\":[8,8,9,9,8,8],"
                + "\"wind_direction_10m\":[200,200,210,210,200,200],\"wind_gusts_10m\":[12,12,13,13,12,12]}}";
        String sea = "{\"hourly\":{\"time\":[" + times + "],\"wave_height\":[0.5,0.5,0.6,0.6,0.5,0.5],"
                + "\"wave_period\":[7,7,7,7,7,7]}}";
        List<String> asked = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            byte[] body = (exchange.getRequestURI().getPath().equals("/v1/forecast") ? wind : sea).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String weather = MarineUtils.weatherBaseUrl;
        String marine = MarineUtils.marineBaseUrl;
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        WatchHub hub = PhoneApp.Companion.get();
        try {
            // The weather settings' save: a blank marine host follows the weather host.
            hub.settingsStore.u(new MultiLambda(base, "", "", 11));
            for (int i = 0; i < 100 && !base.equals(MarineUtils.marineBaseUrl); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // A connected watch that takes the weather (feature 2) says hello.
            IQDevice device = new IQDevice(9301L, "instinct");
            hub.watchLog();
            ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.CONNECTED, new IQApp("YOUR-CONNECT-IQ-APP-ID"));
            hub.watchManager.init();
            hub.watchManager.refreshDevices();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
            for (int i = 0; i < 300 && ((app.sync.State) hub.watchManager.state.getValue()).watches.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ConnectIQ.receive(device, "YOUR-CONNECT-IQ-APP-ID", List.of(java.util.Map.of("t", "hi", "f", 2)));
            shadowOf(Looper.getMainLooper()).idle();
            while (ConnectIQ.outbox().poll() != null) {
            }
            hub.marinaData.refresh();
            ReadyUi ready = hub.readiness();
            for (int i = 0; i < 200 && ready.window == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                ready = hub.readiness();
            }
            assertEquals(2, asked.size());
            assertTrue(asked.get(0), asked.get(0).startsWith("/v1/forecast?latitude="));
            assertTrue(asked.get(1), asked.get(1).startsWith("/v1/marine?latitude="));
            assertNotNull(ready.window);
            // Every hour is within the limits: the window is open from now.
            assertEquals(0, ready.window.level);
            assertEquals(System.currentTimeMillis() / 1000, ready.window.window.start, 60);
            // The new forecast is sent to the watch.
            List<Object> sent = new ArrayList<>();
            for (int i = 0; i < 100 && !sent.contains("wx"); i++) {
                ConnectIQ.SentMessage m;
                while ((m = ConnectIQ.outbox().poll()) != null) {
                    sent.add(((java.util.Map<?, ?>) m.message).get("t"));
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(sent.toString(), sent.contains("wx"));
        } finally {
            // The settings store outlives the test: later tests start with blank hosts again.
            hub.settingsStore.u(new MultiLambda("", "", "", 11));
            MarineUtils.weatherBaseUrl = weather;
            MarineUtils.marineBaseUrl = marine;
            server.stop(0);
        }
    }
}
