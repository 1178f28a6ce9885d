package com.soldano.renlenor.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import app.anchor.WatchHub;
import app.data2.PointsState;
import app.marine.AppState;
import app.marine.ChartRegions;
import app.marine.LatLon;
import app.marine.Region2;
import app.synotro.ui.AnchorCheck;
import app.synotro.ui.ComposeLambda2;
import app.synotro.ui.LambdaPageContent;
import app.synotro.ui.MapScreenState;
import app.synotro.ui.PhoneUiState;
import app.synotro.ui.ScreenCardContent;
import app.synotro.ui.SettingsContent;

/**
 * Buttons of pages the main screen doesn't draw yet, each through the composable that shows it (the
 * region delete dialog's confirm, the map pin page, the settings' version row, the boat network's
 * search field with the delete keys, the regions map's tap as the regions screen builds it).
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
    }

    /** A region as a finished download leaves it: its directory with the manifest, read into the installed list. */
    private static Region2 installed(String id) throws Exception {
        ChartRegions regions = AppBootstrap.container().chartRegions;
        File dir = new File(regions.chartsDir, id);
        dir.mkdirs();
        Files.write(new File(dir, "info.json").toPath(), ("{\"title\":\"Test bay\",\"bbox\":[2.50,39.56,2.54,39.60],"
                + "\"version\":3,\"size\":2048}").getBytes(StandardCharsets.UTF_8));
        regions.reloadInstalled();
        for (Object region : ((AppState) regions.state.getValue()).installed) {
            if (((Region2) region).id.equals(id)) {
                return (Region2) region;
            }
        }
        throw new AssertionError(id + " not installed");
    }

    @Test
    public void confirmingTheDeleteDialogRemovesTheRegionFromDiskAndList() throws Exception {
        Region2 region = installed("test-bay");
        u0.v0_2 pendingDelete = u0.w_2.v(region);
        u0.p_2 dialog = Screen.compose(new app.flow.ScreenContentLambda(actions, region, pendingDelete, 19));
        Screen.tap(dialog, Screen.shown(dialog).get(0));
        ChartRegions regions = AppBootstrap.container().chartRegions;
        assertFalse(new File(regions.chartsDir, "test-bay").exists());
        assertFalse(((AppState) regions.state.getValue()).installed.contains(region));
        assertNull(pendingDelete.getValue());
    }

    /** The screen state the main screen composed last: the one its map panel's restart block keeps. */
    private PhoneUiState shownState() throws Exception {
        Screen.shown(activity);
        Field composerField = g2.p1_2.class.getDeclaredField("composer");
        composerField.setAccessible(true);
        u0.p_2 composer = (u0.p_2) composerField.get(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Field root = u0.p_2.class.getDeclaredField("root");
        root.setAccessible(true);
        PhoneUiState state = find(root.get(composer));
        assertNotNull(state);
        return state;
    }

    private static PhoneUiState find(Object group) throws Exception {
        Field scopeField = group.getClass().getDeclaredField("scope");
        scopeField.setAccessible(true);
        Object scope = scopeField.get(group);
        if (scope != null && ((u0.n1_2) scope).d instanceof ComposeLambda2) {
            return ((ComposeLambda2) ((u0.n1_2) scope).d).context;
        }
        Field children = group.getClass().getDeclaredField("children");
        children.setAccessible(true);
        for (Object child : (List<?>) children.get(group)) {
            PhoneUiState found = find(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tappingTheVersionRowSevenTimesShowsTheDiagnostics() throws Exception {
        PhoneUiState state = shownState();
        u0.v0_2 taps = u0.w_2.v(0);
        u0.v0_2 diagnostics = u0.w_2.v(Boolean.FALSE);
        ScreenCardContent card = new ScreenCardContent(state.settings, actions, state, taps, diagnostics);
        u0.p_2 settings = Screen.compose((c, changed) -> card.c(null, c, 0));
        for (int i = 0; i < 6; i++) {
            Screen.tap(settings, "Version");
        }
        assertEquals(Boolean.FALSE, diagnostics.getValue());
        Screen.tap(settings, "Version");
        assertEquals(Boolean.TRUE, diagnostics.getValue());
    }

    private static r0.MaterialNode field(u0.p_2 composer, List<Object> nodes) {
        for (Object node : nodes) {
            if (node instanceof r0.MaterialNode && ((r0.MaterialNode) node).kind.equals("TextField")) {
                return (r0.MaterialNode) node;
            }
            r0.MaterialNode found = field(composer, composer.children(node));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void press(r0.MaterialNode field, int key, int meta) {
        assertTrue(field.key(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, key, 0, meta)));
    }

    @Test
    public void theDeleteKeysEditTheBoatNetworkSearch() throws Exception {
        PhoneUiState state = shownState();
        u0.v0_2 search = u0.w_2.v("Yacht devices gateway");
        u0.p_2 page = Screen.compose(new SettingsContent(null, search, actions, state, state.settings, state.plotter,
                new MapScreenState()));
        // The field takes the keys at the end of its text: Backspace, Ctrl+Backspace, Alt+Backspace.
        press(field(page, page.roots()), KeyEvent.KEYCODE_DEL, 0);
        assertEquals("Yacht devices gatewa", search.getValue());
        page = Screen.compose(new SettingsContent(null, search, actions, state, state.settings, state.plotter, new MapScreenState()));
        press(field(page, page.roots()), KeyEvent.KEYCODE_DEL, KeyEvent.META_CTRL_ON);
        assertEquals("Yacht devices ", search.getValue());
        page = Screen.compose(new SettingsContent(null, search, actions, state, state.settings, state.plotter, new MapScreenState()));
        press(field(page, page.roots()), KeyEvent.KEYCODE_DEL, KeyEvent.META_ALT_ON);
        assertEquals("", search.getValue());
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
        MapScreenState nav = new MapScreenState();
        LatLon pin = new LatLon(43.69, 7.31);
        List<Object> closed = new ArrayList<>();
        l8.a_2 close = () -> closed.add(pin);
        u0.p_2 page = Screen.compose(new LambdaPageContent(close, nav, pin, null, actions, null));
        Screen.tap(page, "Anchorage check");
        assertTrue(nav.items.contains(new AnchorCheck(pin)));
        WatchHub hub = AppBootstrap.container();
        int before = ((PointsState) hub.pointStore.state.getValue()).book.points.size();
        Screen.tap(page, "Save point");
        List<?> points = ((PointsState) hub.pointStore.state.getValue()).book.points;
        assertEquals(before + 1, points.size());
        assertEquals(2, closed.size());
    }
}
