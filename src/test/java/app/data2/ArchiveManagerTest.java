package app.data2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.anchor.WatchHub;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQDevice;
import app.device.DeviceTask;
import app.marine.AnchorUtil;
import app.marine.LatLon;
import app.marine.UserPoint;
import app.synotro.ui.ExportRequest;

import android.content.Intent;
import android.net.Uri;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.Screen;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import points.PointsStore;

import screens.MyDataScreen;

/** The "my data" archive: what the export writes, the import reads back and puts in place. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveManagerTest {

    private static List<String> pointNames(PointsStore store) {
        List<String> names = new ArrayList<>();
        for (Object p : ((PointsState) store.state.getValue()).book.points) {
            UserPoint point = (UserPoint) p;
            names.add(point.pointName + "@" + point.latitude + "," + point.longitude);
        }
        return names;
    }

    /** Runs the import as the data screen starts it (MainActions.importData) and waits for its end. */
    private static void applyImport(ArchiveManager manager, boolean replace) throws InterruptedException {
        ImportPreview preview = ((UiState) manager.state.getValue()).preview;
        java.util.Map plan = replace ? preview.replaceCheck : preview.mergeCheck;
        assertEquals(Boolean.TRUE, plan.get("ok"));
        Job job = manager.job = v8.a0_2.u(manager.scope, c9.d_2.f, null, new PlanApplier(manager, replace, plan, preview, replace, null), 2);
        for (int i = 0; i < 600 && !job.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(job.isCompleted());
    }

    @Before
    public void freshInstall() {
        Screen.freshInstall();
    }

    /** A file manager hands the file to the app (ACTION_SEND with the stream, or ACTION_VIEW), as a content URI. */
    private static MainActivity open(String action, String name, byte[] bytes) {
        Uri uri = Uri.parse("content://files.example/shared/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(bytes));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(action);
        if (action.equals(Intent.ACTION_SEND)) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            intent.setData(uri);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Waits until the opened file's preview is shown on My data. */
    private static ImportPreview preview(MainActivity activity, ArchiveManager manager) throws InterruptedException {
        for (int i = 0; i < 600 && ((UiState) manager.state.getValue()).preview == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(MyDataScreen.INSTANCE, z7.m_2.G(activity.getViewModel().store.items));
        return ((UiState) manager.state.getValue()).preview;
    }

    private static void awaitImport(ArchiveManager manager) throws InterruptedException {
        for (int i = 0; i < 600 && (manager.job == null || !manager.job.isCompleted()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(null, ((UiState) manager.state.getValue()).busy);
    }

    /**
     * A GPX shared to a fresh install waits for the terms to be accepted, then opens My data with its
     * preview; merging puts its waypoints and route among the imported ones, on file too.
     */
    @Test
    public void aSharedGpxOpensMyDataAndMergingAddsItsPointsAndRoute() throws Exception {
        WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        hub.tripStore.save(new MapState());
        String gpx = "<?xml version=\"1.0\"?><gpx version=\"1.1\" creator=\"plotter\" xmlns=\"http://www.topografix.com/GPX/1/1\">"
                + "<wpt lat=\"43.5\" lon=\"16.25\"><name>Cove</name></wpt><wpt lat=\"43.6\" lon=\"16.3\"><name>Reef</name></wpt>"
                + "<rte><name>Out</name><rtept lat=\"43.5\" lon=\"16.25\"/><rtept lat=\"43.7\" lon=\"16.4\"/></rte></gpx>";
        MainActivity activity = open(Intent.ACTION_SEND, "trip.gpx", gpx.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Nothing is imported before the terms are accepted.
        assertEquals(0, activity.getViewModel().store.items.size());
        Screen.accept(activity);

        preview(activity, hub.archive());
        List<String> shown = Screen.shown(activity);
        assertTrue(shown.toString(), shown.get(2).startsWith("From trip.gpx, "));
        assertTrue(shown.toString(), shown.containsAll(List.of("Imported points", "2", "Imported routes", "1",
                "Points go to the imported layer: 2", "This file can't replace everything")));
        Screen.tap(activity, "Merge");
        awaitImport(hub.archive());

        MapState imported = (MapState) hub.tripStore.state.getValue();
        assertEquals(2, imported.points.size());
        assertEquals("Reef", ((java.util.Map) imported.points.get(1)).get("name"));
        assertEquals(1, imported.routes.size());
        assertEquals(2, ((List) ((java.util.Map) imported.routes.get(0)).get("pts")).size());
        assertEquals(imported, new TripStore(hub.tripStore.file).state.getValue());
        // The data page lists them among the imported points and routes.
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Export, import and backups");
        List<String> data = Screen.shown(activity);
        assertTrue(data.toString(), data.containsAll(List.of("2 / 2000", "1 / 50")));
    }

    /**
     * A backup opened from a file manager replaces the data, and the running points store holds the
     * backup's points: the next point saved is written beside them, not beside the replaced ones.
     * Restoring the backup the replace made brings the replaced points back into the running store.
     */
    @Test
    public void anOpenedBackupReplacesTheDataTheRunningStoresHold() throws Exception {
        PhoneApp app = (PhoneApp) RuntimeEnvironment.getApplication();
        WatchHub hub = app.graph;
        hub.settingsStore.m(false, false, null);
        hub.pointStore.saveRoutePoint("Cove", new LatLon(43.5, 16.25));
        // Two nights, one kept: the nights folder also holds the night list's index and the kept nights' keys.
        File nights = hub.directory();
        nights.mkdirs();
        for (String name : List.of("1797474020.csv", "1797474022.csv")) {
            java.nio.file.Files.writeString(new File(nights, name).toPath(), "t,lat,lon\n1797474021,43.5,16.25\n");
        }
        java.nio.file.Files.writeString(new File(nights, "index.json").toPath(), "{\"v\":1,\"nights\":{}}");
        java.nio.file.Files.writeString(new File(nights, AnchorUtil.PINS_FILE).toPath(), "f4307ce1\n");
        List<String> archived = pointNames(hub.pointStore);
        File backup = hub.archive().exportArchive().file;
        hub.pointStore.saveRoutePoint("Reef", new LatLon(43.6, 16.3));

        // No watch is connected (replacing data under a running watch asks first); the Connect IQ
        // stand-in's devices outlive each test.
        try {
            for (IQDevice device : ConnectIQ.getInstance(app, null).getKnownDevices()) {
                ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.NOT_CONNECTED);
            }
        } catch (ConnectIQ.InvalidStateException e) {
            // Never started: no device is known.
        }
        MainActivity activity = open(Intent.ACTION_VIEW, "backup.synotro", java.nio.file.Files.readAllBytes(backup.toPath()));
        preview(activity, hub.archive());
        List<String> shown = Screen.shown(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("My points", "1", "Your 2 points will be replaced",
                "Your 2 nights will be replaced")));
        assertEquals("2", shown.get(shown.indexOf("Nights") + 1));
        Screen.tap(activity, "Hold to replace");
        awaitImport(hub.archive());

        assertEquals(archived, pointNames(hub.pointStore));
        hub.pointStore.saveRoutePoint("Bay", new LatLon(43.7, 16.4));
        List<String> next = pointNames(new PointsStore(new DeviceTask(app, "points")));
        assertEquals(archived.size() + 1, next.size());
        assertTrue(next.toString(), next.containsAll(archived) && next.contains("Bay@43.7,16.4"));

        // The data page's backup list: "Restore backup" on the backup the replace made.
        ArchiveManager manager = hub.archive();
        Screen.tap(activity, "Settings");
        Screen.tap(activity, "Export, import and backups");
        Screen.tap(activity, "Restore backup");
        // The offer is published before its read job ends, and the restore starts only once no job runs.
        for (int i = 0; i < 600 && (((UiState) manager.state.getValue()).restore == null || manager.isRunning()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(((UiState) manager.state.getValue()).restore);
        assertFalse(manager.isRunning());
        // The restore question (MapScreenKt.RestoreDialog) is not drawn by any page yet: its hold
        // button's action, the MainActions reference ActionRunner kind 28, is run here.
        new app.dispatch3.ActionRunner(0, activity.navigationCallbacks, app.anchor.MainActions.class, "restoreBackup", "restoreBackup()V", 0, 0, 28)
                .invoke();
        awaitImport(manager);
        assertEquals(List.of("Cove@43.5,16.25", "Reef@43.6,16.3"), pointNames(hub.pointStore));
    }

    @Test
    public void anExportedArchiveRestoresThePointsItHeld() throws Exception {
        PhoneApp app = (PhoneApp) RuntimeEnvironment.getApplication();
        WatchHub hub = app.graph;
        hub.pointStore.saveRoutePoint("Cove", new LatLon(43.5, 16.25));
        List<String> exported = pointNames(hub.pointStore);
        ArchiveManager manager = hub.archive();

        // The export job's work for the data screen's "archive" request.
        Export export = (Export) new d9.c_2(14, new ExportRequest("archive", null, null, false, 0xE)).e(manager);
        hub.pointStore.saveRoutePoint("Reef", new LatLon(43.6, 16.3));
        File file = export.file;
        ArchiveManager.importArchive(manager, file.getName(), () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        applyImport(manager, true);

        // The points file is what the next start reads: the archive's points, the later one gone.
        assertEquals(exported, pointNames(new PointsStore(new DeviceTask(app, "points"))));
        UiState done = (UiState) manager.state.getValue();
        assertEquals(null, done.busy);
        // Replacing keeps a backup of the data it replaced.
        assertEquals(1, done.backups.size());
    }

    /** The GPX export of the points screen: each saved point becomes a waypoint of the shared file. */
    @Test
    public void theGpxExportHoldsTheSavedPoints() throws Exception {
        WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        hub.pointStore.saveRoutePoint("Cove & Bay", new LatLon(43.5, 16.25));

        Export export = (Export) new d9.c_2(14, new ExportRequest("gpx", "apps", null, false, 4)).e(hub.archive());

        assertEquals("application/gpx+xml", export.mime);
        String gpx = new String(java.nio.file.Files.readAllBytes(export.file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(gpx, gpx.contains("<wpt lat=\"43.5") && gpx.contains("lon=\"16.25"));
        assertTrue(gpx, gpx.contains("<name>Cove &amp; Bay</name>"));

        // For a plotter the device's profile applies: names of at most 16 characters, no app extensions.
        hub.pointStore.saveRoutePoint("Stiniva anchorage north", new LatLon(43.0, 16.5));
        export = (Export) new d9.c_2(14, new ExportRequest("gpx", "plotter", null, false, 4)).e(hub.archive());
        gpx = new String(java.nio.file.Files.readAllBytes(export.file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(gpx, gpx.contains("<name>Stiniva anchorag</name>"));
        assertFalse(gpx, gpx.contains("gpxtool"));
    }

    /** The CSV export of the night logs: one night is shared as the table it is kept in. */
    @Test
    public void theCsvExportSharesTheNightTable() throws Exception {
        WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        File night = new File(hub.directory(), "2026-12-02.csv");
        night.getParentFile().mkdirs();
        java.nio.file.Files.writeString(night.toPath(), "time,lat,lon\n1,43.5,16.25\n");

        Export export = (Export) new d9.c_2(14, new ExportRequest("csv", "", null, false, 12)).e(hub.archive());

        assertEquals("text/csv", export.mime);
        assertEquals("time,lat,lon\n1,43.5,16.25\n", java.nio.file.Files.readString(export.file.toPath()));
    }

    /** Merging adds what is missing here and leaves the data that is here as it is. */
    @Test
    public void aMergeAddsMissingFilesAndKeepsTheRest() throws Exception {
        PhoneApp app = (PhoneApp) RuntimeEnvironment.getApplication();
        WatchHub hub = app.graph;
        hub.pointStore.saveRoutePoint("Cove", new LatLon(43.5, 16.25));
        File night = new File(hub.directory(), "2026-12-01.csv");
        night.getParentFile().mkdirs();
        java.nio.file.Files.writeString(night.toPath(), "time,lat,lon\n1,43.5,16.25\n");
        ArchiveManager manager = hub.archive();
        File file = ((Export) new d9.c_2(14, new ExportRequest("archive", null, null, false, 0xE)).e(manager)).file;

        night.delete();
        hub.pointStore.saveRoutePoint("Reef", new LatLon(43.6, 16.3));
        List<String> here = pointNames(hub.pointStore);
        ArchiveManager.importArchive(manager, file.getName(), () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        applyImport(manager, false);

        assertEquals("time,lat,lon\n1,43.5,16.25\n", java.nio.file.Files.readString(night.toPath()));
        assertEquals(here, pointNames(new PointsStore(new DeviceTask(app, "points"))));
        // No backup is made for a merge.
        assertEquals(0, ((UiState) manager.state.getValue()).backups.size());
    }
}
