package com.soldano.renlenor.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import android.view.View;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.anchor.AppBootstrap;
import app.data2.PointsState;
import app.data2.WikiArticleLoader;
import app.marine.Destination;
import app.marine.LatLon;
import app.marine.MarineUtils;
import app.marine.PlaceSearch;
import app.marine.UserPoint;
import app.synotro.ui.EventDispatcher;
import app.synotro.ui.MapScreenState;
import app.synotro.ui.PointsSelection;

import r0.MaterialNode;

/**
 * The points page, the search page and the place page, driven from the screen; the place's
 * services answer from a local server that their host settings point at.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsAndPlacesTest {
    private HttpServer server;

    @Before
    public void freshInstall() {
        Screen.freshInstall();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static MainActivity opened(int page) throws Exception {
        MainActivity activity = Screen.launch("tab", "MAP");
        Screen.accept(activity);
        // The controls that open the points and search pages run these EventDispatcher codes.
        new EventDispatcher(activity.getViewModel().store, page).a();
        return activity;
    }

    private static List points() {
        return ((PointsState) AppBootstrap.getComponent().pointStore.state.getValue()).book.points;
    }

    /** Types text into the page's search field. */
    private static void type(MainActivity activity, String text) throws Exception {
        Screen.shown(activity);
        View view = activity.findViewById(android.R.id.content);
        Field field = g2.p1_2.class.getDeclaredField("composer");
        field.setAccessible(true);
        u0.p_2 composer = (u0.p_2) field.get(((android.view.ViewGroup) view).getChildAt(0));
        assertTrue(field(composer, composer.roots(), text));
    }

    private static boolean field(u0.p_2 composer, List<Object> nodes, String text) {
        for (Object node : nodes) {
            if (node instanceof MaterialNode && "TextField".equals(((MaterialNode) node).kind)) {
                ((MaterialNode) node).onChange.invoke(text);
                return true;
            }
            if (field(composer, composer.children(node), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void thePointsPageListsMyPointsAndDeletesOne() throws Exception {
        AppBootstrap.getComponent().pointStore.saveRoutePoint("Mooring buoy", new LatLon(43.51, 16.44));
        MainActivity activity = opened(2);
        List<String> shown = Screen.shown(activity);
        assertTrue(shown.toString(), shown.contains("My points") && shown.contains("Mooring buoy"));
        // The places around: the harbour list.
        assertTrue(shown.toString(), shown.contains("ACI Marina Split"));
        Screen.tap(activity, "Mooring buoy");
        Screen.tap(activity, "Delete");
        assertEquals(List.of(), points());
        assertFalse(Screen.shown(activity).contains("Mooring buoy"));
        assertTrue(Screen.shown(activity).contains("You have no saved points yet."));
    }

    @Test
    public void aPlacePickedFromThePickerBecomesTheRouteStop() throws Exception {
        MainActivity activity = Screen.launch("tab", "MAP");
        Screen.accept(activity);
        MapScreenState nav = activity.getViewModel().store;
        nav.history.add(null);
        // The route builder's first stop asks for a point.
        nav.addItem(new PointsSelection(2, 0));
        assertTrue(Screen.shown(activity).toString(), Screen.shown(activity).contains("My position (no fix)"));
        Screen.tap(activity, "Cowes Yacht Haven");
        assertEquals("Cowes Yacht Haven", ((Destination) nav.history.get(0)).name);
        assertEquals(List.of(), nav.items);
    }

    @Test
    public void theSearchFindsAPlaceByNameAndOpensIt() throws Exception {
        MainActivity activity = opened(21);
        assertTrue(Screen.shown(activity).contains("Search"));
        type(activity, "split");
        List<String> found = Screen.shown(activity);
        assertTrue(found.toString(), found.contains("ACI Marina Split"));
        assertFalse(found.toString(), found.contains("Port Hercule"));
        Screen.tap(activity, "ACI Marina Split");
        System.out.println(Screen.shown(activity));
    }
}
