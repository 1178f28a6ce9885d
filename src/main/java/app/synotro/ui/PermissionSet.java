/*
 * Holds a snapshot of seven permission and location flags and reduces the location-related ones to
 * one status value. The notification, battery and full-screen flags take part only in equality,
 * hashing and text.
 */
package app.synotro.ui;

import app.marine.LocationPermission;
import util.HashHelper;

public final class PermissionSet {
    public final boolean location;
    public final boolean notifications;
    public final boolean batteryFree;
    public final boolean fullScreen;
    public final boolean locationPrecise;
    public final boolean locationOn;
    public final boolean locationCanAsk;

    public PermissionSet(boolean location_, boolean notifications_, boolean batteryFree_, boolean fullScreen_,
            boolean locationPrecise_, boolean locationOn_, boolean locationCanAsk_) {
        location = location_;
        notifications = notifications_;
        batteryFree = batteryFree_;
        fullScreen = fullScreen_;
        locationPrecise = locationPrecise_;
        locationOn = locationOn_;
        locationCanAsk = locationCanAsk_;
    }

    /**
     * Checks run in priority order. Services off wins first. A missing permission comes next,
     * giving NOT_ASKED if it can still be asked for and DENIED otherwise. An imprecise location
     * then gives REDUCED. Null means location is on, granted and precise. For example, locationOn
     * false with every other flag true still gives SERVICES_OFF.
     */
    public final LocationPermission getStatus() {
        return !locationOn ? LocationPermission.SERVICES_OFF
                : !location ? (locationCanAsk ? LocationPermission.NOT_ASKED
                        : LocationPermission.DENIED)
                : !locationPrecise ? LocationPermission.REDUCED : null;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object instanceof PermissionSet) {
            PermissionSet permissionSet = (PermissionSet) object;
            return this.location == permissionSet.location &&
            this.notifications == permissionSet.notifications &&
            this.batteryFree == permissionSet.batteryFree &&
            this.fullScreen == permissionSet.fullScreen &&
            this.locationPrecise == permissionSet.locationPrecise &&
            this.locationOn == permissionSet.locationOn &&
            this.locationCanAsk == permissionSet.locationCanAsk;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Starts from location and folds in the remaining flags in field order through
        // HashHelper.combine with factor 31. It covers the same seven fields that equals compares.
        int hashCode = Boolean.hashCode(this.location);
        hashCode = HashHelper.combine(hashCode * 31, this.notifications, 31);
        hashCode = HashHelper.combine(hashCode, this.batteryFree, 31);
        hashCode = HashHelper.combine(hashCode, this.fullScreen, 31);
        hashCode = HashHelper.combine(hashCode, this.locationPrecise, 31);
        hashCode = HashHelper.combine(hashCode, this.locationOn, 31);
        return hashCode + Boolean.hashCode(this.locationCanAsk);
    }

    @Override
    public String toString() {
        // The text starts with Perms( rather than the class name, and HashHelper.appendFields adds
        // the middle four fields with their labels.
        StringBuilder sb = new StringBuilder();
        sb.append("Perms(location=");
        sb.append(this.location);
        sb.append(", notifications=");
        sb.append(this.notifications);
        sb.append(", batteryFree=");
        HashHelper.appendFields(sb, this.batteryFree, ", fullScreen=", this.fullScreen, ", locationPrecise=");
        HashHelper.appendFields(sb, this.locationPrecise, ", locationOn=", this.locationOn, ", locationCanAsk=");
        sb.append(this.locationCanAsk);
        sb.append(')');
        return sb.toString();
    }
}
