package com.soldano.renlenor.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import app.anchor.WatchHub;
import app.data2.PointsState;
import app.marine.AppState;
import app.marine.ChartRegionTest;
import app.marine.ChartRegions;
import app.marine.LatLon;
import app.marine.Region2;
import app.synotro.ui.AnchorCheck;
import app.synotro.ui.LambdaPageContent;
import app.synotro.ui.MapScreenState;

/**
 * Buttons of the settings' pages, from the screen (a region's delete, the version row, the delete keys
 * in the boat network's search), and of what the screen doesn't reach yet, through the composable
 * that shows it (the map pin page) or the handler as its screen builds it (the regions map's tap).
 */
@RunWith(RobolectricTestRunner.class)
public class PageActionsTest {
    private MainActivity activity;
    private MainActions actions;

    @Before
    public void open() throws Exception {
        Screen.freshInstall();
        activity = Screen.launch("tab", "ANCHOR");
        Screen.accept(activity);
        actions = activity.navigationCallbacks;
        // The chart regions' server setting points at this machine (nothing listens there).
        AppBootstrap.container().chartRegions.prefs.edit().putString("server", "http://127.0.0.1:9").commit();
    }

    /** A region as a finished download leaves it: its directory with the manifest, read into the installed list. */
    private static Region2 installed(String id) throws Exception {
        ChartRegions regions = AppBootstrap.container().chartRegions;
        File dir = new File(regions.chartsDir, id);
        dir.mkdirs();
        Files.write(new File(dir, "info.json").toPath(), ("{\"title\":\"Test bay\",\"bbox\":[2.50,39.56,2.54,39.60],"
                + "\"version\":3,\"files\":{\"grid\":{\"name\":\"grid.bin\",\"size\":5242880}}}").getBytes(StandardCharsets.UTF_8));
        regions.reloadInstalled();
        for (Object region : ((AppState) regions.state.getValue()).installed) {
            if (((Region2) region).id.equals(id)) {
                return (Region2) region;
            }
        }
        throw new AssertionError(id + " not installed");
    }

    @Test
    public void aRegionDeletedFromItsPageIsGoneFromDiskAndList() throws Exception {
        Region2 region = installed("test-bay");
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Test bay");
        Screen.tap(activity, "Delete");
        // The dialog's confirm names the space it frees: the size of the pack's files.
        Screen.tap(activity, "Delete (frees 5.0 MB)");
        ChartRegions regions = AppBootstrap.container().chartRegions;
        assertFalse(new File(regions.chartsDir, "test-bay").exists());
        assertFalse(((AppState) regions.state.getValue()).installed.contains(region));
        assertFalse(Screen.shown(activity).contains("Test bay"));
    }

    @Test
    public void aRegionWhoseDownloadFailsSaysSoUnderItsButton() throws Exception {
        // The catalogue lists a region whose pack the chart server doesn't have: its info.json answers 404.
        HttpServer server = ChartRegionTest.chartServer(Map.of("/packs/index.json", "[{\"id\":\"gone-bay\","
                + "\"title\":\"Gone bay\",\"bbox\":[3.0,39.0,3.1,39.1],\"version\":1,\"size\":5242880}]"), new ArrayList<>());
        try {
            AppBootstrap.container().chartRegions.prefs.edit()
                    .putString("server", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
            Screen.tap(activity, "Settings");
            Screen.tap(activity, "World only");
            Screen.shownWith(activity, "Gone bay");
            Screen.tap(activity, "Download");
            List<String> shown = Screen.shownWith(activity, "Not downloaded: no connection");
            int row = shown.indexOf("Gone bay");
            assertEquals(shown.toString(), List.of("Gone bay", "5.0\u00a0MB \u00b7 depths: EMODnet", "Download",
                    "Not downloaded: no connection"), shown.subList(row, row + 4));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void tappingTheVersionRowSevenTimesShowsTheDiagnostics() throws Exception {
        Screen.tap(activity, "Settings");
        for (int i = 0; i < 6; i++) {
            Screen.tap(activity, "Version");
        }
        assertFalse(Screen.shown(activity).contains("Diagnostics"));
        Screen.tap(activity, "Version");
        List<String> settings = Screen.shown(activity);
        assertTrue(settings.contains("Diagnostics") && settings.contains("Send log"));
    }

    @Test
    public void aTapOnTheRegionsMapOpensTheRegionUnderIt() throws Exception {
        Region2 region = installed("tap-bay");
        List<Object> opened = new ArrayList<>();
        l8.c_2 onOpenMap = id -> {
            opened.add(id);
            return kotlin.Unit.INSTANCE;
        };
        // The tap handler the regions screen gives its map, with the installed regions.
        l8.c_2 onTap = new d.b_2(((AppState) AppBootstrap.container().chartRegions.state.getValue()).installed,
                onOpenMap, actions, 22);
        onTap.e(new LatLon(39.58, 2.52));
        assertEquals(List.of(region.id), opened);
    }

    @Test
    public void theMapPinPageChecksTheAnchorageAndSavesThePoint() throws Exception {
        // The pin in an installed bay whose chart gives 4 m there.
        PointsAndPlacesTest.installRegion();
        MapScreenState nav = activity.getViewModel().store;
        LatLon pin = new LatLon(39.4825, 2.522);
        List<Object> closed = new ArrayList<>();
        l8.a_2 close = () -> closed.add(pin);
        u0.p_2 page = Screen.compose(new LambdaPageContent(close, nav, pin, null, actions, null));
        Screen.tap(page, "Anchorage check");
        assertTrue(nav.items.contains(new AnchorCheck(pin)));
        // The check's page at the pin: its position, the chart's depth there and the spot's verdict.
        List<String> check = Screen.shown(activity);
        assertTrue(check.toString(), check.contains("39\u00b028.950\u2032 N  2\u00b031.320\u2032 E")
                && check.contains("Good place to anchor"));
        assertEquals("4\u00a0m", check.get(check.indexOf("Depth at the surface") + 1));
        WatchHub hub = AppBootstrap.container();
        int before = ((PointsState) hub.pointStore.state.getValue()).book.points.size();
        Screen.tap(page, "Save point");
        List<?> points = ((PointsState) hub.pointStore.state.getValue()).book.points;
        assertEquals(before + 1, points.size());
        assertEquals(2, closed.size());
    }
}
