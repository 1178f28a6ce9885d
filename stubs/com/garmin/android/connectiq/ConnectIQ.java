// Stand-in for Garmin Connect IQ's ConnectIQ: a watch link that works with the devices a test or run hands it; sent messages go to an outbox.
// There is no watch here: the device side (addDevice, receive, outbox, SentMessage) stands for it, so that a run or a
// test can pair a watch, deliver its messages and read what the phone sent; the app itself never calls it.
package com.garmin.android.connectiq;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The SDK initialises on the main looper and knows no devices until {@link #addDevice} gives it some, with
 * their status and installed apps. Every callback runs on the main looper, as the SDK's do.
 * {@link #sendMessage} puts each message in {@link #outbox()}, and {@link #receive} hands messages
 * from a device to the listeners the app registered for that app.
 */
public class ConnectIQ {

    private static ConnectIQ instance;

    private final Map<IQDevice, IQDevice.IQDeviceStatus> devices = new LinkedHashMap<>();
    private final Map<IQDevice, Map<String, IQApp>> installed = new LinkedHashMap<>();
    private final Map<IQDevice, IQDeviceEventListener> deviceListeners = new LinkedHashMap<>();
    private final Map<String, IQApplicationEventListener> appListeners = new LinkedHashMap<>();
    private final LinkedBlockingQueue<SentMessage> outbox = new LinkedBlockingQueue<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    ConnectIQ() {
    }

    public static ConnectIQ getInstance(Context context, IQConnectType type) {
        return shared();
    }

    private static synchronized ConnectIQ shared() {
        if (instance == null) {
            instance = new ConnectIQ();
        }
        return instance;
    }

    public void initialize(Context context, boolean autoUI, ConnectIQListener listener) {
        main.post(() -> {
            ready = true;
            listener.onSdkReady();
        });
    }

    public List<IQDevice> getKnownDevices() {
        checkReady();
        synchronized (this) {
            return new ArrayList<>(devices.keySet());
        }
    }

    public synchronized IQDevice.IQDeviceStatus getDeviceStatus(IQDevice device) {
        checkReady();
        IQDevice.IQDeviceStatus status = devices.get(device);
        return status != null ? status : IQDevice.IQDeviceStatus.UNKNOWN;
    }

    public synchronized void registerForDeviceEvents(IQDevice device, IQDeviceEventListener listener) {
        checkReady();
        deviceListeners.put(device, listener);
    }

    public synchronized void registerForAppEvents(IQDevice device, IQApp app, IQApplicationEventListener listener) {
        checkReady();
        appListeners.put(key(device, app.getApplicationId()), listener);
    }

    public void getApplicationInfo(String applicationId, IQDevice device, IQApplicationInfoListener listener) {
        checkReady();
        IQApp app = installedApp(device, applicationId);
        main.post(() -> {
            if (app != null) {
                listener.onApplicationInfoReceived(app);
            } else {
                listener.onApplicationNotInstalled(applicationId);
            }
        });
    }

    public void openApplication(IQDevice device, IQApp app, IQOpenApplicationListener listener) {
        checkReady();
        IQOpenApplicationStatus status = installedApp(device, app.getApplicationId()) != null
                ? IQOpenApplicationStatus.PROMPT_SHOWN_ON_DEVICE : IQOpenApplicationStatus.APP_IS_NOT_INSTALLED;
        main.post(() -> listener.onOpenApplicationResponse(device, app, status));
    }

    /** Reaches the outbox only while the device is connected; the status follows on the main looper. */
    public void sendMessage(IQDevice device, IQApp app, Object message, IQSendMessageListener listener, boolean wakeDevice) {
        checkReady();
        IQMessageStatus status;
        if (getDeviceStatus(device) != IQDevice.IQDeviceStatus.CONNECTED) {
            status = IQMessageStatus.FAILURE_DEVICE_NOT_CONNECTED;
        } else {
            outbox.add(new SentMessage(device, app.getApplicationId(), message));
            status = IQMessageStatus.SUCCESS;
        }
        main.post(() -> listener.onMessageStatus(device, app, status));
    }

    // ---- the device side, for tests and runs ----

    /** Pairs a device with the SDK, or changes its status, and tells its registered listener. */
    public static void addDevice(IQDevice device, IQDevice.IQDeviceStatus status, IQApp... apps) {
        shared().putDevice(device, status, apps);
    }

    private void putDevice(IQDevice device, IQDevice.IQDeviceStatus status, IQApp... apps) {
        IQDeviceEventListener listener;
        synchronized (this) {
            devices.put(device, status);
            Map<String, IQApp> onDevice = installed.computeIfAbsent(device, d -> new LinkedHashMap<>());
            for (IQApp app : apps) {
                onDevice.put(app.getApplicationId(), app);
            }
            listener = deviceListeners.get(device);
        }
        if (listener != null) {
            main.post(() -> listener.onDeviceStatusChanged(device, status));
        }
    }

    /** Messages from the app on the device, passed to the listener registered for that app. */
    public static void receive(IQDevice device, String applicationId, List<Object> messages) {
        shared().deliver(device, applicationId, messages);
    }

    private void deliver(IQDevice device, String applicationId, List<Object> messages) {
        IQApplicationEventListener listener;
        IQApp app;
        synchronized (this) {
            listener = appListeners.get(key(device, applicationId));
            app = installedApp(device, applicationId);
        }
        if (listener != null) {
            IQApp sender = app != null ? app : new IQApp(applicationId);
            main.post(() -> listener.onMessageReceived(device, sender, Collections.unmodifiableList(new ArrayList<>(messages)), IQMessageStatus.SUCCESS));
        }
    }

    /** The messages sent to devices, oldest first. */
    public static LinkedBlockingQueue<SentMessage> outbox() {
        return shared().outbox;
    }

    private synchronized IQApp installedApp(IQDevice device, String applicationId) {
        Map<String, IQApp> apps = installed.get(device);
        return apps != null ? apps.get(applicationId) : null;
    }

    private static String key(IQDevice device, String applicationId) {
        return device.getDeviceIdentifier() + "/" + applicationId;
    }

    private void checkReady() {
        if (!ready) {
            throw new InvalidStateException("SDK not initialized");
        }
    }

    /** One message as it left the phone. */
    public static final class SentMessage {

        public final IQDevice device;
        public final String applicationId;
        public final Object message;

        SentMessage(IQDevice device, String applicationId, Object message) {
            this.device = device;
            this.applicationId = applicationId;
            this.message = message;
        }

        @Override
        public String toString() {
            return device + " <- " + applicationId + ": " + message;
        }
    }

    public static class InvalidStateException extends RuntimeException {

        public InvalidStateException(String message) {
            super(message);
        }
    }

    public enum IQConnectType {
        WIRELESS,
        TETHERED
    }

    public enum IQSdkErrorStatus {
        GCM_NOT_INSTALLED,
        GCM_UPGRADE_NEEDED
    }

    public enum IQMessageStatus {
        SUCCESS,
        FAILURE_DEVICE_NOT_CONNECTED
    }

    public enum IQOpenApplicationStatus {
        PROMPT_SHOWN_ON_DEVICE,
        APP_IS_NOT_INSTALLED
    }

    public interface ConnectIQListener {

        void onSdkReady();

        void onInitializeError(IQSdkErrorStatus status);

        void onSdkShutDown();
    }

    public interface IQDeviceEventListener {

        void onDeviceStatusChanged(IQDevice device, IQDevice.IQDeviceStatus status);
    }

    public interface IQApplicationEventListener {

        void onMessageReceived(IQDevice device, IQApp app, List<Object> messages, IQMessageStatus status);
    }

    public interface IQApplicationInfoListener {

        void onApplicationInfoReceived(IQApp app);

        void onApplicationNotInstalled(String applicationId);
    }

    public interface IQSendMessageListener {

        void onMessageStatus(IQDevice device, IQApp app, IQMessageStatus status);
    }

    public interface IQOpenApplicationListener {

        void onOpenApplicationResponse(IQDevice device, IQApp app, IQOpenApplicationStatus status);
    }
}
