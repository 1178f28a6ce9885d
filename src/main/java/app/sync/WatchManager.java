/*
 * Connects the phone app to watches through the Connect IQ SDK and publishes their status as a
 * State value. init creates and initializes the SDK with a ConnectIqSdkListener, whose ready
 * callback calls refreshDevices. That method rebuilds the watch list from the known devices, fills
 * devicesById, registers event listeners and asks connected devices for app info, which comes back
 * through WatchAppInfoListener to setConnected. openApp and sendMessage find devices in
 * devicesById, so they do nothing for a device until a refresh has listed it. Each state change
 * rereads the State and retries i with an updated copy until i returns true. Refresh, send and
 * init failures are logged under the garmin tag.
 */
package app.sync;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;
import com.soldano.renlenor.phone.PhoneApp;

import kotlin.ResultKt;

import app.decode.WatchHubLambda;

import app.events.DeviceEventListener;

import app.map.render.DefaultValueProvider;

import app.marine.AnchorLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import l8.e_2;

import y8.h0_2;
import y8.s0_2;

public final class WatchManager implements WatchSource {
    public final PhoneApp app;
    public ConnectIQ connectIq;
    public final IQApp watchApp;
    public final s0_2 state;
    /**
     * The same object as state, not a second holder.
     */
    public final s0_2 stateAlias;
    public final DefaultValueProvider defaults;
    /**
     * Written only by refreshDevices; nothing in this class removes entries from it.
     */
    public final HashMap devicesById;
    public volatile boolean ready;

    public WatchManager(PhoneApp phoneApp, DefaultValueProvider defaultValueProvider) {
        this.app = phoneApp;
        this.defaults = defaultValueProvider;
        this.state = h0_2.b(new State(false, z7.t_2.d, null, null));
        this.stateAlias = this.state;
        this.helper = new WatchHubLambda(18, (byte) 0);
        this.devicesById = new HashMap();
        this.watchApp = new IQApp("YOUR-CONNECT-IQ-APP-ID");
    }

    /**
     * Changes only appInstalled and appVersion of the watch whose id matches. Mask 4071 keeps
     * every other field, so the connected flag is left as it was, and a null version keeps the
     * previous appVersion. The State copy uses mask 13, which keeps ready, note and noteKey and
     * swaps in the rebuilt list.
     */
    public static final void setConnected(WatchManager watchManager, long id, boolean installed, Integer version) {
        s0_2 mutableWatchState = watchManager.state;
        while (true) {
            Object value = mutableWatchState.getValue();
            State watchState = (State) value;
            Iterable iterable = watchState.watches;
            ArrayList arrayList = new ArrayList(z7.n_2.m(iterable, 10));
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Watch watch = (Watch) it.next();
                if (watch.id == id) {
                    watch = Watch.copy$default(watch, null, false, installed, version == null ? watch.appVersion : version, 0L, null, 0, null, null, false, null, 4071);
                }
                arrayList.add(watch);
            }
            // If i returns false, the loop rereads the value and rebuilds the whole list from it,
            // so a change made in the meantime is built upon.
            if (mutableWatchState.i(value, State.copy$default(watchState, false, arrayList, null, 13))) {
                return;
            }
        }
    }

    /**
     * The answer arrives later in a WatchAppInfoListener for this device. Nothing happens while
     * connectIq is null, and a thrown error is swallowed.
     */
    public final void requestAppInfo(IQDevice device) {
        try {
            ConnectIQ connectIQ = this.connectIq;
            if (connectIQ != null) {
                connectIQ.getApplicationInfo("YOUR-CONNECT-IQ-APP-ID", device, new WatchAppInfoListener(this, device));
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    /**
     * Works only for ids that refreshDevices has added to devicesById; an unknown id or a null
     * connectIq does nothing.
     */
    public final void openApp(long id) {
        IQDevice device = (IQDevice) this.devicesById.get(Long.valueOf(id));
        if (device != null) {
            try {
                ConnectIQ connectIQ = this.connectIq;
                if (connectIQ != null) {
                    connectIQ.openApplication(device, this.watchApp, new NoOpOpenApplicationListener());
                }
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
    }

    /**
     * Rebuilds the list only from devices the SDK reports now, so watches whose devices are gone
     * drop out. A device already in the list keeps its previous Watch fields, such as install
     * state, version and battery, apart from its name and connected flag.
     */
    public final void refreshDevices() {
        Object result;
        s0_2 mutableWatchState = this.state;
        ConnectIQ connectIQ = this.connectIq;
        if (connectIQ == null) {
            return;
        }
        try {
            List known = connectIQ.getKnownDevices();
            if (known == null) {
                known = z7.t_2.d;
            }
            Iterable iterable = ((State) mutableWatchState.getValue()).watches;
            // Index of the current watches by id, used to carry their fields over; its capacity is
            // never below 16.
            int capacity = z7.x_2.c(z7.n_2.m(iterable, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap watchesById = new LinkedHashMap(capacity);
            for (Object entry : iterable) {
                watchesById.put(((Watch) entry).id, entry);
            }
            ArrayList arrayList = new ArrayList();
            Iterator it = known.iterator();
            while (it.hasNext()) {
                IQDevice device = (IQDevice) it.next();
                this.devicesById.put(Long.valueOf(device.getDeviceIdentifier()), device);
                Object deviceStatus;
                // A status error for one device is caught here so it doesn't end the whole
                // refresh.
                try {
                    deviceStatus = connectIQ.getDeviceStatus(device);
                } catch (Throwable error) {
                    deviceStatus = ResultKt.createFailure(error);
                }
                // a failed status query counts as an unknown status
                if (deviceStatus instanceof kotlin.Result.Failure) {
                    deviceStatus = null;
                }
                IQDevice.IQDeviceStatus deviceState = (IQDevice.IQDeviceStatus) deviceStatus;
                Watch watch = (Watch) watchesById.get(Long.valueOf(device.getDeviceIdentifier()));
                // A device seen for the first time starts with no install, version, awake or
                // battery data.
                if (watch == null) {
                    String initialName = device.getFriendlyName();
                    watch = new Watch(device.getDeviceIdentifier(), initialName, false, null, null, 0L, null, 0, null, null, false, null);
                }
                Watch existing = watch;
                String friendlyName = device.getFriendlyName();
                boolean connected = deviceState == IQDevice.IQDeviceStatus.CONNECTED;
                // Mask 4089 replaces only friendlyName and connected; a null status, which a
                // failed query also gives, counts as not connected.
                Watch updated = Watch.copy$default(existing, friendlyName, connected, null, null, 0L, null, 0, null, null, false, null, 4089);
                try {
                    // Listeners are registered again on every refresh, and each registration's
                    // errors are swallowed so the remaining steps still run.
                    connectIQ.registerForDeviceEvents(device, new DeviceEventListener(this));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                IncomingMessageListener incomingMessageListener = new IncomingMessageListener(this);
                try {
                    connectIQ.registerForAppEvents(device, this.watchApp, incomingMessageListener);
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                // Only connected devices get an app-info request; its reply updates this list
                // later through setConnected.
                if (deviceState == IQDevice.IQDeviceStatus.CONNECTED) {
                    requestAppInfo(device);
                }
                arrayList.add(updated);
            }
            Object value;
            do {
                value = mutableWatchState.getValue();
            } while (!mutableWatchState.i(value, State.copy$default((State) value, false, arrayList, arrayList.isEmpty() ? "phone.garmin_link.chasy_garmin_ne_sopryazheny_v" : null, 1)));
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        Throwable failure = y7.i.a(result);
        if (failure != null) {
            AnchorLog anchorLog = AnchorLog.INSTANCE;
            AnchorLog.writeLine("garmin", "refresh: " + failure.getClass().getSimpleName());
        }
    }

    /**
     * Does nothing if the SDK isn't set up or the id isn't in devicesById. The message is copied
     * into a HashMap before sending, the boolean is passed through unchanged, and delivery results
     * go to a SendStatusListener for this id.
     */
    public final void sendMessage(Map map, long id, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "msg");
        ConnectIQ connectIQ = this.connectIq;
        if (connectIQ == null) {
            return;
        }
        IQDevice device = (IQDevice) this.devicesById.get(Long.valueOf(id));
        if (device == null) {
            return;
        }
        Object result = null;
        try {
            SendStatusListener sendStatusListener = new SendStatusListener(this, id);
            connectIQ.sendMessage(device, this.watchApp, new HashMap(map), sendStatusListener, z);
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        Throwable failure = y7.i.a(result);
        if (failure != null) {
            AnchorLog anchorLog = AnchorLog.INSTANCE;
            // The log line names the message by its t entry, which is null if the map has none.
            Object type = map.get("t");
            String simpleName = failure.getClass().getSimpleName();
            AnchorLog.writeLine("garmin", "send " + type + ": " + simpleName);
        }
    }

    /**
     * Sets ready before trying, so after the first call later calls return at once, even when the
     * first one failed. Readiness of the SDK is reported later through ConnectIqSdkListener.
     */
    public final void init() {
        Object result;
        if (this.ready) {
            return;
        }
        this.ready = true;
        try {
            ConnectIQ connectiqInstance = ConnectIQ.getInstance(this.app.getApplicationContext(), ConnectIQ.IQConnectType.WIRELESS);
            this.connectIq = connectiqInstance;
            connectiqInstance.initialize(this.app.getApplicationContext(), false, new ConnectIqSdkListener(this));
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        WatchManager watchManager = this;
        Throwable failure = y7.i.a(result);
        if (failure != null) {
            s0_2 mutableWatchState = watchManager.state;
            while (true) {
                Object value = mutableWatchState.getValue();
                // Mask 3 keeps ready and watches, clears the note and sets the same key the SDK
                // listener uses for unlisted errors.
                if (mutableWatchState.i(value, State.copy$default((State) value, false, null, "phone.garmin_link.garmin_connect_nedostupen", 3))) {
                    break;
                }
            }
            AnchorLog anchorLog = AnchorLog.INSTANCE;
            AnchorLog.writeLine("garmin", "init failed: " + failure.getClass().getSimpleName());
        }
    }

    public e_2 helper;
}
