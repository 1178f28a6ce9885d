/*
 * Immutable record of one paired watch, keyed by its device id, with its link, app, awake, battery
 * and feature details. WatchManager creates one for each known device and replaces it through
 * copy$default, which always keeps the id. isAwake uses the same 90000 ms window as AwakeTracker.
 * displayName falls back to a looked-up string when the device gave no name.
 */
package app.sync;

import app.marine.Strings;

import app.util.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Watch {
    /**
     * Device identifier from the SDK; copy$default never changes it, and WatchManager uses it to
     * match watches with IQDevice entries and with callbacks.
     */
    public final long id;
    public final String friendlyName;
    /**
     * Set from the device status on each refresh; a failed status query leaves it false.
     */
    public final boolean connected;
    /**
     * Null until an app-info reply arrives; WatchAppInfoListener then sets it to true or false
     * through WatchManager.setConnected.
     */
    public final Boolean appInstalled;
    /**
     * Null until reported; a later not-installed reply keeps the previous value instead of
     * clearing it.
     */
    public final Integer appVersion;
    /**
     * Time of the last sign of life; 0 or less means none, both here and in AwakeTracker.
     */
    public final long awakeAt;
    public final String version;
    public final int features;
    public final Boolean lastSendOk;
    public final Integer battery;
    public final boolean charging;
    public final Integer gp;

    public Watch(long id, String friendlyName, boolean connected, Boolean appInstalled, Integer appVersion, long awakeAt, String version, int features, Boolean lastSendOk, Integer battery, boolean charging, Integer gp) {
        this.id = id;
        this.friendlyName = friendlyName;
        this.connected = connected;
        this.appInstalled = appInstalled;
        this.appVersion = appVersion;
        this.awakeAt = awakeAt;
        this.version = version;
        this.features = features;
        this.lastSendOk = lastSendOk;
        this.battery = battery;
        this.charging = charging;
        this.gp = gp;
    }

    /**
     * Each mask bit from 2 to 2048 keeps one field of watch, in declaration order, and a clear bit
     * takes the argument instead; bit 1 is never read because the id always comes from watch. For
     * example, 4071 clears only bits 8 and 16, so it replaces appInstalled and appVersion and
     * keeps the rest, while 4089 clears bits 2 and 4 and replaces just the name and the connected
     * flag.
     */
    public static Watch copy$default(Watch watch, String friendlyName, boolean connected, Boolean appInstalled, Integer appVersion, long awakeAt, String version, int features, Boolean lastSendOk, Integer battery, boolean charging, Integer gp, int mask) {
        Integer newAppVersion;
        Integer newBattery;
        Integer newGp;
        String newVersion;
        Boolean newLastSendOk;
        String newFriendlyName = (mask & 2) != 0 ? watch.friendlyName : friendlyName;
        boolean newConnected = (mask & 4) != 0 ? watch.connected : connected;
        Boolean newAppInstalled = (mask & 8) != 0 ? watch.appInstalled : appInstalled;
        if ((mask & 16) != 0) {
            newAppVersion = watch.appVersion;
        } else {
            newAppVersion = appVersion;
        }
        long newAwakeAt = (mask & 32) != 0 ? watch.awakeAt : awakeAt;
        if ((mask & 64) != 0) {
            newVersion = watch.version;
        } else {
            newVersion = version;
        }
        int newFeatures = (mask & 128) != 0 ? watch.features : features;
        if ((mask & 256) != 0) {
            newLastSendOk = watch.lastSendOk;
        } else {
            newLastSendOk = lastSendOk;
        }
        if ((mask & 512) != 0) {
            newBattery = watch.battery;
        } else {
            newBattery = battery;
        }
        boolean newCharging = (mask & 1024) != 0 ? watch.charging : charging;
        if ((mask & 2048) != 0) {
            newGp = watch.gp;
        } else {
            newGp = gp;
        }
        return new Watch(watch.id, newFriendlyName, newConnected, newAppInstalled, newAppVersion, newAwakeAt, newVersion, newFeatures, newLastSendOk, newBattery, newCharging, newGp);
    }

    public final boolean isAwake(long now) {
        // The window is 90000 ms with its end excluded: with awakeAt 10000 the watch is awake at
        // now 99999 but not at 100000. An awakeAt of 0 or less means it has never been seen.
        if (this.awakeAt <= 0 || now - this.awakeAt >= 90000) {
            return false;
        }
        return true;
    }

    public final String displayName() {
        String name = this.friendlyName;
        if (name == null) {
            // Label looked up by key when the device reported no name.
            return Strings.get("phone.garmin_link.chasy_garmin");
        }
        return name;
    }

    /**
     * Compares all twelve fields, so two values for the same device id are unequal if, for
     * example, only the battery level differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Watch)) {
            return false;
        }
        Watch watch = (Watch) obj;
        if (this.id != watch.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friendlyName, watch.friendlyName)) {
            return false;
        }
        if (this.connected != watch.connected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appInstalled, watch.appInstalled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, watch.appVersion)) {
            return false;
        }
        if (this.awakeAt != watch.awakeAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, watch.version)) {
            return false;
        }
        if (this.features != watch.features) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSendOk, watch.lastSendOk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.battery, watch.battery)) {
            return false;
        }
        if (this.charging != watch.charging) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gp, watch.gp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int nameHash;
        // Starts from the id and folds in each later field in declaration order, multiplying by 31
        // between steps; every null field adds 0.
        int hashCode = Long.hashCode(this.id) * 31;
        int gpHash = 0;
        String name = this.friendlyName;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }
        int connectedMix = HashHelper.mixBoolean((hashCode + nameHash) * 31, this.connected, 31);
        int installedHash = 0;
        Boolean installed = this.appInstalled;
        if (installed == null) {
            installedHash = 0;
        } else {
            installedHash = installed.hashCode();
        }
        int afterInstalled = (connectedMix + installedHash) * 31;
        int appVersionHash = 0;
        Integer appVer = this.appVersion;
        if (appVer == null) {
            appVersionHash = 0;
        } else {
            appVersionHash = appVer.hashCode();
        }
        int awakeMix = HashHelper.mixLong((afterInstalled + appVersionHash) * 31, 31, this.awakeAt);
        String ver = this.version;
        int versionHash = ver == null ? 0 : ver.hashCode();
        int afterVersion = (awakeMix + versionHash) * 31;
        // Features and awakeAt are folded in through HashHelper rather than with an inline
        // hashCode call, but they use the same factor of 31.
        int featuresMix = HashHelper.mixInt(this.features, afterVersion, 31);
        int sendOkHash;
        Boolean sendOk = this.lastSendOk;
        if (sendOk == null) {
            sendOkHash = 0;
        } else {
            sendOkHash = sendOk.hashCode();
        }
        int afterSendOk = (featuresMix + sendOkHash) * 31;
        int batteryHash;
        Integer batteryLevel = this.battery;
        if (batteryLevel == null) {
            batteryHash = 0;
        } else {
            batteryHash = batteryLevel.hashCode();
        }
        int chargingMix = HashHelper.mixBoolean((afterSendOk + batteryHash) * 31, this.charging, 31);
        Integer gpValue = this.gp;
        if (gpValue != null) {
            gpHash = gpValue.hashCode();
        }
        return chargingMix + gpHash;
    }

    public final String toString() {
        long id = this.id;
        String name = this.friendlyName;
        boolean connected = this.connected;
        Boolean installed = this.appInstalled;
        Integer appVer = this.appVersion;
        long awake = this.awakeAt;
        String ver = this.version;
        int featureBits = this.features;
        Boolean sendOk = this.lastSendOk;
        Integer batteryLevel = this.battery;
        boolean isCharging = this.charging;
        Integer gpValue = this.gp;
        StringBuilder sb = new StringBuilder("Watch(id=");
        sb.append(id);
        sb.append(", friendlyName=");
        sb.append(name);
        sb.append(", connected=");
        sb.append(connected);
        sb.append(", appInstalled=");
        sb.append(installed);
        sb.append(", appVersion=");
        sb.append(appVer);
        sb.append(", awakeAt=");
        sb.append(awake);
        sb.append(", version=");
        sb.append(ver);
        sb.append(", features=");
        sb.append(featureBits);
        sb.append(", lastSendOk=");
        sb.append(sendOk);
        sb.append(", battery=");
        sb.append(batteryLevel);
        sb.append(", charging=");
        sb.append(isCharging);
        sb.append(", gp=");
        sb.append(gpValue);
        sb.append(")");
        return sb.toString();
    }
}
