package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soldano.renlenor.phone.PhoneApp;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Official warnings (IPMA, MeteoAlarm) from the warnings feed for the boat's position. */
@RunWith(RobolectricTestRunner.class)
public class OfficialWarningsTest {
    /**
     * The boat off Lisbon, inside IPMA's coastal zone; MeteoAlarm's Setúbal zone lies south of it.
     * Rings are [lon, lat] points.
     */
    private static final String FEED = "{\"t\":1780000000,\"at\":[38.6,-9.3],\"status\":\"ok\",\"zones\":["
            + "{\"id\":\"ipma:LSB\",\"n\":\"Costa de Lisboa\",\"src\":\"ipma\",\"m\":1,"
            + "\"g\":[[[-9.6,38.4],[-9.0,38.4],[-9.0,38.9],[-9.6,38.9]]]},"
            + "{\"id\":\"ma:PT015\",\"n\":\"Setubal\",\"src\":\"meteoalarm\","
            + "\"g\":[[[-9.2,38.0],[-8.6,38.0],[-8.6,38.4],[-9.2,38.4]]]}],"
            + "\"alerts\":["
            + "{\"id\":\"a1\",\"src\":\"ipma\",\"sender\":\"IPMA\",\"on\":1780000000,\"ex\":1780086400,\"lvl\":2,"
            + "\"type\":\"coastal\",\"ev\":\"Agitacao maritima\",\"lang\":\"pt\",\"z\":[\"ipma:LSB\"],"
            + "\"t\":{\"pt\":{\"head\":\"Aviso laranja\",\"desc\":\"Ondas de 5 m\"},"
            + "\"en\":{\"head\":\"Orange warning\",\"desc\":\"Waves of 5 m\"}}},"
            + "{\"id\":\"a2\",\"src\":\"meteoalarm\",\"sender\":\"Instituto Portugu\u00eas do Mar e da Atmosfera\","
            + "\"on\":1780000000,\"ex\":1780043200,\"lvl\":1,\"type\":\"wind\",\"lang\":\"pt\",\"z\":[\"ma:PT015\"],"
            + "\"t\":{\"en\":{\"head\":\"Yellow wind warning\"}}},"
            // An alert without its level is dropped.
            + "{\"id\":\"a3\",\"src\":\"ipma\",\"on\":1780000000,\"ex\":1780043200,\"z\":[\"ipma:LSB\"]}]}";

    private HttpServer server;

    @After
    public void stop() {
        WarningRepository.feedBaseUrl = null;
        Localizer.langOverride = null;
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void theFeedGivesTheBoatsOwnZoneWarningsAndTheNearbyOnes() throws Exception {
        Localizer.langOverride = "en";
        AtomicReference<String> asked = new AtomicReference<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/warnings", exchange -> {
            asked.set(exchange.getRequestURI().getQuery());
            byte[] body = FEED.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        WarningRepository.feedBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        WarningRepository repo = PhoneApp.Companion.get().warningStore;
        WarningRepository.maybeRefresh(repo, new LatLon(38.6, -9.3));
        WarningsState state = (WarningsState) repo.state.getValue();
        for (int i = 0; i < 100 && state.fetchedAt == 0L; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            state = (WarningsState) repo.state.getValue();
        }
        assertEquals("lat=38.6000&lon=-9.3000", asked.get());
        assertNull(state.status);
        assertEquals("Costa de Lisboa", state.area.name);
        assertEquals(1, state.own.size());
        OfficialWarning own = (OfficialWarning) state.own.get(0);
        assertEquals(2, own.level);
        assertEquals("Rough sea", own.typeRu);
        assertEquals(1780000000L / 60, own.startMin);
        // The text in the device's language is taken before the source's own.
        assertEquals("en", own.lang);
        assertTrue(own.text.contains("Waves of 5 m"));

        assertEquals(1, state.nearby.size());
        NearbyWarnings near = (NearbyWarnings) state.nearby.get(0);
        assertEquals("Setubal", near.area.name);
        OfficialWarning wind = (OfficialWarning) near.warnings.get(0);
        assertEquals("Wind", wind.typeRu);
        // MeteoAlarm names the national centre from the sender and the country from the zone id.
        assertEquals("IPMA \u2014 Portugal", wind.sender);
    }
}
