package com.soldano.renlenor.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import app.anchor.AppBootstrap;
import app.sync.WatchLinkTest;
import app.anchor.WatchHub;
import app.data2.PlaceRef;
import app.map.render.MultiLambda;
import app.marine.Hello;
import app.marine.LatLon;
import app.marine.MarineUtils;
import app.marine.NavState;
import app.marine.SignalLevel;
import app.synotro.ui.Place2;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQDevice;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

/**
 * Jobs of the first commit that had been emptied, run from the screen: the GPS after a location
 * grant, the chart depth at the boat, the place forecast's wave period, the watch's boat offered in the
 * settings, the watch's anchor radius and pause in the night log, and the wait for the watches' logs.
 */
@RunWith(RobolectricTestRunner.class)
public class RestoredJobsTest {
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    private static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";

    @Before
    public void freshInstall() {
        Screen.freshInstall();
    }

    private static NavState nav() {
        return (NavState) AppBootstrap.container().positionFlow.state.getValue();
    }

    /**
     * The location gate's request, as its Allow button starts it, granted by the user; then a fix
     * from the GPS, given until the listener (asked for on the job's thread) takes it.
     */
    private static void grantLocationAndFix(MainActivity activity, double lat, double lon) throws Exception {
        activity.notificationIntroLauncher.a(new String[]{FINE, COARSE});
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        Screen.await(() -> nav().quality == SignalLevel.SEARCHING);
        Screen.gpsFixTaken(lat, lon);
    }

    @Test
    public void grantingLocationStartsTheGpsAtOnce() throws Exception {
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        Screen.await(() -> nav().quality == SignalLevel.NO_PERMISSION);
        // Without location the drop button opens the location gate, so no GPS wait shows yet.
        assertFalse(Screen.shown(activity).contains("Waiting for a GPS position\u2026"));

        grantLocationAndFix(activity, 39.795, 2.695);
        assertEquals(new LatLon(39.795, 2.695), nav().position);
        List<String> shown = Screen.shown(activity);
        assertTrue(shown.toString(), shown.contains("Position fix") && shown.contains("Phone, \u00b15\u00a0m"));
        assertFalse(shown.contains("Waiting for a GPS position\u2026"));
    }

    @Test
    public void thePhonesCompassTurnsTheHeadingTile() throws Exception {
        // The phone's rotation-vector sensor, as Robolectric's ShadowSensorManager holds it.
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        RuntimeEnvironment.setQualifiers("w900dp-h600dp");
        MainActivity activity = Screen.launch();
        Screen.accept(activity);
        // A fix off Halifax, where the compass reads about 16° east of true north.
        grantLocationAndFix(activity, 44.6, -63.5);
        double declination = new GeomagneticField(44.6f, -63.5f, 0f, System.currentTimeMillis()).getDeclination();
        for (double azimuth : new double[]{90, 180}) {
            // A turn about the vertical by minus the azimuth, sent until the heading has followed it.
            float[] turn = {0f, 0f, (float) -Math.sin(Math.toRadians(azimuth / 2))};
            double heading = azimuth + declination;
            Screen.await(() -> {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, turn).build());
                return nav().headingDeg != null && Math.abs(nav().headingDeg - heading) < 0.5;
            });
            // The tile's whole degrees: the filtered heading may sit on either side of a half degree.
            List<String> shown = Screen.shown(activity);
            String tile = shown.get(shown.indexOf("Heading") + 1);
            assertTrue(shown.toString(), Math.abs(Integer.parseInt(tile.substring(0, 3)) - heading) <= 1);
        }
    }

    /** A local server with the test bay's chart pack (an ordered region) and the given answers by path. */
    private static HttpServer serve(Map<String, String> answers) throws Exception {
        return app.marine.ChartRegionTest.chartServer(answers, new java.util.ArrayList<>());
    }

    /** The bay's chart, as an ordered region brings it and a route plan there loads its grid. */
    private static void installBay(WatchHub hub, String base, LatLon bay) throws Exception {
        hub.chartRegions.prefs.edit().putString("server", base).commit();
        hub.chartRegions.load("https://charts.example/order/test-bay", "Test bay", false);
        Screen.await(() -> hub.chartRegions.regionAt(bay) != null);
        assertNotNull(hub.chartRegions.plannerFor(List.of(bay, bay)));
    }

    @Test
    public void thePlaceForecastShowsTheWavePeriod() throws Exception {
        // The hour nearest now, which the place page's Now card shows.
        long hour = (System.currentTimeMillis() / 1000 + 1800) / 3600 * 3600;
        String weather = "{\"utc_offset_seconds\":3600,\"hourly\":{\"time\":[" + hour + "," + (hour + 3600) + "],"
                + "\"wind_speed_10m\":[8,9],\"wind_direction_10m\":[200,210],\"wind_gusts_10m\":[12,13],\"temperature_2m\":[21,22]}}";
        String sea = "{\"hourly\":{\"time\":[" + hour + "," + (hour + 3600) + "],\"wave_height\":[1.2,1.3],"
                + "\"wave_direction\":[190,200],\"wave_period\":[6,7],\"sea_surface_temperature\":[19,19]}}";
        HttpServer server = serve(Map.of("/v1/forecast", weather, "/v1/marine", sea));
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        WatchHub hub = PhoneApp.Companion.get();
        LatLon bay = new LatLon(39.58, 2.52);
        try {
            // The weather host setting, and the bay's chart as an ordered region brings it.
            hub.settingsStore.u(new MultiLambda(base, "", "", 11));
            Screen.await(() -> base.equals(MarineUtils.marineBaseUrl));
            installBay(hub, base, bay);

            MainActivity activity = Screen.launch("tab", "MAP");
            Screen.accept(activity);
            // A place opened from the map: its page loads the place's forecast.
            activity.getViewModel().store.addItem(new Place2(new PlaceRef("Cala Test", "anchorage", bay, null, null, null, 0)));
            String[] shown = {""};
            Screen.await(() -> {
                try {
                    shown[0] = String.join("|", Screen.shown(activity));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return shown[0].contains("waves at sea");
            });
            // The wind line, its waves, air and water each after a dot.
            assertTrue(shown[0], shown[0].contains("Wind 8 kn from 200\u00b0, gusts 12 kn \u00b7 waves at sea 1.2 m, 6 s \u00b7 21\u00b0 \u00b7 water 19 \u00b0C"));
        } finally {
            hub.settingsStore.u(new MultiLambda("", "", "", 11));
            server.stop(0);
        }
    }

    @Test
    public void theAnchorTabStartsFromTheChartDepthAtTheBoat() throws Exception {
        HttpServer server = serve(Map.of());
        try {
            installBay(PhoneApp.Companion.get(), "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + server.getAddress().getPort(), new LatLon(39.58, 2.52));
            MainActivity activity = Screen.launch("tab", "ANCHOR");
            Screen.accept(activity);
            grantLocationAndFix(activity, 39.58, 2.52);
            // The anchor tab opened at the boat's position starts from the chart's 20 m there.
            List<String> shown = Screen.shown(Screen.launch("tab", "ANCHOR"));
            int depth = shown.indexOf("Depth at the surface");
            assertEquals(shown.toString(), List.of("20 m", "\u2212", "+", "from the chart"), shown.subList(depth + 1, depth + 5));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aConnectedWatchsBoatIsOfferedInTheSettings() throws Exception {
        IQDevice device = new IQDevice(9901L, "fenix");
        WatchHub hub = WatchLinkTest.connect(device);
        // An older watch app says hello with its boat only: the phone offers to take it over.
        ConnectIQ.receive(device, WatchLinkTest.APP_ID, List.of(WatchLinkTest.msg("t", "hi", "ver", "2.1", "len", 115, "bow", 12, "ch", 60)));
        Screen.await(() -> hub.watchHello.getValue() != null);

        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        Screen.tap(activity, "Settings");
        String prompt = "Use the boat from the watch: , 11.5 m long, 1.2 m draft?";
        assertTrue(Screen.shown(activity).contains(prompt));

        // A watch that sends its boat profile syncs the boat itself: no prompt.
        ConnectIQ.receive(device, WatchLinkTest.APP_ID, List.of(WatchLinkTest.msg("t", "hi", "ver", "2.2", "len", 115, "bow", 12, "ch", 60, "bn", "Aurora")));
        Screen.await(() -> ((Hello) hub.watchHello.getValue()).profile != null);
        assertFalse(Screen.shown(activity).contains(prompt));
    }

    /** The anchor watch's peer (the piece AnchorController.2's tracker.peer) is the night log: radius and pause become its rows. */
    @Test
    public void theAnchorsRadiusAndPauseFromTheWatchGoToTheNightLog() throws Exception {
        IQDevice device = new IQDevice(9911L, "fenix");
        WatchHub hub = WatchLinkTest.connect(device);
        long at = System.currentTimeMillis() / 1000 - 60;

        ConnectIQ.receive(device, WatchLinkTest.APP_ID, List.of(WatchLinkTest.msg("t", "a", "on", 1, "r", 45, "rev", 1, "at", at, "lat", 39580000, "lon", 2520000)));
        Screen.await(() -> ((app.marine.WatchState) hub.anchorTracker.state.getValue()).active);
        java.io.File log = hub.anchorTracker.analytics.file;
        assertNotNull(log);
        ConnectIQ.receive(device, WatchLinkTest.APP_ID, List.of(WatchLinkTest.msg("t", "a", "on", 1, "r", 60, "rev", 2, "at", at, "lat", 39580000, "lon", 2520000)));
        ConnectIQ.receive(device, WatchLinkTest.APP_ID, List.of(WatchLinkTest.msg("t", "a", "on", 1, "r", 60, "rev", 3, "at", at, "lat", 39580000, "lon", 2520000, "ps", 1)));
        String[] rows = {""};
        Screen.await(() -> {
            try {
                rows[0] = log.isFile() ? new String(java.nio.file.Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return rows[0].contains("peer_paused");
        });
        // The share's new radius and the watch's pause are the night log's own events.
        assertTrue(rows[0], rows[0].contains(",!,radius,60\n"));
        assertTrue(rows[0], rows[0].contains(",!,peer_paused,1\n"));
    }

    /** "Send log" waits for the connected watch's log; the settings page shows the wait, and its Don't wait ends it at once. */
    @Test
    public void theLogWaitShowsInTheSettingsAndDontWaitEndsIt() throws Exception {
        // Only this watch is connected: the Connect IQ stand-in keeps the other tests' watches.
        try {
            for (IQDevice known : ConnectIQ.getInstance(RuntimeEnvironment.getApplication(), null).getKnownDevices()) {
                ConnectIQ.addDevice(known, IQDevice.IQDeviceStatus.NOT_CONNECTED);
            }
        } catch (ConnectIQ.InvalidStateException e) {
            // Not started yet: no watch is known.
        }
        WatchHub hub = WatchLinkTest.connect(new IQDevice(9921L, "venu"));
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        Screen.tap(activity, "Settings");
        // Seven taps on the version row reveal the diagnostics section and its "Send log".
        for (int i = 0; i < 7; i++) {
            Screen.tap(activity, "Version");
        }
        Screen.tap(activity, "Send log");
        String waiting = "Waiting for the watch logs: 0 of 1";
        assertTrue(Screen.shown(activity).contains(waiting));
        assertEquals("Diagnostics", ((r0.MaterialNode) Screen.nodesIn(activity, "AlertDialog").get(0)).text);

        // The watch stays silent: Don't wait shares the log without its 20 s (the looper's clock stands still here).
        Screen.tap(activity, "Don't wait");
        Intent[] chooser = {null};
        Screen.await(() -> {
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                chooser[0] = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started : chooser[0];
            }
            return chooser[0] != null;
        });
        assertNotNull(chooser[0]);
        assertNull(hub.watchLog().logProgress.getValue());
        assertFalse(Screen.shown(activity).contains(waiting));
    }
}
