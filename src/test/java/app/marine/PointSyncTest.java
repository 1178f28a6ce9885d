package app.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.anchor.MainActions;
import app.anchor.WatchHub;
import app.data2.PointsState;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;
import com.soldano.renlenor.phone.PhoneApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's points and a paired watch: a point saved on the phone goes to the watch, the watch's edits come back. */
@RunWith(RobolectricTestRunner.class)
public class PointSyncTest {
    private static final String APP_ID = "YOUR-CONNECT-IQ-APP-ID";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The point messages ("pt") the phone sent to the device since the last call. */
    private static List<Map<?, ?>> pointsSentTo(IQDevice device) {
        List<Map<?, ?>> sent = new ArrayList<>();
        ConnectIQ.SentMessage m;
        while ((m = ConnectIQ.outbox().poll()) != null) {
            if (m.device.equals(device) && "pt".equals(((Map<?, ?>) m.message).get("t"))) {
                sent.add((Map<?, ?>) m.message);
            }
        }
        return sent;
    }

    private static List<UserPoint> points(WatchHub hub) {
        return (List<UserPoint>) ((PointsState) hub.pointStore.state.getValue()).book.points;
    }

    @Test
    public void aPointSavedOnThePhoneReachesTheWatchAndTheWatchsEditsComeBack() {
        WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        IQDevice device = new IQDevice(9301L, "fenix");
        hub.watchLog();
        ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.CONNECTED, new IQApp(APP_ID));
        hub.watchManager.init();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // The watch says hello with feature 4: it keeps the user's points.
        Map<String, Object> hello = new LinkedHashMap<>();
        hello.put("t", "hi");
        hello.put("ver", "2.1");
        hello.put("f", 4);
        ConnectIQ.receive(device, APP_ID, List.of(hello));
        idle();
        pointsSentTo(device);

        hub.pointStore.saveRoutePoint("Cala Blanca", new LatLon(39.5, 2.25));
        idle();
        UserPoint saved = points(hub).get(0);
        List<Map<?, ?>> sent = pointsSentTo(device);
        assertEquals(1, sent.size());
        // Rows of id, name, micro-degrees and time.
        List<?> row = (List<?>) ((List<?>) sent.get(0).get("l")).get(0);
        assertEquals(saved.pointId, ((Number) row.get(0)).intValue());
        assertEquals("Cala Blanca", row.get(1));
        assertEquals(39_500_000L, ((Number) row.get(2)).longValue());

        // The watch deletes that point and adds its own.
        Map<String, Object> book = new LinkedHashMap<>();
        book.put("t", "pt");
        book.put("l", List.of(List.of(77, "Buoy", 39_510_000, 2_260_000, 1_700_000_000)));
        book.put("x", List.of(saved.pointId));
        ConnectIQ.receive(device, APP_ID, List.of(book));
        idle();

        List<UserPoint> now = points(hub);
        assertEquals(1, now.size());
        assertEquals(77, now.get(0).pointId);
        assertEquals("Buoy", now.get(0).pointName);
        assertEquals(39.51, now.get(0).latitude, 1e-9);
        assertTrue(((PointsState) hub.pointStore.state.getValue()).book.deleted.contains(saved.pointId));
        // The joined book is kept on disk: a new store on the same file reads it.
        points.PointsStore reread = new points.PointsStore(hub.pointStore.file);
        assertEquals(now, ((PointsState) reread.state.getValue()).book.points);
    }

    @Test
    public void aPointAddedAndRemovedThroughTheActionsIsSaved() {
        points.PointsStore store = PhoneApp.Companion.get().pointStore;
        MainActions act = new MainActions(null);
        act.addPoints(List.of(new UserPoint(5, "Cala Deià", 39.75, 2.64, 1_700_000_000L)));
        List<UserPoint> added = (List<UserPoint>) ((PointsState) store.state.getValue()).book.points;
        assertEquals(1, added.size());
        assertEquals("Cala Deià", added.get(0).pointName);
        assertEquals(((PointsState) new points.PointsStore(store.file).state.getValue()).book.points, added);

        // The point card's delete removes it by id and keeps the id as deleted, on disk too.
        int id = added.get(0).pointId;
        act.removePoint(id);
        PointsState saved = (PointsState) new points.PointsStore(store.file).state.getValue();
        assertTrue(saved.book.points.isEmpty());
        assertTrue(saved.book.deleted.contains(id));
        assertFalse(((PointsState) store.state.getValue()).book.points.stream().anyMatch(p -> ((UserPoint) p).pointId == id));
    }
}
