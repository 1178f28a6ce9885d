// Stand-in for Garmin Connect IQ's IQDevice: a paired watch by id and name.
package com.garmin.android.connectiq;

public class IQDevice {

    private final long deviceIdentifier;
    private final String friendlyName;

    public IQDevice(long deviceIdentifier, String friendlyName) {
        this.deviceIdentifier = deviceIdentifier;
        this.friendlyName = friendlyName;
    }

    public long getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IQDevice d && d.deviceIdentifier == deviceIdentifier;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(deviceIdentifier);
    }

    @Override
    public String toString() {
        return "IQDevice(" + deviceIdentifier + ", " + friendlyName + ")";
    }

    /**
     * Lacks the SDK's NOT_PAIRED status.
     */
    public enum IQDeviceStatus {
        NOT_CONNECTED,
        CONNECTED,
        UNKNOWN
    }
}
