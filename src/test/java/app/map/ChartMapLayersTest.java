package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.decode.ValueDecoder;
import app.marine.LatLon;
import app.synotro.ui.MapOverlay;
import app.synotro.ui.StyleVisibility;
import app.synotro.ui.TileConfig;
import app.synotro.ui.WxShow;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.Screen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 15: the chart map's controller adds its overlay sources/layers and switches layers as the tile asks.
 * Issue 55: the map tab's layers page switches what the map is handed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartMapLayersTest {

    private static TileConfig tile(boolean layersOn) {
        StyleVisibility vis = new StyleVisibility(layersOn, layersOn, layersOn, layersOn, layersOn, layersOn);
        WxShow weather = new WxShow(null, 0.0, layersOn, layersOn, layersOn, null);
        MapOverlay place = new MapOverlay(null, null, null, null, null, null, null, null, null, vis, weather, null, 0x11fe);
        return new TileConfig(false, place, app.synotro.ui.CompassMode.OFF, null, null, "", null, (l8.c_2) x -> null, 0,
                new LatLon(0.0, 0.0), 10.0, () -> null, () -> null, null, (l8.c_2) x -> null, (l8.e_2) (x, y) -> null,
                () -> null, (l8.c_2) x -> null, null, 0x104210);
    }

    @Test
    public void controllerAddsOverlaysAndSwitchesLayers() {
        // A tiny chart asset in the repository's folder, as ensureChart leaves it (the marker says it is copied).
        java.io.File dir = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "chart");
        dir.mkdirs();
        try {
            java.nio.file.Files.writeString(new java.io.File(dir, ".v24").toPath(), "ok");
            java.nio.file.Files.writeString(new java.io.File(dir, "chart-day.json").toPath(),
                    "{\"version\":8,\"sources\":{\"base\":{\"type\":\"vector\",\"url\":\"x\"}},"
                    + "\"layers\":[{\"id\":\"seamark\",\"type\":\"background\"},{\"id\":\"x-whale\",\"type\":\"background\"}]}");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // As de.a's factory builds it.
        ValueDecoder baseStyle = new ValueDecoder(11);
        ChartMapController controller = new ChartMapController(RuntimeEnvironment.getApplication(),
                night -> baseStyle.invoke(night));
        shadowOf(Looper.getMainLooper()).idle();
        Style style = controller.map.getStyle();
        assertNotNull(style);
        List<String> ids = new ArrayList<>();
        for (Layer l : style.getLayers()) ids.add(l.getId());
        // The controller's style listener put its overlay sources and layers above the chart's own.
        assertTrue(ids.toString(), ids.containsAll(java.util.Arrays.asList("x-whale", "o-field", "o-wx", "o-ships", "o-boat")));
        assertNotNull(style.getSource("o-wx"));
        assertNotNull(style.getSource("o-boat"));
        // As de.a's update pushes the tile: layer switches and weather on, then off.
        controller.state = tile(true);
        controller.renderState(controller.state, false);
        assertEquals("visible", style.getLayer("x-whale").getVisibility().value);
        controller.state = tile(false);
        controller.renderState(controller.state, false);
        assertEquals("none", style.getLayer("x-whale").getVisibility().value);
        assertEquals("none", style.getLayer("o-field").getVisibility().value);
    }

    @Test
    public void theLayersButtonOpensMapLayersWhoseSeaMarksSwitchReachesTheMap() throws Exception {
        Screen.freshInstall();
        MainActivity activity = Screen.launch("tab", "MAP");
        Screen.accept(activity);
        assertTrue(seamarksHanded(activity));
        Screen.tap(activity, "Map layers");
        assertTrue(Screen.shown(activity).containsAll(List.of("Offline regions", "Wind", "On the map", "Sea marks")));
        Screen.tap(activity, "Sea marks");
        Screen.tap(activity, "Close");
        assertFalse(Screen.shown(activity).contains("On the map"));
        assertFalse(seamarksHanded(activity));
        // A new start reads the switch back from the preferences.
        assertFalse(seamarksHanded(Screen.launch("tab", "MAP")));
    }

    @Test
    public void theWindLayersCardOnTheMapNamesTheLayerAndPlaysTheHours() throws Exception {
        Screen.freshInstall();
        MainActivity activity = Screen.launch("tab", "MAP");
        Screen.accept(activity);
        Screen.tap(activity, "Map layers");
        Screen.tap(activity, "Wind");
        Screen.tap(activity, "Close");
        // The weather card: its play button, then the layer's name and unit.
        List<String> shown = Screen.shown(activity);
        assertEquals(shown.toString(), "Wind, kn", shown.get(shown.indexOf("Play") + 1));
        Screen.tap(activity, "Play");
        assertTrue(Screen.shown(activity).contains("Pause"));
    }

    /** The sea marks switch of the TileConfig that the map tab hands MainActions.Content, kept in the composition. */
    private static boolean seamarksHanded(MainActivity activity) throws Exception {
        u0.p_2 composer = Screen.composer(activity);
        java.lang.reflect.Field slots = u0.x1_2.class.getDeclaredField("slots");
        slots.setAccessible(true);
        for (Object slot : (Object[]) slots.get(composer.c)) {
            if (slot instanceof TileConfig) {
                return ((TileConfig) slot).place.visibility.seamarks;
            }
        }
        throw new AssertionError("no map drawn");
    }
}
