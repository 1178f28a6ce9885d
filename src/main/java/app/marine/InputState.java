/*
 * Immutable snapshot of fourteen inputs, from signal mode, location status, fix freshness and
 * accuracy through notification, alarm and power settings to a watch, compared by value. The
 * constructor checks nothing for null, yet equals and hashCode dereference some fields, so callers
 * must supply those. toString and hashCode also account for two fixed extras, alarmMuted and
 * fullScreen, that have no field.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class InputState {
    public final SignalMode source;

    public final LocationStatus location;

    public final boolean fixFresh;

    public final Double accM;

    public final boolean fromPlotter;

    public final boolean background;

    public final boolean notifications;

    public final boolean alarmChannel;

    public final AlarmMode doNotDisturb;

    public final Integer battery;

    public final boolean charging;

    public final boolean powerSave;

    public final boolean optimized;

    public final Watch watch;

    /**
     * Stores each argument as given; source, location, doNotDisturb and watch must be non-null
     * because hashCode calls their hashCode directly, while accM and battery may be null.
     */
    public InputState(SignalMode source, LocationStatus location, boolean fixFresh, Double accM, boolean fromPlotter, boolean background, boolean notifications, boolean alarmChannel, AlarmMode doNotDisturb, Integer battery, boolean charging, boolean powerSave, boolean optimized, Watch watch) {
        this.source = source;
        this.location = location;
        this.fixFresh = fixFresh;
        this.accM = accM;
        this.fromPlotter = fromPlotter;
        this.background = background;
        this.notifications = notifications;
        this.alarmChannel = alarmChannel;
        this.doNotDisturb = doNotDisturb;
        this.battery = battery;
        this.charging = charging;
        this.powerSave = powerSave;
        this.optimized = optimized;
        this.watch = watch;
    }

    /**
     * Checks fields in declaration order and returns at the first difference. source, location and
     * doNotDisturb are compared by reference with !=, accM and battery with Intrinsics.areEqual so
     * that two nulls match, and watch with its own equals.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InputState)) {
            return false;
        } else {
            InputState that = (InputState)other;
            if (this.source != that.source) {
                return false;
            } else if (this.location != that.location) {
                return false;
            } else if (this.fixFresh != that.fixFresh) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.accM, that.accM)) {
                return false;
            } else if (this.fromPlotter != that.fromPlotter) {
                return false;
            } else if (this.background != that.background) {
                return false;
            } else if (this.notifications != that.notifications) {
                return false;
            } else if (this.alarmChannel != that.alarmChannel) {
                return false;
            } else if (this.doNotDisturb != that.doNotDisturb) {
                return false;
            } else if (!Intrinsics.areEqual(this.battery, that.battery)) {
                return false;
            } else if (this.charging != that.charging) {
                return false;
            } else if (this.powerSave != that.powerSave) {
                return false;
            } else if (this.optimized != that.optimized) {
                return false;
            } else if (!this.watch.equals(that.watch)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds every field in declaration order as hash * 31 + fieldHash, with 0 for a null accM or
     * battery, so states that are equal under equals always hash alike.
     */
    public final int hashCode() {
        int hash = this.source.hashCode() * 31 + this.location.hashCode();
        hash = (hash * 31 + Boolean.hashCode(this.fixFresh)) * 31;
        Double accM = this.accM;
        // The nested parentheses keep the same running pattern: each step multiplies the total by
        // 31 before adding the next field's hash.
        hash = ((((((hash + (accM == null ? 0 : accM.hashCode())) * 31 + Boolean.hashCode(this.fromPlotter)) * 31 + Boolean.hashCode(this.background)) * 31 + Boolean.hashCode(this.notifications)) * 31 + Boolean.hashCode(this.alarmChannel)) * 31 + this.doNotDisturb.hashCode()) * 31;
        Integer battery = this.battery;
        hash = (((((hash + (battery == null ? 0 : battery.hashCode())) * 31 + Boolean.hashCode(this.charging)) * 31 + Boolean.hashCode(this.powerSave)) * 31 + Boolean.hashCode(this.optimized)) * 31 + this.watch.hashCode()) * 31;
        // alarmMuted is always false and fullScreen always null (hash 0).
        return (hash + Boolean.hashCode(false)) * 31;
    }

    /**
     * The label reads Input and doNotDisturb prints as dnd; the two trailing entries are constant
     * text matching the extra terms in hashCode.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Input(source=");
        builder.append(this.source);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", fixFresh=");
        builder.append(this.fixFresh);
        builder.append(", accM=");
        builder.append(this.accM);
        builder.append(", fromPlotter=");
        builder.append(this.fromPlotter);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", notifications=");
        builder.append(this.notifications);
        builder.append(", alarmChannel=");
        builder.append(this.alarmChannel);
        builder.append(", dnd=");
        builder.append(this.doNotDisturb);
        builder.append(", battery=");
        builder.append(this.battery);
        builder.append(", charging=");
        builder.append(this.charging);
        builder.append(", powerSave=");
        builder.append(this.powerSave);
        builder.append(", optimized=");
        builder.append(this.optimized);
        builder.append(", watch=");
        builder.append(this.watch);
        builder.append(", alarmMuted=false");
        builder.append(", fullScreen=");
        builder.append((Object)null);
        builder.append(")");
        return builder.toString();
    }
}
