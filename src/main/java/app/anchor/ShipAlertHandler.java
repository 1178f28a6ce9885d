/*
 * Handles ship-watch callbacks for WatchHub, branching on kind. Kind 0 takes an AIS target and its
 * closest approach and, when an alert is due, vibrates and posts a danger notification built by
 * AlarmNotifier. No alert is raised when the watch is silenced, when the cpaAlarm setting is off,
 * or when auto-anchor is allowed while WatchService is running. Any other kind returns WatchHub's
 * nearest place name for a latitude and longitude.
 */
package app.anchor;

import com.soldano.renlenor.phone.PhoneApp;
import com.soldano.renlenor.phone.service.WatchService;

import app.support.CoroutineResults;

import app.marine.AisTarget;
import app.marine.ClosestApproach;
import app.marine.DiagnosticLog;
import app.marine.Localizer;

import app.device.DeviceTask;

import anchor.AlarmNotifier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Raises a ship proximity alert for (AisTarget, ClosestApproach), or looks up the nearest point for (lat, lon).
public final class ShipAlertHandler implements Function2 {
    public final WatchHub owner;
    public final int kind;

    public ShipAlertHandler(WatchHub owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                WatchHub hub = this.owner;
                AisTarget t = (AisTarget) a;
                ClosestApproach cpa = (ClosestApproach) b;
                // A silenced watch still leaves a trace, because the target's MMSI is written to
                // the "ais" diagnostic log.
                if (hub.shipWatch.isSilenced()) {
                    DiagnosticLog.writeLine("ais", Localizer.getString("phone.phone_app.v_marine_bez_trevogi", t.mmsi));
                } else if (hub.settingsStore.snapshot().cpaAlarm) {
                    // When auto-anchor is allowed and WatchService is running, this path neither
                    // vibrates nor posts anything.
                    if (hub.isAutoAnchorAllowed(hub.settingsStore.snapshot()) && WatchService.running) {
                        return Unit.INSTANCE;
                    }
                    AlarmNotifier notifier = AlarmNotifier.INSTANCE;
                    PhoneApp phoneApp = hub.app;
                    DeviceTask haptics = hub.appPrefs;
                    try {
                        // Vibration failures are caught and the failure result is discarded, so
                        // the notification is still posted.
                        DeviceTask.vibrateWaveform(haptics, new long[] { 0L, 260L, 140L, 260L, 140L, 260L, 140L, 260L }, 6);
                    } catch (Throwable th) {
                        CoroutineResults.failure(th);
                    }
                    Pair alert = AlarmNotifier.buildDangerAlert(phoneApp, t, cpa).toPair();
                    String title = (String) alert.getFirst();
                    String text = (String) alert.getSecond();
                    // The notification id is the MMSI modulo 1000 plus 3000. For example, MMSI
                    // 244123456 gives 456 + 3000 = 3456, so ships whose MMSIs end in the same
                    // three digits share an id.
                    AlarmNotifier.postNotification(notifier, phoneApp, t.mmsi % 1000 + 3000, title, text, "ships", "cpa", 32);
                }
                return Unit.INSTANCE;
            default:
                WatchHub hub2 = this.owner;
                Double la = (Double) a;
                Double lo = (Double) b;
                return hub2.nearestPlaceName(la, lo);
        }
    }
}
