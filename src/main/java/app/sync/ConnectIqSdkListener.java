/*
 * Receives Connect IQ SDK lifecycle callbacks for a WatchManager and writes each outcome into its
 * state. Each handler loops: it reads the current State and passes it to i together with a
 * modified copy, until i returns true. A ready SDK also starts a device refresh.
 */
package app.sync;

import com.garmin.android.connectiq.ConnectIQ;

import app.marine.AnchorLog;

import y8.s0_2;

public final class ConnectIqSdkListener implements ConnectIQ.ConnectIQListener {
    public final WatchManager manager;

    public ConnectIqSdkListener(WatchManager watchManager) {
        this.manager = watchManager;
    }

    @Override // com.garmin.android.connectiq.ConnectIQ.ConnectIQListener
    public final void onInitializeError(ConnectIQ.IQSdkErrorStatus status) {
        String noteKey;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        // Picks one of three note keys: one for each of the two named statuses and a shared key
        // for any other error.
        if (status == ConnectIQ.IQSdkErrorStatus.GCM_NOT_INSTALLED) {
            noteKey = "phone.garmin_link.net_prilozheniya_garmin_connect";
        } else if (status != ConnectIQ.IQSdkErrorStatus.GCM_UPGRADE_NEEDED) {
            noteKey = "phone.garmin_link.garmin_connect_nedostupen";
        } else {
            noteKey = "phone.garmin_link.obnovite_garmin_connect";
        }
        s0_2 stateFlow = this.manager.state;
        while (true) {
            Object value = stateFlow.getValue();
            // Mask 2 keeps the watch list, sets ready to false, clears the note and stores the
            // chosen key.
            if (stateFlow.i(value, State.copy$default((State) value, false, null, noteKey, 2))) {
                break;
            }
        }
        AnchorLog anchorLog = AnchorLog.INSTANCE;
        AnchorLog.writeLine("garmin", "init: " + status);
    }

    @Override // com.garmin.android.connectiq.ConnectIQ.ConnectIQListener
    public final void onSdkReady() {
        s0_2 stateFlow = this.manager.state;
        while (true) {
            Object value = stateFlow.getValue();
            // Same mask as the error path, but ready becomes true and noteKey is cleared, so an
            // earlier error message goes away.
            if (stateFlow.i(value, State.copy$default((State) value, true, null, null, 2))) {
                break;
            }
        }
        // Returns at once if connectIq is still null; otherwise it rebuilds the watch list.
        this.manager.refreshDevices();
    }

    @Override // com.garmin.android.connectiq.ConnectIQ.ConnectIQListener
    public final void onSdkShutDown() {
        s0_2 stateFlow = this.manager.state;
        while (true) {
            Object value = stateFlow.getValue();
            // Mask 14 keeps watches, note and noteKey, so only ready drops to false and any
            // message stays visible.
            if (stateFlow.i(value, State.copy$default((State) value, false, null, null, 14))) {
                return;
            }
        }
    }
}
