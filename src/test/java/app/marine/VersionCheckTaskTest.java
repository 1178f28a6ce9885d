/*
 * Checks the update check end to end by serving a versions document from an HTTP server on the
 * loopback address and pointing the checker's stored versions_url at it. The shared check() helper
 * runs one VersionCheckTask on the test thread and confirms the checker is no longer running and
 * has the task's time stored. It then returns the state the checker holds. The tests compare the
 * found version with the app's own, follow the banner's Update button to the store, and run a
 * check that has no address.
 */
package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.anchor.WatchHub;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.Screen;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily update check: the published versions are read from the versions address and a newer Android build is offered. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTaskTest {

    /** Runs one check, as the hub's tick launches it, against versions served on this machine. */
    private static VersionState check(String published) throws Exception {
        // Port 0 lets the system choose a free port, so parallel runs do not collide, and backlog
        // 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/versions.json", exchange -> {
            byte[] body = published.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count after UTF-8 encoding, not the character count, so
            // multibyte text is still sent whole.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response, so the client's read does not wait for more
            // data.
            exchange.close();
        });
        server.start();
        try {
            WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
            UpdateChecker checker = hub.weatherAlert;
            String address = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/versions.json";
            // commit writes synchronously, so the task reads the new address and not the one from
            // an earlier check.
            checker.prefs.edit().putString("versions_url", address).commit();
            // Setting running first makes the next assertion show that the task itself cleared it.
            checker.running = true;
            new VersionCheckTask(checker, 1_800_000_000_000L, null).invoke(null, null);
            assertEquals(false, checker.running);
            // The default of 0 makes the assertion fail if the task never stored its time.
            assertEquals(1_800_000_000_000L, checker.prefs.getLong("last", 0));
            return (VersionState) checker.stateHolder.getValue();
        } finally {
            // This runs in finally, so a failed assertion still releases the port; stop(0) does
            // not wait for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void aNewerAndroidVersionIsOffered() throws Exception {
        // 0.13.10 is newer than the app's 0.13.0, and entries for other platforms are kept in
        // versions.byPlatform as they were read.
        VersionState state = check("{\"android\":\"0.13.10\",\"garmin\":\"2.4\",\"notes\":{\"android\":\"Tide fixes\"}}");
        assertEquals("0.13.10", state.available);
        assertEquals("2.4", state.versions.byPlatform.get("garmin"));
    }

    @Test
    public void aNewerVersionFoundIsOfferedOnTheMainScreenAndUpdateOpensTheStore() throws Exception {
        Screen.freshInstall();
        // The returned state is ignored, because the banner reads the state this check leaves in
        // the shared checker.
        check("{\"android\":\"0.14.2\"}");
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        // The update banner: the version found, and the app's version (its manifest's) with Update.
        List<String> shown = Screen.shownWith(activity, "0.14.2");
        assertTrue(shown.toString(), shown.contains("0.14.2") && shown.contains("Update"));
        // The element right after the "Version" label is the app's own version, 0.13.0.
        assertEquals(shown.toString(), "0.13.0", shown.get(shown.indexOf("Version") + 1));
        Screen.tap(activity, "Update");
        Screen.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("market://details?id=com.soldano.renlenor.phone",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCheckThatCannotRunWaitsLikeADoneOne() {
        UpdateChecker checker = ((PhoneApp) RuntimeEnvironment.getApplication()).graph.weatherAlert;
        checker.prefs.edit().remove("versions_url").commit();
        new VersionCheckTask(checker, 1_800_000_000_000L, null).invoke(null, null);
        // lastCheckAt still takes the task's time when no address is set, so a check that cannot
        // run waits as long as one that succeeded.
        assertEquals(1_800_000_000_000L, checker.lastCheckAt);
    }

    @Test
    public void theSameOrAnOlderVersionIsNotOffered() throws Exception {
        // An equal version offers nothing. 0.9.9 must also give null, although as text it would
        // sort above 0.13.0 because '9' is greater than '1'.
        assertNull(check("{\"android\":\"0.13.0\"}").available);
        assertNull(check("{\"android\":\"0.9.9\"}").available);
    }
}
