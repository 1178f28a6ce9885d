package app.data2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.anchor.WatchHub;
import app.device.DeviceTask;
import app.marine.LatLon;
import app.marine.UserPoint;
import app.synotro.ui.ExportRequest;

import com.soldano.renlenor.phone.PhoneApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import points.PointsStore;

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
        for (int i = 0; i < 200 && !job.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(job.isCompleted());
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
