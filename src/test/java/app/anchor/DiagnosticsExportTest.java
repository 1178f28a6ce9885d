package app.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.synotro.ui.MainActivityActions;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;
import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.Screen;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The diagnostics zip ("Send log"): the connected watches are asked for their logs, and the zip
 * that is shared holds a README, the phone's journal under phone/ and the watches' logs under watch/.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsExportTest {
    private static final String APP_ID = "YOUR-CONNECT-IQ-APP-ID";

    @Before
    public void freshInstall() {
        Screen.freshInstall();
    }

    /**
     * Pairs a watch, opens the app and runs "Send log" (the settings' diagnostics button, whose
     * section the version row reveals; that row's tap, b0.d_2 kind 18, has no body yet).
     */
    private static MainActivity sendLog(IQDevice device) {
        WatchHub hub = ((PhoneApp) RuntimeEnvironment.getApplication()).graph;
        hub.settingsStore.m(false, false, null);
        hub.watchLog();
        // Only this watch is connected: the Connect IQ stand-in's devices outlive each test.
        try {
            for (IQDevice known : ConnectIQ.getInstance(RuntimeEnvironment.getApplication(), null).getKnownDevices()) {
                ConnectIQ.addDevice(known, IQDevice.IQDeviceStatus.NOT_CONNECTED);
            }
        } catch (ConnectIQ.InvalidStateException e) {
            // Never started: no device is known.
        }
        ConnectIQ.addDevice(device, IQDevice.IQDeviceStatus.CONNECTED, new IQApp(APP_ID));
        hub.watchManager.init();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        MainActivity activity = Screen.launch("tab", "ANCHOR");
        new MainActivityActions(0, activity.navigationCallbacks, MainActions.class, "sendDiagLog", "sendDiagLog()V", 0, 0, 7).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The zip the app shares, by its name and entries (name to text). */
    private static Map<String, String> shared(MainActivity activity, int seconds) throws Exception {
        Intent chooser = null;
        for (int i = 0; i < seconds * 20 && chooser == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                    chooser = started;
                }
            }
        }
        assertNotNull(chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("application/zip", send.getType());
        String name = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class).getLastPathSegment();
        assertTrue(name, name.startsWith("SynoTro-log-"));
        Map<String, String> entries = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(new File(activity.getCacheDir(), "exports/" + name))) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                entries.put(entry.getName(), new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return entries;
    }

    private static boolean phoneJournal(Map<String, String> entries) {
        return entries.entrySet().stream().anyMatch(e -> e.getKey().startsWith("phone/") && e.getValue().contains("phone start"));
    }

    @Test
    public void theZipHoldsThePhoneJournalAndTheWatchLogSentInParts() throws Exception {
        IQDevice device = new IQDevice(9401L, "venu");
        MainActivity activity = sendLog(device);
        boolean asked = false;
        for (ConnectIQ.SentMessage m : ConnectIQ.outbox()) {
            asked |= m.device.equals(device) && "lq".equals(((Map<?, ?>) m.message).get("t"));
        }
        assertTrue(asked);

        // The watch answers in two parts, the second first.
        ConnectIQ.receive(device, APP_ID, List.of(app.sync.WatchLinkTest.msg("t", "lg", "i", 1, "n", 2, "ver", "3.0", "l", List.of("drag check ok"))));
        ConnectIQ.receive(device, APP_ID, List.of(app.sync.WatchLinkTest.msg("t", "lg", "i", 0, "n", 2, "ver", "3.0", "l", List.of("anchor set", "radius 40"))));
        Map<String, String> entries = shared(activity, 10);

        assertTrue(entries.get("README.txt"), entries.get("README.txt").contains("watch venu: log received"));
        assertTrue(phoneJournal(entries));
        String watchLog = entries.entrySet().stream().filter(e -> e.getKey().startsWith("watch/") && e.getKey().contains("venu"))
                .map(Map.Entry::getValue).findFirst().orElse(null);
        assertNotNull(entries.keySet().toString(), watchLog);
        assertTrue(watchLog, watchLog.contains("anchor set\nradius 40\ndrag check ok"));
    }

    /** A watch that stays silent ends the wait after 20 s: the phone's journal is shared all the same. */
    @Test
    public void aSilentWatchStillGetsThePhoneJournalShared() throws Exception {
        MainActivity activity = sendLog(new IQDevice(9402L, "fenix"));
        Map<String, String> entries = shared(activity, 30);

        assertTrue(entries.get("README.txt"), entries.get("README.txt").contains("watch fenix: no reply in 20 s"));
        assertTrue(phoneJournal(entries));
        assertFalse(activity.exportInProgress);
    }
}
