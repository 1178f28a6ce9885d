package app.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.export.TrackExport;
import app.marine.DiagnosticLog;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;
import com.soldano.renlenor.phone.PhoneApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The diagnostics zip (ExportCoroutine): the watches are asked for their logs, and the zip holds the phone's journal and theirs. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsExportTest {
    private static final String APP_ID = "YOUR-CONNECT-IQ-APP-ID";

    private static Map<String, Object> msg(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void theZipHoldsThePhoneJournalAndTheWatchLogSentInParts() throws Exception {
        PhoneApp app = (PhoneApp) RuntimeEnvironment.getApplication();
        WatchHub hub = app.graph;
        IQDevice device = new IQDevice(9401L, "venu");
        hub.watchLog();
        ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.CONNECTED, new IQApp(APP_ID));
        hub.watchManager.init();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        ConnectIQ.outbox().clear();

        // As ExportCoroutine.run starts: every connected watch is asked for its log (the Connect IQ
        // stand-in may still know watches paired by earlier tests).
        int asked = hub.watchLog().refreshWatchCount();
        List<Object> toDevice = new ArrayList<>();
        for (ConnectIQ.SentMessage m : ConnectIQ.outbox()) {
            if (m.device.equals(device)) {
                toDevice.add(((Map<?, ?>) m.message).get("t"));
            }
        }
        assertEquals(List.of("lq"), toDevice);

        // The watch answers in two parts, the second first.
        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "lg", "i", 1, "n", 2, "ver", "3.0", "l", List.of("drag check ok"))));
        ConnectIQ.receive(device, APP_ID, List.of(msg("t", "lg", "i", 0, "n", 2, "ver", "3.0", "l", List.of("anchor set", "radius 40"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Pair<>(asked, 1), hub.watchLog().logProgress.getValue());

        DiagnosticLog.writer.submit(() -> { }).get();
        File zip = new TrackExport(app, hub.logFiles()).run();
        assertNotNull(zip);
        String watchLog = null;
        boolean phoneJournal = false;
        try (ZipFile file = new ZipFile(zip)) {
            for (ZipEntry entry : java.util.Collections.list(file.entries())) {
                String text = new String(file.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                if (entry.getName().contains("garmin-venu")) {
                    watchLog = text;
                } else if (text.contains("phone start")) {
                    phoneJournal = true;
                }
            }
        }
        assertTrue(phoneJournal);
        assertNotNull(watchLog);
        assertTrue(watchLog, watchLog.contains("anchor set\nradius 40\ndrag check ok"));
    }
}
