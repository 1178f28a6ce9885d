package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import app.anchor.WatchHub;
import app.marine.Kind;
import app.marine.LatLon;
import app.marine.NavState;
import app.marine.PositionFix3;
import app.marine.SignalLevel;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.service.SetupReceiver;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The start-watch suggestion: a boat holding still at one spot with no watch running is offered a watch there. */
@RunWith(RobolectricTestRunner.class)
// The controller times the stop on the wall clock: instrumented, it reads the test's clock.
@Config(instrumentedPackages = {"anchor"})
public class AnchorSuggestionTest {
    private static final LatLon SPOT = new LatLon(41.0, -8.7);
    private static int fixes;

    /**
     * A still GPS fix, metres north of the spot (every other one a centimetre east, so that each differs
     * from the last), a second after the last, published as the GPS job publishes one; waits till the
     * controller has taken it.
     */
    private static void fix(WatchHub hub, double north) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long now = SystemClock.elapsedRealtime();
        LatLon position = new LatLon(SPOT.lat + north / 111320.0, SPOT.lon + fixes++ % 2 * 1e-7);
        PositionFix3 own = new PositionFix3(position, 5.0, now, 0L, Kind.WATCH);
        hub.positionFlow.state.updateState(null, NavState.copy((NavState) hub.positionFlow.state.getValue(), false,
                position, 5.0, now, 0L, 0.0, null, null, false, 0, null, 0, SignalLevel.GOOD, Kind.WATCH, null,
                null, own, 0x1AF81));
        // The controller follows the navigation state on the hub's scope, on another thread.
        for (int i = 0; i < 3000 && !taken(hub.anchorController, position); i++) {
            Thread.sleep(10);
        }
    }

    /** Whether the controller has taken the fix: its last position, set under its lock, is the fix's. */
    private static boolean taken(AnchorController controller, LatLon position) throws Exception {
        Field lock = AnchorController.class.getDeclaredField("lock");
        Field last = AnchorController.class.getDeclaredField("lastPosition");
        lock.setAccessible(true);
        last.setAccessible(true);
        synchronized (lock.get(controller)) {
            return position.equals(last.get(controller));
        }
    }

    /** The notification under id, waited for while the controller posts it on the hub's scope (null: cancelled). */
    public static Notification posted(int id, boolean present) throws Exception {
        NotificationManager nm = (NotificationManager) PhoneApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(nm).getNotification(id);
        for (int i = 0; i < 3000 && (posted != null) != present; i++) {
            Thread.sleep(10);
            posted = shadowOf(nm).getNotification(id);
        }
        return posted;
    }

    @Test
    public void aBoatHoldingStillIsOfferedAWatchUntilItDeclines() throws Exception {
        WatchHub hub = PhoneApp.Companion.get();
        AnchorController controller = hub.anchorController;
        for (int s = 0; s < 170; s++) fix(hub, s % 2 == 0 ? 0 : 8);
        assertNull(controller.suggestionFlow.getValue());
        for (int s = 0; s < 20; s++) fix(hub, 0);
        Suggestion offered = (Suggestion) controller.suggestionFlow.getValue();
        assertNotNull(offered);
        assertEquals(SPOT, offered.center);
        assertEquals(SPOT, ((PlaceFix) controller.placeFlow.getValue()).position);
        // The offer is posted: tapping it opens the start page; "Later" and "I'm in a marina" go to the setup receiver.
        Notification notification = posted(4301, true);
        assertNotNull(notification);
        assertEquals("Looks like you are at anchor", String.valueOf(shadowOf(notification).getContentTitle()));
        // Tapped, it opens the start page with the plan for the offered spot.
        com.soldano.renlenor.phone.MainActivity activity = org.robolectric.Robolectric.buildActivity(
                com.soldano.renlenor.phone.MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        Object top = null;
        for (int i = 0; i < 3000 && !(top instanceof app.synotro.ui.Start); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            top = z7.m_2.G(activity.getViewModel().store.items);
        }
        assertEquals(SPOT, ((app.synotro.ui.Start) top).plan.mark);
        // The start page shows the plan's depth and chain and the button that starts the watch.
        com.soldano.renlenor.phone.Screen.accept(activity);
        java.util.List<String> start = com.soldano.renlenor.phone.Screen.shown(activity);
        assertTrue(start.contains("Chain"));
        assertTrue(start.contains("Start anchor watch"));
        assertEquals("Later", String.valueOf(notification.actions[1].title));
        Intent later = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        Intent marina = shadowOf(notification.actions[2].actionIntent).getSavedIntent();
        assertEquals(SetupReceiver.class.getName(), marina.getComponent().getClassName());
        assertEquals("com.example.renlenor.phone.SUGGEST_MARINA", marina.getAction());
        // Declined from the notification, the offer and its notification are withdrawn, and the
        // spot is not offered again while the boat stays there.
        notification.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.renlenor.phone.SUGGEST_LATER", later.getAction());
        assertNull(controller.suggestionFlow.getValue());
        assertNull(posted(4301, false));
        for (int s = 0; s < 5; s++) fix(hub, 4);
        assertNull(controller.suggestionFlow.getValue());
    }

    @Test
    public void theInAppOffersStartAnchorWatchOpensTheStartPage() throws Exception {
        WatchHub hub = PhoneApp.Companion.get();
        com.soldano.renlenor.phone.Screen.freshInstall();
        com.soldano.renlenor.phone.MainActivity activity = com.soldano.renlenor.phone.Screen.launch("tab", "ANCHOR");
        com.soldano.renlenor.phone.Screen.accept(activity);
        // Holding still 2 km north of a spot another test may have declined.
        for (int s = 0; s < 190 && hub.anchorController.suggestionFlow.getValue() == null; s++) fix(hub, 2000);
        Suggestion offered = (Suggestion) hub.anchorController.suggestionFlow.getValue();
        // The offer on the anchor tab: its Start anchor watch opens the start page for the spot, as the notification does.
        assertTrue(com.soldano.renlenor.phone.Screen.shownWith(activity, "Looks like you are at anchor").contains("Looks like you are at anchor"));
        com.soldano.renlenor.phone.Screen.tap(activity, "Start anchor watch");
        com.soldano.renlenor.phone.Screen.await(() -> z7.m_2.G(activity.getViewModel().store.items) instanceof app.synotro.ui.Start);
        assertEquals(offered.center, ((app.synotro.ui.Start) z7.m_2.G(activity.getViewModel().store.items)).plan.mark);
        assertEquals(false, hub.settingsStore.z().passageWatch);
        // Depth's and Chain's "+" change the plan's 5.0 m and 30 m on the page and for the watch that Start starts.
        com.soldano.renlenor.phone.Screen.tap(activity, "+");
        com.soldano.renlenor.phone.Screen.tapBeside(activity, "Chain", "+");
        java.util.List<String> start = com.soldano.renlenor.phone.Screen.shown(activity);
        assertEquals(start.toString(), "5.5 m", start.get(start.indexOf("Depth") + 1));
        com.soldano.renlenor.phone.Screen.tap(activity, "Start anchor watch");
        java.util.List<String> watch = com.soldano.renlenor.phone.Screen.shownWith(activity, "Depth 5.5 m, chain 35 m");
        assertTrue(watch.toString(), watch.contains("Depth 5.5 m, chain 35 m"));
    }

    /** The chart map's settings on the screen: the tile of the first map the fallback map draws. */
    public static app.synotro.ui.TileConfig mapTile(com.soldano.renlenor.phone.MainActivity activity) throws Exception {
        u0.p_2 composer = com.soldano.renlenor.phone.Screen.composer(activity);
        java.util.ArrayDeque<Object> nodes = new java.util.ArrayDeque<>(composer.roots());
        while (!nodes.isEmpty()) {
            Object node = nodes.poll();
            if (node instanceof r0.MaterialNode && ((r0.MaterialNode) node).value instanceof d.b_2
                    && ((d.b_2) ((r0.MaterialNode) node).value).a instanceof app.synotro.ui.TileConfig) {
                return (app.synotro.ui.TileConfig) ((d.b_2) ((r0.MaterialNode) node).value).a;
            }
            nodes.addAll(composer.children(node));
        }
        return null;
    }

    @Test
    public void theStartPagesMapMarksTheTappedPositionForTheWatch() throws Exception {
        WatchHub hub = PhoneApp.Companion.get();
        com.soldano.renlenor.phone.Screen.freshInstall();
        com.soldano.renlenor.phone.Screen.accept(com.soldano.renlenor.phone.Screen.launch("tab", "ANCHOR"));
        fix(hub, 0);
        com.soldano.renlenor.phone.MainActivity activity = com.soldano.renlenor.phone.Screen.launch("page", "start");
        com.soldano.renlenor.phone.Screen.await(() -> z7.m_2.G(activity.getViewModel().store.items) instanceof app.synotro.ui.Start);
        // The start page's map: the boat and the mark at its position, with the alarm radius.
        app.synotro.ui.TileConfig tile = mapTile(activity);
        assertNotNull(tile);
        LatLon boat = tile.place.boat.position;
        assertEquals(boat, tile.place.anchor.center);
        assertTrue(tile.place.anchor.radiusM > 0);
        // A press on the map 50 m east of the boat marks that spot, and the watch starts there.
        LatLon off = new LatLon(boat.lat, boat.lon + 50 / (111320.0 * Math.cos(Math.toRadians(boat.lat))));
        tile.onLongPress.e(off);
        assertEquals(off, mapTile(activity).place.anchor.center);
        com.soldano.renlenor.phone.Screen.tap(activity, "Start anchor watch");
        assertEquals(off, ((app.marine.WatchState) hub.anchorTracker.state.getValue()).anchor);
    }
}
