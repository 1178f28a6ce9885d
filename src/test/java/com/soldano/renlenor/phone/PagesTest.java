/*
 * Drives the main activity under Robolectric from a fresh install, tapping on-screen texts through
 * the Screen helper and asserting on the texts shown, on the view model store's page stack and on
 * the state flows of the app's hub. Several tests grant fine location before launch and publish a
 * GPS fix, since the drop and the watch page need a position. Sounder tests serve NMEA lines from
 * a loopback socket, switch the app to that TCP source, then advance the shadow clock a second at
 * a time and call WatchHub.onTick until the expected text or notification appears. Tests that save
 * routes empty the trip store again, and tests that start a server stop it in finally.
 */
package com.soldano.renlenor.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.anchor.AppBootstrap;
import app.anchor.WatchHub;
import app.data2.MapState;
import app.data2.UiState;
import app.marine.Kind;
import app.marine.LatLon;
import app.marine.NavState;
import app.marine.NetState;
import app.marine.PlanState;
import app.marine.PositionFix3;
import app.marine.SignalLevel;
import app.marine.WatchState;

import app.synotro.ui.DepthSource;
import app.synotro.ui.DismissAction;
import app.synotro.ui.PanelItem;
import app.synotro.ui.ShipId;
import app.synotro.ui.WatchScreen;

/** The pages that the main screen's controls push, opened by their controls and drawn with their texts and buttons. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Before
    public void freshInstall() {
        // Runs before every test, so each one starts from Screen.freshInstall's state and not from
        // one an earlier test left.
        Screen.freshInstall();
    }

    /**
     * Launches on the anchor tab and passes Screen.accept; tests that grant permissions or point a
     * server elsewhere do so before calling it.
     */
    private static MainActivity started() throws Exception {
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        return activity;
    }

    private static List<Object> stack(MainActivity activity) {
        // The pushed pages in order; tests compare it with the page objects a tap should leave,
        // and it is empty once every pushed page is closed.
        return activity.getViewModel().store.items;
    }

    @Test
    public void theSettingsButtonOpensTheSettingsAndTheDataPages() throws Exception {
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        List<String> settings = Screen.shown(activity);
        assertTrue(settings.contains("Connect to the plotter"));
        assertTrue(settings.contains("Relay alarms to the watch"));
        assertTrue(settings.contains("Terms of Use"));

        Screen.tap(activity, "Export, import and backups");
        List<String> data = Screen.shown(activity);
        assertTrue(data.contains("Load archive"));
        assertTrue(data.contains("✓ For the plotter"));
        Screen.tap(activity, "For apps");
        assertTrue(Screen.shown(activity).contains("✓ For apps"));
        Screen.tap(activity, "Night log");
        assertTrue(Screen.shown(activity).contains("No nights yet"));
        // Settings, the data page and the night log make three entries, so two Closes leave only
        // the settings page and the stack size is 1.
        Screen.tap(activity, "Close");
        Screen.tap(activity, "Close");
        assertEquals(1, stack(activity).size());

        // The World only row on the settings page opens the regions page, whose hint line is
        // checked.
        Screen.tap(activity, "World only");
        assertTrue(Screen.shown(activity).contains("Tap a region on the map to download it."));
    }

    @Test
    public void theModelRowOpensTheBoatModelsAndAPickedModelIsTheBoat() throws Exception {
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Model");
        List<String> models = Screen.shown(activity);
        assertTrue(models.contains("Search boat models"));
        assertTrue(models.contains("Lagoon 42"));
        Screen.tap(activity, "Bavaria Cruiser 34");
        // The picked model becomes the boat name read back from the settings store, and the page
        // then shows 10.4 m.
        assertEquals("Bavaria Cruiser 34", AppBootstrap.getComponent().settingsStore.z().boatName);
        assertTrue(Screen.shown(activity).contains("10.4 m"));
    }

    @Test
    public void connectOpensTheBoatNetworkItsManualConnectionAndADevice() throws Exception {
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Search again");
        Screen.tap(activity, "Connect to the boat");
        List<String> connect = Screen.shown(activity);
        assertTrue(connect.contains("Choose your data source."));
        assertTrue(connect.contains("Raymarine"));
        Screen.tap(activity, "Manual connection");
        assertTrue(Screen.shown(activity).contains("Enter the address of the boat's data server."));
        // Close on the manual connection page returns to the source list, not to the settings
        // page.
        Screen.tap(activity, "Close");
        assertTrue(Screen.shown(activity).contains("Choose your data source."));
        Screen.tap(activity, "Raymarine");
        assertTrue(Screen.shown(activity).contains("How to connect"));
    }

    @Test
    public void theWatchPageOpensAfterTheDropWithItsButtons() throws Exception {
        // The drop needs the location permission once the activity observes the real permissions.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = started();
        // A GPS fix as the navigation job publishes one.
        WatchHub hub = PhoneApp.Companion.get();
        long now = SystemClock.elapsedRealtime();
        LatLon position = new LatLon(41.0, -8.7);
        // NavState.copy takes every field positionally; the same position, time and source also go
        // into the PositionFix3, so the state's fields and its fix agree.
        hub.positionFlow.state.updateState(null, NavState.copy((NavState) hub.positionFlow.state.getValue(), false,
                position, 5.0, now, 0L, 0.0, null, null, false, 0, null, 0, SignalLevel.GOOD, Kind.WATCH, null, null,
                new PositionFix3(position, 5.0, now, 0L, Kind.WATCH), 0x1AF81));
        // Before the drop, at the default 5 m: the chain explanation and the anchorage check's swing circle.
        // With no chain size set, the plan takes the 10 mm that the boat card shows for a 10 m boat.
        String swing = "Swing circle: 30\u00a0m of chain in 5.0\u00a0m of water, radius 29\u00a0m";
        // The chain line's 30 m is 5 × (5 m depth + 1 m bow roller), with the 10 mm default chain
        // for a 10 m boat.
        List<String> anchor = Screen.shownWith(activity, swing);
        assertTrue(anchor.toString(), anchor.contains(swing) && anchor.contains("Chain 50 m, 10 mm (default), bow roller 1 m")
                && anchor.contains("Chain = 5\u00a0\u00d7 (5\u00a0m depth + bow height) for a 10\u00a0m boat, 10\u00a0mm chain, 30\u00a0m"));
        // The catenary weighs that 10 mm chain: 65 m needed, where 8 mm would need 81 m.
        Screen.tap(activity, "Catenary");
        String catenary = "For wind of 30\u00a0kn the pull is about 650\u00a0kg; chain height 6.0\u00a0m, 10\u00a0mm chain, needed 65\u00a0m";
        List<String> weighed = Screen.shownWith(activity, catenary);
        assertTrue(weighed.toString(), weighed.contains(catenary));
        // Gusts is toggled before the drop; the drop's outcome is what the asserts below check.
        Screen.tap(activity, "Gusts");
        Screen.tap(activity, "Drop anchor");
        // After the drop the stack holds only the watch page.
        assertEquals(List.of(WatchScreen.INSTANCE), stack(activity));
        List<String> watch = Screen.shown(activity);
        assertTrue(watch.contains("Lift anchor"));
        assertTrue(watch.contains("Recenter on boat"));
        // The radius is read before the tap, so the test checks only that Larger radius grows it,
        // not by how much.
        double radius = ((WatchState) hub.anchorTracker.state.getValue()).radiusMeters;
        Screen.tap(activity, "Larger radius");
        assertTrue(((WatchState) hub.anchorTracker.state.getValue()).radiusMeters > radius);

        Screen.tap(activity, "Pre-night check");
        // Pre-night check pushes DepthSource above the watch page, so it is second in the stack.
        assertEquals(DepthSource.INSTANCE, stack(activity).get(1));
        assertTrue(Screen.shown(activity).contains("Alarm sound is on"));
        Screen.tap(activity, "Test alarm");
        assertTrue(Screen.shown(activity).contains("Test alarm running"));
    }

    @Test
    public void aTestAlarmThatNoConnectedWatchTookAsksWhetherItReachedTheWatch() throws Exception {
        // Registers a watch device through the link test's helper before launch, so the app starts
        // with a connected watch.
        app.sync.WatchLinkTest.connect(new com.garmin.android.connectiq.IQDevice(9301L, "fenix"));
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Test alarm");
        String question = "Did the test alarm reach the watch?";
        // Screen.await polls the condition; any exception from reading the screen fails the test
        // as an AssertionError.
        Screen.await(() -> {
            try {
                return Screen.shown(activity).contains(question);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(Screen.shown(activity).containsAll(List.of(question, "Yes", "No")));
        // Yes is taken; a No tapped right after it is not.
        u0.p_2 composer = Screen.composer(activity);
        Screen.tap(composer, "Yes");
        Screen.tap(composer, "No");
        List<String> answered = Screen.shown(activity);
        assertTrue(answered.toString(), answered.contains("Notifications on the watch are on")
                && answered.contains("Notifications reach the watch") && !answered.contains(question));
    }

    @Test
    public void anImportedRouteIsFollowedAndItsPlanEditedInTheRouteBuilder() throws Exception {
        WatchHub hub = PhoneApp.Companion.get();
        // The route is saved in the shape the asserts expect from an import, a name and a list of
        // lat/lon maps, before the activity is launched.
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("name", "Leixoes to Porto");
        route.put("pts", List.of(Map.of("lat", 41.18, "lon", -8.70), Map.of("lat", 41.14, "lon", -8.67)));
        hub.tripStore.save(new MapState(new ArrayList<>(), List.of(route)));
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Export, import and backups");
        Screen.tap(activity, "Imported routes");
        List<String> routes = Screen.shown(activity);
        assertTrue(routes.contains("Leixoes to Porto"));
        // 0.04° of latitude is 2.4 NM and 0.03° of longitude at about 41.2° N is about 1.35 NM, so
        // the leg is about √(2.4² + 1.35²) ≈ 2.76 NM.
        assertTrue(routes.contains("2 points, 2.76 NM"));
        assertTrue(routes.contains("Show"));

        // Following the route sets the route engine's active destination, empties the stack and
        // shows Stop route on the main screen.
        Screen.tap(activity, "Follow");
        assertEquals("Leixoes to Porto", ((PlanState) hub.routeEngine.state.getValue()).activeDest.name);
        assertTrue(stack(activity).isEmpty());
        assertTrue(Screen.shown(activity).contains("Stop route"));
        // Without a position the new plan fails; its sheet offers the route builder.
        Screen.tap(activity, "Replan");
        Screen.tap(activity, "Edit route");
        // Edit route leaves the route builder, PanelItem.DEFAULT, alone on the stack.
        assertEquals(List.of(PanelItem.DEFAULT), stack(activity));
        List<String> builder = Screen.shown(activity);
        assertTrue(builder.contains("1. My position"));
        assertTrue(builder.contains("2. Leixoes to Porto"));
        assertTrue(builder.contains("Build route"));
        Screen.tap(activity, "Clear");
        // After Clear the store's history holds null at index 1.
        assertEquals(null, activity.getViewModel().store.history.get(1));
        Screen.tap(activity, "Close");
        Screen.tap(activity, "Cancel");
        // Cancel leaves the plan with no stops.
        assertTrue(((PlanState) hub.routeEngine.state.getValue()).stops.isEmpty());
        // The saved routes are emptied again at the end of the test.
        hub.tripStore.save(new MapState());
    }

    @Test
    public void aReplannedRouteWithAMiddlePointVisitsItsDestinationOnce() throws Exception {
        WatchHub hub = PhoneApp.Companion.get();
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("name", "Leixoes to Porto");
        // Three points: the first, a middle one and the destination last.
        route.put("pts", List.of(Map.of("lat", 41.18, "lon", -8.70), Map.of("lat", 41.16, "lon", -8.69),
                Map.of("lat", 41.14, "lon", -8.67)));
        hub.tripStore.save(new MapState(new ArrayList<>(), List.of(route)));
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Export, import and backups");
        Screen.tap(activity, "Imported routes");
        Screen.tap(activity, "Follow");
        Screen.tap(activity, "Replan");
        Screen.tap(activity, "Edit route");
        // My position, the middle point, then the destination as the last stop, and no fourth.
        List<String> builder = Screen.shown(activity);
        assertTrue(builder.toString(), builder.contains("3. Leixoes to Porto"));
        // No line numbered 4. means the destination was not added again after the middle point.
        assertFalse(builder.toString(), builder.stream().anyMatch(text -> text.startsWith("4. ")));
        Screen.tap(activity, "Clear");
        Screen.tap(activity, "Close");
        Screen.tap(activity, "Cancel");
        hub.tripStore.save(new MapState());
    }

    @Test
    public void theLegendRowOpensTheLegend() throws Exception {
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Legend");
        List<String> legend = Screen.shown(activity);
        assertTrue(legend.contains("Sea marks"));
        assertTrue(legend.contains("Port lateral mark"));
        assertTrue(legend.contains("Signal lost"));
        Screen.tap(activity, "Back");
        // Back from the legend leaves the settings page alone on the stack.
        assertEquals(1, stack(activity).size());
    }

    @Test
    public void aBackupsRestoreAsksFirstAndCancelDropsTheOffer() throws Exception {
        WatchHub hub = PhoneApp.Companion.get();
        // The backup is taken while a route named Cove is saved, then the routes are emptied, so
        // the restore has something to offer.
        hub.tripStore.save(new MapState(new ArrayList<>(), List.of(Map.of("name", "Cove", "pts", List.of()))));
        hub.archive().createBackup();
        hub.tripStore.save(new MapState());
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Export, import and backups");
        Screen.tap(activity, "Restore backup");
        // Polls at most 600 × 50 ms, 30 s, ending as soon as the archive's state carries a restore
        // offer; if it never does, the asserts below fail.
        for (int i = 0; i < 600 && ((UiState) hub.archive().state.getValue()).restore == null; i++) {
            Thread.sleep(50);
        }
        List<String> question = Screen.shown(activity);
        // The offer's title starts with the backup's date in M/d/yy form, today's since the backup
        // was just made.
        String today = new SimpleDateFormat("M/d/yy").format(new Date());
        assertTrue(question.stream().anyMatch(t -> t.startsWith("Restore the backup of " + today)));
        assertTrue(question.contains("Hold to restore"));
        Screen.tap(activity, "Cancel");
        // Cancel clears the restore offer from the archive's state as well as from the screen.
        assertEquals(null, ((UiState) hub.archive().state.getValue()).restore);
        assertTrue(Screen.shown(activity).stream().noneMatch(t -> t.startsWith("Restore the backup of")));
    }

    @Test
    public void aShipOfTheShipsListOpensItsPage() throws Exception {
        MainActivity activity = started();
        WatchHub hub = PhoneApp.Companion.get();
        long now = SystemClock.elapsedRealtime();
        LatLon position = new LatLon(49.19, -123.87);
        hub.positionFlow.state.updateState(null, NavState.copy((NavState) hub.positionFlow.state.getValue(), false,
                position, 5.0, now, 0L, 0.0, null, null, false, 0, null, 0, SignalLevel.GOOD, Kind.WATCH, null, null,
                new PositionFix3(position, 5.0, now, 0L, Kind.WATCH), 0x1AF81));
        // A class A position report from the boat's AIS, 0.7 NM away; the AIS stream publishes what it holds.
        hub.sensorHub.onLine("!AIVDM,1,1,,A,14eG;o@034o8sd<L9i:a;WF>062D,0*7D");
        MutableStateFlow flow = hub.routePlanner.getStateFlow();
        // The planner's state is replaced by a copy whose list is a new ArrayList of its current
        // box states, the step that lets the ships list see the reported ship.
        flow.setValue(NetState.copy((NetState) flow.getValue(), new ArrayList(hub.routePlanner.getBoxStates().values()),
                null, 0L, 0L, 0, 0L, false, 126));
        Screen.tap(activity, "Ships");
        assertTrue(Screen.shown(activity).contains("By danger"));
        Screen.tap(activity, "MMSI 316001245");
        // Tapping the MMSI row pushes that ship's ShipId as the only page.
        assertEquals(List.of(new ShipId(316001245)), stack(activity));
        List<String> ship = Screen.shown(activity);
        assertTrue(ship.contains("Boat AIS"));
        assertTrue(ship.contains("received just now"));
        assertTrue(ship.contains("Course"));
        assertTrue(ship.contains("235°"));
        assertTrue(ship.contains("Closest approach"));
        Screen.tap(activity, "Close");
        assertTrue(stack(activity).isEmpty());
    }

    /** Taps the first button showing the text below the heading (the nights' Share, not the GPX one above it). */
    private static void tapBelow(MainActivity activity, String heading, String text) throws Exception {
        // The search starts at the composer's roots with no clickable ancestor and the heading not
        // yet seen.
        u0.p_2 composer = Screen.composer(activity);
        // A one-element array carries the heading flag through the recursion, so once the heading
        // is met the flag stays set for all later nodes, including those in sibling branches.
        assertTrue(text, tapBelow(composer, composer.roots(), null, heading, text, new boolean[1]));
    }

    /**
     * Walks the node tree depth-first in order; button is the nearest clickable ancestor, so a
     * text node inside a button clicks that button, and a true return stops every level of the
     * walk.
     */
    private static boolean tapBelow(u0.p_2 composer, List<Object> nodes, r0.MaterialNode button, String heading, String text,
            boolean[] below) {
        for (Object node : nodes) {
            r0.MaterialNode material = node instanceof r0.MaterialNode ? (r0.MaterialNode) node : null;
            // A node with its own onClick becomes the clickable for itself and its children;
            // otherwise the ancestor's is kept.
            r0.MaterialNode clickable = material != null && material.onClick != null ? material : button;
            below[0] |= material != null && heading.equals(material.text);
            // For heading Nights (CSV) and text Share, a Share button above the heading is skipped
            // because the flag is still false; a matching text with no clickable node or ancestor
            // is passed over too.
            if (below[0] && material != null && text.equals(material.text) && clickable != null) {
                clickable.click();
                return true;
            }
            if (tapBelow(composer, composer.children(node), clickable, heading, text, below)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anEndedNightIsOnTheDataPageAndItsCsvForExcelIsATable() throws Exception {
        // Writes a night log at 43.70, 7.30 through PhoneAppStartTest's helpers and keeps its file
        // to compare with what is shared.
        java.io.File night = PhoneAppStartTest.night(PhoneAppStartTest.located(), 43.70, 7.30);
        // A restart: the new process's nights cache is empty, and the data page is the first page opened.
        app.data2.NightCache cache = PhoneApp.Companion.get().nightCache;
        // The cache's cards are awaited first, so the night is indexed before the cache is
        // emptied.
        Screen.await(() -> !((app.data2.CardsState) cache.state.getValue()).cards.isEmpty());
        // The clear runs under the map's lock, so it does not interleave with other code
        // synchronizing on the same map.
        synchronized (cache.nightsByName) {
            cache.nightsByName.clear();
        }
        cache.indexLoaded = false;
        // With indexLoaded false and no cards the cache is as the restart leaves it, so the data
        // page has to load the nights itself.
        cache.state.setValue(new app.data2.CardsState(List.of(), false));
        // A second launch, without Screen.accept, as after a restart.
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Export, import and backups");
        assertTrue(Screen.shownWith(activity, "1 night").contains("1 night"));
        // CSV data shares the night's log, alone, as it is kept.
        java.io.File shared = new java.io.File(activity.getCacheDir(), "exports/" + night.getName());
        app.data2.ArchiveManager archive = PhoneApp.Companion.get().archive();
        tapBelow(activity, "Nights (CSV)", "CSV data");
        tapBelow(activity, "Nights (CSV)", "Share");
        // Waits for the exported file to exist and for the archive's busy flag to clear before
        // comparing bytes.
        Screen.await(() -> shared.isFile() && ((UiState) archive.state.getValue()).busy == null);
        assertEquals(PhoneAppStartTest.read(night), PhoneAppStartTest.read(shared));
        // CSV for Excel shares it as a table: the columns named, a row a position with its local and UTC time;
        // the log's row has no battery cell, so "Battery, %" (before Charging 0) stays empty.
        tapBelow(activity, "Nights (CSV)", "CSV for Excel");
        tapBelow(activity, "Nights (CSV)", "Share");
        // Waits for the file to be rewritten: its first line now starts with the table's header
        // instead of the raw log's text.
        Screen.await(() -> PhoneAppStartTest.read(shared).startsWith("Local time,"));
        // Rows are split on CRLF, the line ending the table uses.
        String[] table = PhoneAppStartTest.read(shared).split("\r\n");
        // "Accuracy, m" is quoted because the header holds a comma, which CSV would otherwise read
        // as a column break.
        assertTrue(table[0], table[0].startsWith("Local time,UTC time,Latitude,Longitude,\"Accuracy, m\",Source,"));
        // The row in order: two timestamps, latitude and longitude with six decimals, accuracy
        // 5.0, source watch, then the log's other values, with empty cells where it has none.
        assertTrue(table[1], table[1].matches("(\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,){2}43.700100,7.300000,5.0,watch,11.1,[^,]*,0,,,,,,,,0,,"));
    }

    @Test
    public void aDropWhereATideIsServedShowsTheWatchAndLiftAnchorEndsItAfterAsking() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.sun.net.httpserver.HttpServer server = app.marine.ChartRegionTest.chartServer(Map.of("/api/tide/at",
                "{\"cons\":[[\"m2\",1.2,0.0]],\"lat_m\":-2.0,\"hat_m\":2.0}"), new ArrayList<>());
        try {
            WatchHub hub = PhoneApp.Companion.get();
            // The chart regions' server setting points at the local server, so the tide request
            // reaches it.
            hub.chartRegions.prefs.edit().putString("server", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
            MainActivity activity = started();
            Screen.gpsFixTaken(38.69, -9.42);
            Screen.tap(activity, "Drop anchor");
            // The watch page names the served tide among its sources.
            assertTrue(Screen.shownWith(activity, "Sources: Open-Meteo \u00b7 EOT20").contains("Sources: Open-Meteo \u00b7 EOT20"));
            // Lift anchor asks first: Cancel keeps the watch, the dialog's Lift anchor ends it.
            Screen.tap(activity, "Lift anchor");
            assertTrue(Screen.shown(activity).contains("Are you leaving?"));
            Screen.tap(activity, "Cancel");
            assertTrue(((WatchState) hub.anchorTracker.state.getValue()).active);
            Screen.tap(activity, "Lift anchor");
            // tapIn limits the tap to the dialog, since the page's own Lift anchor button carries
            // the same text.
            Screen.tapIn(activity, "AlertDialog", "Lift anchor");
            assertEquals(false, ((WatchState) hub.anchorTracker.state.getValue()).active);
            // The page of the ended watch: no time at anchor, no Lift or Recenter.
            List<String> ended = Screen.shown(activity);
            // After the watch ends its page drops the time at anchor and the Lift and Recenter
            // buttons.
            assertTrue(ended.toString(), !ended.contains("At anchor") && !ended.contains("Lift anchor") && !ended.contains("Recenter on boat"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aWideWindowsDropShowsTheWatchInTheRightPanelAndLiftAnchorEndsIt() throws Exception {
        // A 900 dp by 600 dp window takes the wide layout, where the watch page sits beside the
        // tab.
        org.robolectric.RuntimeEnvironment.setQualifiers("w900dp-h600dp");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        WatchHub hub = PhoneApp.Companion.get();
        MainActivity activity = started();
        Screen.gpsFixTaken(38.44, -9.10);
        Screen.tap(activity, "Drop anchor");
        // The watch page (its position card and actions) takes the Instruments' place beside the tab.
        List<String> watch = Screen.shown(activity);
        assertTrue(watch.toString(), watch.containsAll(List.of("Press when the anchor touches the bottom.", "At anchor",
                "Recenter on boat", "Lift anchor")) && !watch.contains("Apparent wind"));
        // Its Sources details link the licences page, which takes its place until Close.
        Screen.tap(activity, "Sources: Open-Meteo");
        Screen.tap(activity, "Licences");
        List<String> licences = Screen.shown(activity);
        assertTrue(licences.toString(), licences.containsAll(List.of("Drop anchor", "Close", "Licences"))
                && !licences.contains("Lift anchor"));
        // Close takes the licences page off, so the watch page and its Lift anchor are back.
        Screen.tap(activity, "Close");
        Screen.tap(activity, "Lift anchor");
        assertTrue(Screen.shown(activity).contains("Are you leaving?"));
        // The dialog's own Lift anchor ends the watch; the page's button only opened the dialog.
        Screen.tapIn(activity, "AlertDialog", "Lift anchor");
        assertEquals(false, ((WatchState) hub.anchorTracker.state.getValue()).active);
        // The ended watch's page: its wide-window alarm button, no time at anchor, no Lift.
        List<String> ended = Screen.shown(activity);
        assertTrue(ended.toString(), ended.contains("Anchor alarm") && !ended.contains("At anchor") && !ended.contains("Lift anchor"));
    }

    @Test
    public void aPhonesAnchorTabSourcesOpenTheLicencesPage() throws Exception {
        // A 400 dp by 800 dp window takes the phone layout, where the licences page replaces the
        // tab.
        org.robolectric.RuntimeEnvironment.setQualifiers("w400dp-h800dp");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = started();
        Screen.gpsFixTaken(39.36, -9.38);
        Screen.tap(activity, "Sources: EMODnet \u00b7 OpenStreetMap \u00b7 Open-Meteo");
        Screen.tap(activity, "Licences");
        // The licences page fills the screen in place of the tab.
        List<String> shown = Screen.shown(activity);
        // Drop anchor being gone shows the page covers the tab rather than sitting beside it.
        assertTrue(shown.toString(), shown.containsAll(List.of("Close", "Licences")) && !shown.contains("Drop anchor"));
    }

    @Test
    public void theAnchorTabsBoatCardOpensTheBoatPage() throws Exception {
        MainActivity activity = started();
        // The "Boat" section title, then its card with the boat's lines.
        List<String> anchor = Screen.shown(activity);
        // The card's first line must follow the Boat section title directly in the shown list.
        assertEquals(anchor.toString(), "My boat, 10 m", anchor.get(anchor.indexOf("Boat") + 1));
        Screen.tap(activity, "My boat, 10 m");
        // The boat card pushes DismissAction.instance as the only page.
        assertEquals(List.of(DismissAction.instance), stack(activity));
        assertTrue(Screen.shown(activity).contains("Bow roller height"));
        Screen.tap(activity, "Back");
        assertEquals(List.of(), stack(activity));
        assertTrue(Screen.shown(activity).contains("Drop anchor"));
    }

    @Test
    public void theWatchPagesNightCardSaysTheDepthUnderTheKeelUnknownWithoutASounderThenTheSoundersLessTheDraft() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = started();
        // The shallow-water alarm on and a draft set, in the settings.
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Shallow-water alarm");
        // One + beside Draft gives the 1.3 m draft that the sounder reading is reduced by below.
        Screen.tapBeside(activity, "Draft", "+");
        Screen.tap(activity, "Close");
        Screen.gpsFixTaken(41.0, -8.7);
        Screen.tap(activity, "Drop anchor");
        // The hub's tick, a second after the drop, starts the night.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        WatchHub.onTick(PhoneApp.Companion.get());
        List<String> watch = Screen.shown(activity);
        assertTrue(watch.toString(), watch.contains("Depth under the keel unknown"));
        // A plotter's sounder reads 10 m below the transducer: the hub's tick after a reading shows it less the 1.3 m draft.
        try (java.net.ServerSocket server = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            // The handler writes the depth sentence every 100 ms for as long as the server socket
            // is open.
            app.anchor.BoatNetworkTest.serveEach(server, open -> {
                while (!server.isClosed()) {
                    open.getOutputStream().write("$SDDBT,32.8,f,10.0,M,5.4,F*0F\r\n".getBytes());
                    Thread.sleep(100);
                }
            });
            // Switches the app to a TCP remote source at the local server's port.
            new app.anchor.MainActions(null).setRemoteMode(true, app.marine.Transport.TCP, "127.0.0.1", server.getLocalPort());
            u0.p_2 composer = Screen.composer(activity);
            // Each try moves the shadow clock a second and runs the hub's tick, so the reading is
            // taken up without waiting on real time.
            Screen.await(() -> {
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
                WatchHub.onTick(PhoneApp.Companion.get());
                return Screen.shown(composer).stream().anyMatch(text -> text.endsWith("under the keel"));
            });
            watch = Screen.shown(activity);
            // 10.0 m below the transducer less the 1.3 m draft is 8.7 m.
            assertTrue(watch.toString(), watch.contains("8.7 m under the keel"));
        }
    }

    @Test
    public void theNightsShallowAlarmIsNotifiedAtItsTimeAndReachesTheWatchInSeconds() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // A connected watch that takes the night's warnings (feature 0x80) says hello.
        com.garmin.android.connectiq.IQDevice device = new com.garmin.android.connectiq.IQDevice(9303L, "fenix");
        app.sync.WatchLinkTest.connect(device);
        // The hello message carries the feature flag the existing comment names.
        com.garmin.android.connectiq.ConnectIQ.receive(device, app.sync.WatchLinkTest.APP_ID, List.of(Map.of("t", "hi", "f", 0x80)));
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Shallow-water alarm");
        Screen.tap(activity, "Close");
        Screen.gpsFixTaken(41.0, -8.7);
        Screen.tap(activity, "Drop anchor");
        // A plotter's sounder reads 0.3 m under the keel: the night's shallow alarm goes off, as a notification
        // and a message to the watch.
        android.app.NotificationManager nm = (android.app.NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // An array so the await lambda can store the found timestamp; -1 means no nw message has
        // been seen yet.
        long[] sent = {-1};
        try (java.net.ServerSocket server = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            app.anchor.BoatNetworkTest.serveEach(server, open -> {
                while (!server.isClosed()) {
                    open.getOutputStream().write("$SDDBK,1.0,f,0.3,M,0.2,F*19\r\n".getBytes());
                    Thread.sleep(100);
                }
            });
            new app.anchor.MainActions(null).setRemoteMode(true, app.marine.Transport.TCP, "127.0.0.1", server.getLocalPort());
            Screen.await(() -> {
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
                WatchHub.onTick(PhoneApp.Companion.get());
                // Drains the outbox on each pass, keeping the ts of the last message whose t is
                // nw.
                for (com.garmin.android.connectiq.ConnectIQ.SentMessage m; (m = com.garmin.android.connectiq.ConnectIQ.outbox().poll()) != null; ) {
                    if ("nw".equals(((Map<?, ?>) m.message).get("t"))) sent[0] = ((Number) ((Map<?, ?>) m.message).get("ts")).longValue();
                }
                // The wait ends only when both the watch message and the notification with id 4201
                // are there.
                return sent[0] != -1 && org.robolectric.Shadows.shadowOf(nm).getNotification(4201) != null;
            });
        }
        // Both carry the time it went off: the notification in milliseconds, the watch's message in seconds.
        long when = org.robolectric.Shadows.shadowOf(nm).getNotification(4201).when;
        // Both times must fall within ten minutes of now: 600_000 ms for the notification, 600 s
        // for the watch's seconds.
        assertTrue(when + " ms", Math.abs(System.currentTimeMillis() - when) < 600_000L);
        assertTrue(sent[0] + " s", Math.abs(System.currentTimeMillis() / 1000 - sent[0]) < 600L);
    }

    @Test
    public void aSounderBelowTheTransducerRaisesTheShallowAlarmWithTheSettingsDraft() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Shallow-water alarm");
        Screen.tapBeside(activity, "Draft", "+");
        Screen.tap(activity, "Close");
        Screen.gpsFixTaken(41.0, -8.7);
        Screen.tap(activity, "Drop anchor");
        // 1.5 m below the transducer (DBT) less the 1.3 m draft leaves 0.2 m under the keel.
        android.app.NotificationManager nm = (android.app.NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        try (java.net.ServerSocket server = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            app.anchor.BoatNetworkTest.serveEach(server, open -> {
                while (!server.isClosed()) {
                    // Each sentence reports 1.5 m below the transducer.
                    open.getOutputStream().write("$SDDBT,4.9,f,1.5,M,0.8,F*07\r\n".getBytes());
                    Thread.sleep(100);
                }
            });
            new app.anchor.MainActions(null).setRemoteMode(true, app.marine.Transport.TCP, "127.0.0.1", server.getLocalPort());
            Screen.await(() -> {
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
                WatchHub.onTick(PhoneApp.Companion.get());
                return org.robolectric.Shadows.shadowOf(nm).getNotification(4201) != null;
            });
        }
        assertTrue(org.robolectric.Shadows.shadowOf(nm).getNotification(4201) != null);
    }

    @Test
    public void theWatchPagesTrackChartDrawsTheDistanceFromTheAnchorOverTheHour() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = started();
        Screen.gpsFixTaken(41.0, -8.7);
        Screen.tap(activity, "Drop anchor");
        // Fixes drifting north, 10 s apart, until the watch's track holds three.
        WatchHub hub = PhoneApp.Companion.get();
        // An array so the await lambda can count the fixes it has sent.
        int[] fixes = {0};
        Screen.await(() -> {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(10));
            // Each fix is 0.00002° further north, about 2.2 m, and 10 s after the last, so the
            // third sits about 6.7 m from the drop point.
            Screen.gpsFix(41.0 + ++fixes[0] * 0.00002, -8.7);
            return ((WatchState) hub.anchorTracker.state.getValue()).track.size() >= 3;
        });
        // The page draws the anchor's view, then the hour's chart: the distance from the anchor against the dashed circle.
        p1.b_2 chart = new p1.b_2();
        // Packs two floats into one long: the bits of 400f in the upper 32 bits and those of 130f
        // in the lower.
        chart.d.size = (long) Float.floatToRawIntBits(400f) << 32 | Float.floatToRawIntBits(130f);
        ((l8.c_2) PointsAndPlacesTest.canvases(activity, 2).get(1).value).e(chart);
        // Three labels: the circle's 68 m, a current distance from 4 to 9 m, which holds the drift
        // of about 6.7 m, and the 1 h span.
        assertTrue(chart.texts.toString(), chart.texts.size() == 3 && chart.texts.get(0).equals("circle 68 m")
                && chart.texts.get(1).matches("now [4-9] m") && chart.texts.get(2).equals("1 h"));
    }

    @Test
    public void theChainCardsSideViewDrawsTheDepthTheChainAndTheRadiusForEachDepth() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = started();
        Screen.gpsFixTaken(41.0, -8.7);
        // The anchor tab's first drawing is the chain card's side view, at 5 m and then at 6 m of water.
        List<String> drawn = new ArrayList<>();
        // Two + taps in each pass raise the depth from 5 to 6 m, so each + step is 0.5 m.
        for (int depth = 5; depth <= 6; depth++) {
            p1.b_2 side = new p1.b_2();
            side.d.size = (long) Float.floatToRawIntBits(400f) << 32 | Float.floatToRawIntBits(200f);
            ((l8.c_2) PointsAndPlacesTest.canvases(activity, 1).get(0).value).e(side);
            drawn.addAll(side.texts);
            Screen.tapBeside(activity, "Depth at the surface", "+");
            Screen.tapBeside(activity, "Depth at the surface", "+");
        }
        // The chain follows 5 × (depth + 1 m): 5 × 6 = 30 m at 5 m and 5 × 7 = 35 m at 6 m, with
        // scope 5.0 in both.
        assertTrue(drawn.toString(), drawn.containsAll(List.of("depth 5.0 m", "chain 30 m, scope 5.0", "radius 45 m",
                "depth 6.0 m", "chain 35 m, scope 5.0", "radius 50 m")));
    }

    @Test
    public void refusedLocationShowsTheLocationGatesTitleAndBody() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        MainActivity activity = started();
        // No position and no location: Drop anchor opens the location gate; its Allow asks, and the user refuses.
        Screen.tap(activity, "Drop anchor");
        Screen.tap(activity, "Allow location");
        Screen.tap(activity, "Next");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
        // Answers the last request with -1 for both permissions, the value of
        // PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        // The gate closed as it handed over: one dialog is left, and one Later closes it; Drop anchor opens the gate again.
        Screen.tap(activity, "Later");
        assertFalse(Screen.shown(activity).contains("Location is needed"));
        Screen.tap(activity, "Drop anchor");
        // The dialog's first two nodes are taken as its title and its body, whose texts and
        // colours are checked.
        List<Object> gate = Screen.nodesIn(activity, "AlertDialog");
        r0.MaterialNode title = (r0.MaterialNode) gate.get(0);
        r0.MaterialNode body = (r0.MaterialNode) gate.get(1);
        assertEquals("Location is needed", title.text);
        assertEquals(app.theme.AppColors.primary(), title.color);
        assertEquals("Location access was denied. Allow it in the settings.", body.text);
        assertEquals(app.theme.AppColors.secondaryText(), body.color);
    }

    /** With the battery saver on, the pre-night check's battery saver row offers Fix, which opens the phone's battery saver settings. */
    @Test
    public void thePreNightChecksFixOnTheBatterySaverRowOpensTheBatterySaverSettings() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Turns the shadow PowerManager's power save mode on, which is the case the battery saver
        // row reacts to.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.os.PowerManager.class))
                .setIsPowerSaveMode(true);
        MainActivity activity = started();
        Screen.gpsFixTaken(41.0, -8.7);
        Screen.tap(activity, "Drop anchor");
        Screen.tap(activity, "Pre-night check");
        Screen.tapBeside(activity, "Battery saver is on: the watch may stop", "Fix");
        List<String> opened = new ArrayList<>();
        // Drains every activity the shadow recorded as started, so the settings intent is found
        // whatever else was opened first.
        for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            opened.add(next.getAction());
        }
        assertTrue(opened.toString(), opened.contains("android.settings.BATTERY_SAVER_SETTINGS"));
    }

    /** With the demo on, Drop anchor opens the demo dialog, whose Turn off demo turns the demo off. */
    @Test
    public void withTheDemoOnDropAnchorsDialogTurnsTheDemoOff() throws Exception {
        MainActivity activity = started();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Demo mode");
        Screen.tap(activity, "Close");
        Screen.tap(activity, "Drop anchor");
        Screen.tapIn(activity, "AlertDialog", "Turn off demo");
        // Waits for the settings store's demo flag to read false before the final assert.
        Screen.await(() -> !AppBootstrap.getComponent().settingsStore.z().demo);
        assertFalse(AppBootstrap.getComponent().settingsStore.z().demo);
    }
}
