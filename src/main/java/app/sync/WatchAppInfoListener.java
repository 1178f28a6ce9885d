/*
 * Per-device callback for a Connect IQ app-info query started by WatchManager.requestAppInfo.
 * Either outcome goes to setConnected, which updates the install flag and app version of the watch
 * with this device's id.
 */
package app.sync;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;
import kotlin.jvm.internal.Intrinsics;

public final class WatchAppInfoListener implements ConnectIQ.IQApplicationInfoListener {
    public final WatchManager manager;

    public WatchAppInfoListener(WatchManager watchManager, IQDevice device) {
        this.manager = watchManager;
        this.device = device;
    }

    @Override // com.garmin.android.connectiq.ConnectIQ.IQApplicationInfoListener
    public final void onApplicationInfoReceived(IQApp iqApp) {
        Intrinsics.checkNotNullParameter(iqApp, "a");
        WatchManager.setConnected(this.manager, this.device.getDeviceIdentifier(), true, iqApp.version());
    }

    @Override // com.garmin.android.connectiq.ConnectIQ.IQApplicationInfoListener
    public final void onApplicationNotInstalled(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The null version keeps the watch's previous appVersion, so only the installed flag turns
        // false.
        WatchManager.setConnected(this.manager, this.device.getDeviceIdentifier(), false, null);
    }

    /**
     * The device the query was made for; its identifier picks which Watch gets updated.
     */
    public final IQDevice device;
}
