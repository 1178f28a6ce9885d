package app.events;

import app.sync.State;
import app.sync.Watch;
import app.sync.WatchManager;
import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQDevice;
import java.util.ArrayList;

/**
 * Follows one watch's connection for the watch manager: its entry takes the new name and
 * connected flag, and a watch that has just connected is asked which app version it runs.
 */
public final class DeviceEventListener implements ConnectIQ.IQDeviceEventListener {
    public final WatchManager manager;

    public DeviceEventListener(WatchManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDeviceStatusChanged(IQDevice device, IQDevice.IQDeviceStatus status) {
        boolean connected = status == IQDevice.IQDeviceStatus.CONNECTED;
        long id = device.getDeviceIdentifier();
        Object value;
        State next;
        do {
            value = manager.state.getValue();
            State current = (State) value;
            ArrayList watches = new ArrayList();
            for (Object item : current.watches) {
                Watch watch = (Watch) item;
                if (watch.id == id) {
                    // Mask 4089 keeps everything but the name and the connected flag.
                    watch = Watch.copy$default(watch, device.getFriendlyName(), connected, null, null, 0L, null, 0, null, null, false, null, 4089);
                }
                watches.add(watch);
            }
            // Mask 13 keeps ready, note and note key.
            next = State.copy$default(current, false, watches, null, 13);
        } while (!manager.state.i(value, next));
        if (connected) {
            manager.requestAppInfo(device);
        }
    }
}
