package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.Screen;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Official warnings from the national centre's own feed for the boat's position (IPMA for Portugal,
 * Meteoalarm for Spain), as the anchor tab's cards and readiness show them.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficialWarningsTest {
    /**
     * IPMA's warnings list: a yellow wind and an orange sea warning for Lisbon, a green one for Porto,
     * a yellow wind warning for Setúbal and a yellow thunderstorm warning for Faro.
     */
    private static final String IPMA = "["
            + "{\"text\":\"Vento forte\",\"awarenessTypeName\":\"Vento\",\"idAreaAviso\":\"LSB\","
            + "\"startTime\":\"2026-12-16T06:00:00\",\"awarenessLevelID\":\"yellow\",\"endTime\":\"2099-12-17T18:00:00\"},"
            + "{\"text\":\"Ondas de 5 m\",\"awarenessTypeName\":\"Agitação Marítima\",\"idAreaAviso\":\"LSB\","
            + "\"startTime\":\"2026-12-16T06:00:00\",\"awarenessLevelID\":\"orange\",\"endTime\":\"2099-12-17T18:00:00\"},"
            + "{\"text\":\"\",\"awarenessTypeName\":\"Nevoeiro\",\"idAreaAviso\":\"PTO\","
            + "\"startTime\":\"2026-12-16T06:00:00\",\"awarenessLevelID\":\"green\",\"endTime\":\"2099-12-17T18:00:00\"},"
            + "{\"text\":\"Vento forte\",\"awarenessTypeName\":\"Vento\",\"idAreaAviso\":\"STB\","
            + "\"startTime\":\"2026-12-16T06:00:00\",\"awarenessLevelID\":\"yellow\",\"endTime\":\"2099-12-17T18:00:00\"},"
            + "{\"text\":\"Trovoada forte\",\"awarenessTypeName\":\"Trovoada\",\"idAreaAviso\":\"FAR\","
            + "\"startTime\":\"2026-12-16T06:00:00\",\"awarenessLevelID\":\"yellow\",\"endTime\":\"2099-12-17T18:00:00\"}]";

    private HttpServer server;
    private final List<String> asked = new ArrayList<>();
    private volatile String answer;
    private String ipma;
    private String meteoalarm;

    @Before
    public void start() throws Exception {
        Screen.freshInstall();
        Localizer.langOverride = "en";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ipma = WarningRepository.ipmaBaseUrl;
        meteoalarm = WarningRepository.meteoalarmBaseUrl;
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        WarningRepository.ipmaBaseUrl = base;
        WarningRepository.meteoalarmBaseUrl = base;
    }

    @After
    public void stop() {
        WarningRepository.ipmaBaseUrl = ipma;
        WarningRepository.meteoalarmBaseUrl = meteoalarm;
        Localizer.langOverride = null;
        server.stop(0);
    }

    /** The anchor tab opened with the phone's GPS at the point. */
    static MainActivity anchorTabAt(double lat, double lon) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric builds the app before a test can grant the permission: navigation starts
        // again, as it does when it is switched back on, and now follows the GPS.
        NavigationViewModel navigation = com.soldano.renlenor.phone.PhoneApp.Companion.get().positionFlow;
        for (boolean on : new boolean[] {false, true}) {
            navigation.enabled.setValue(on);
            for (int i = 0; i < 1500 && ((NavState) navigation.state.getValue()).active != on; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        here = new double[] {lat, lon};
        gpsFix();
        return activity;
    }

    private static double[] here;

    /** The phone's GPS gives a fix at the point now. */
    private static void gpsFix() {
        Screen.gpsFix(here[0], here[1]);
    }

    /**
     * What the screen shows once it shows the text, the GPS giving a fix every second; the readiness
     * is built again every five seconds.
     */
    static List<String> shownOnce(MainActivity activity, String text) throws Exception {
        List<String> shown = Screen.shown(activity);
        for (int i = 0; i < 40 && !shown.contains(text); i++) {
            tick();
            shown = Screen.shown(activity);
        }
        return shown;
    }

    /** A second passes, with its GPS fix. */
    static void tick() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        gpsFix();
        Thread.sleep(50);
    }

    @Test
    public void theBoatsOwnZoneHeadsTheCardAndTheReadinessAndNearbyZonesAreNamed() throws Exception {
        answer = IPMA;
        MainActivity activity = anchorTabAt(38.69, -9.42);
        // The orange and yellow warnings of Lisbon, the boat's zone, make the readiness cautious.
        String own = "yellow: vento (2 in total)";
        List<String> shown = shownOnce(activity, own);
        assertEquals(List.of("/open-data/forecast/warnings/warnings_www.json"), asked);
        // The card heads with them, without a zone; the green one is no warning.
        assertTrue(shown.toString(), shown.contains("Agitação Marítima") && shown.contains("Ondas de 5 m"));
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.startsWith("No warnings for")));
        assertTrue(shown.toString(), !shown.contains("Nevoeiro"));
        // Setúbal's, 40 km off, is nearby under its name; Faro's, 200 km off, is not listed.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Setúbal (Sesimbra, Sines)  ·  ")));
        assertTrue(shown.toString(), !shown.contains("Trovoada forte"));
        // The readiness card opens the warnings page (AreaWarnings), the readiness with its checks.
        Screen.tap(activity, own);
        List<?> pages = activity.getViewModel().store.items;
        assertEquals(app.synotro.ui.AreaWarnings.INSTANCE, pages.get(pages.size() - 1));
        List<String> page = Screen.shown(activity);
        assertTrue(page.toString(), page.contains("Readiness") && page.contains("Warnings: " + own));
    }

    @Test
    public void aMalformedFeedIsReportedAsUnavailableInTheCardAndTheReadiness() throws Exception {
        answer = "<html>502 Bad Gateway</html>";
        MainActivity activity = anchorTabAt(38.69, -9.42);
        List<String> shown = shownOnce(activity, "Warnings are unavailable");
        // The card says so at once, the readiness when it is built again.
        for (int i = 0; i < 10 && shown.stream().filter("Warnings are unavailable"::equals).count() < 2; i++) {
            tick();
            shown = Screen.shown(activity);
        }
        assertEquals(List.of("/open-data/forecast/warnings/warnings_www.json"), asked);
        assertEquals(shown.toString(), 2, shown.stream().filter("Warnings are unavailable"::equals).count());
    }

    @Test
    public void aSpanishAnchorageReadsMeteoalarmsFeed() throws Exception {
        answer = "<feed><entry><title>Aviso amarillo por costeros</title><cap:event>Moderate coastal event warning</cap:event>"
                + "<cap:severity>Moderate</cap:severity><cap:areaDesc>Litoral gaditano</cap:areaDesc>"
                + "<cap:onset>2026-12-16T06:00:00+01:00</cap:onset><cap:expires>2099-12-17T23:59:00+01:00</cap:expires></entry>"
                + "<entry><title>Verde</title><cap:severity>Minor</cap:severity></entry></feed>";
        List<String> shown = shownOnce(anchorTabAt(36.45, -6.3), "No warnings for España");
        assertEquals(List.of("/feeds/meteoalarm-legacy-atom-spain"), asked);
        assertTrue(shown.toString(), shown.contains("Moderate coastal event warning") && shown.contains("Aviso amarillo por costeros"));
        // The feed has no zone outlines: its warnings are listed as nearby, none as the boat's own.
        assertTrue(shown.toString(), shown.contains("No warnings for España"));
    }

    /**
     * A MeteoAlarm capture that the warnings server gave for a Spanish anchorage, saved by the last
     * run, read at the app's next start: the card names the source of the boat's unnamed zone by its
     * agency and country, as the alert's sender and zone give them, not by the feed's id.
     */
    @Test
    public void aMeteoalarmZoneInSpainIsNamedByItsAgencyAndCountry() throws Exception {
        long now = System.currentTimeMillis();
        String capture = "{\"t\":" + now / 1000 + ",\"at\":[36.45,-6.3],\"status\":\"ok\",\"zones\":["
                + "{\"id\":\"ma:ES612\",\"src\":\"meteoalarm\",\"m\":1,\"g\":[[[-6.5,36.3],[-6.0,36.3],[-6.0,36.6],[-6.5,36.6]]]},"
                + "{\"id\":\"ma:ES613\",\"n\":\"Litoral gaditano\",\"src\":\"meteoalarm\",\"m\":1,"
                + "\"g\":[[[-6.0,36.0],[-5.5,36.0],[-5.5,36.2]]]}],"
                + "\"alerts\":[{\"id\":\"a1\",\"src\":\"meteoalarm\",\"sender\":\"AEMET. Agencia Estatal de Meteorologia\","
                + "\"on\":" + (now / 1000 - 3600) + ",\"ex\":" + (now / 1000 + 86400) + ",\"lvl\":1,\"type\":\"coastal\","
                + "\"ev\":\"Moderate coastal event warning\",\"z\":[\"ma:ES613\"]}]}";
        com.soldano.renlenor.phone.PhoneApp app = (com.soldano.renlenor.phone.PhoneApp) RuntimeEnvironment.getApplication();
        java.nio.file.Files.writeString(new java.io.File(app.getFilesDir(), "warnings.json").toPath(), new org.json.JSONObject()
                .put("t", now).put("lat", 36.45).put("lon", -6.3).put("cap", capture).toString());
        // The app starts again, as a new process does, and reads what the last run saved.
        kotlinx.coroutines.CoroutineScopeKt.cancel(app.graph.scope, null);
        app.onCreate();
        List<String> shown = shownOnce(anchorTabAt(36.45, -6.3), "No warnings from AEMET \u2014 Spain");
        assertTrue(shown.toString(), shown.contains("No warnings from AEMET \u2014 Spain"));
    }
}
