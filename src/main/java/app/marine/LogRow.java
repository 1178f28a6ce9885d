/*
 * Optional readings are boxed so that a missing value is null rather than zero. Equals, hashCode
 * and toString cover all seventeen fields. Only timestamp, alarmLevel and charging are primitives
 * and always have a value.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/** One logged row: time, position, accuracy, source and sensor readings. Immutable. */
public final class LogRow {
    public final long timestamp;
    public final LatLon position;
    /**
     * A null here means no value, which is distinct from 0.0. The same holds for every Double
     * field below.
     */
    public final Double accuracyM;
    /**
     * hashCode calls source.hashCode() directly, so source must not be null, unlike the boxed
     * readings.
     */
    public final String source;
    public final Double distanceM;
    public final Double bearingM;
    /**
     * As a primitive int this field has no absent state, and it is compared with == in equals.
     */
    public final int alarmLevel;
    public final Integer battery;
    /**
     * A primitive with only two states, while linkState below is a Boolean that can also be null,
     * giving three states.
     */
    public final boolean charging;
    public final Boolean linkState;
    public final Double trueWindSpeed;
    public final Double gust;
    public final Double trueWindDir;
    public final Double depth;
    public final Double uncertainty;
    public final Double pressure;
    public final Double downlink;

    /**
     * Arguments follow field order exactly. Every boxed parameter may be null, but source must be
     * non-null for hashCode to work.
     */
    public LogRow(long timestamp, LatLon position, Double accuracyM, String source, Double distanceM, Double bearingM, int alarmLevel, Integer battery, boolean charging, Boolean linkState, Double trueWindSpeed, Double gust, Double trueWindDir, Double depth, Double uncertainty, Double pressure, Double downlink) {
        this.timestamp = timestamp;
        this.position = position;
        this.accuracyM = accuracyM;
        this.source = source;
        this.distanceM = distanceM;
        this.bearingM = bearingM;
        this.alarmLevel = alarmLevel;
        this.battery = battery;
        this.charging = charging;
        this.linkState = linkState;
        this.trueWindSpeed = trueWindSpeed;
        this.gust = gust;
        this.trueWindDir = trueWindDir;
        this.depth = depth;
        this.uncertainty = uncertainty;
        this.pressure = pressure;
        this.downlink = downlink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogRow)) return false;
        // Boxed doubles are compared through Intrinsics.areEqual, which uses Double.equals. So NaN
        // equals NaN, 0.0 differs from -0.0, and null equals only null.
        return this.timestamp == ((LogRow) o).timestamp && Intrinsics.areEqual(this.position, ((LogRow) o).position) && Intrinsics.areEqual((Object) this.accuracyM, ((LogRow) o).accuracyM) && Intrinsics.areEqual(this.source, ((LogRow) o).source) && Intrinsics.areEqual((Object) this.distanceM, ((LogRow) o).distanceM) && Intrinsics.areEqual((Object) this.bearingM, ((LogRow) o).bearingM) && this.alarmLevel == ((LogRow) o).alarmLevel && Intrinsics.areEqual(this.battery, ((LogRow) o).battery) && this.charging == ((LogRow) o).charging && Intrinsics.areEqual(this.linkState, ((LogRow) o).linkState) && Intrinsics.areEqual((Object) this.trueWindSpeed, ((LogRow) o).trueWindSpeed) && Intrinsics.areEqual((Object) this.gust, ((LogRow) o).gust) && Intrinsics.areEqual((Object) this.trueWindDir, ((LogRow) o).trueWindDir) && Intrinsics.areEqual((Object) this.depth, ((LogRow) o).depth) && Intrinsics.areEqual((Object) this.uncertainty, ((LogRow) o).uncertainty) && Intrinsics.areEqual((Object) this.pressure, ((LogRow) o).pressure) && Intrinsics.areEqual((Object) this.downlink, ((LogRow) o).downlink);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31. Boolean.hashCode(charging) adds
        // 1231 for true or 1237 for false, so rows that differ only in charging hash differently.
        return ((((((((((((((((((((((((((((((Long.hashCode(this.timestamp) * 31 + (this.position == null ? 0 : this.position.hashCode())) * 31) + (this.accuracyM == null ? 0 : this.accuracyM.hashCode())) * 31) + this.source.hashCode()) * 31) + (this.distanceM == null ? 0 : this.distanceM.hashCode())) * 31) + (this.bearingM == null ? 0 : this.bearingM.hashCode())) * 31) + Integer.hashCode(this.alarmLevel)) * 31) + (this.battery == null ? 0 : this.battery.hashCode())) * 31) + Boolean.hashCode(this.charging)) * 31) + (this.linkState == null ? 0 : this.linkState.hashCode())) * 31) + (this.trueWindSpeed == null ? 0 : this.trueWindSpeed.hashCode())) * 31) + (this.gust == null ? 0 : this.gust.hashCode())) * 31) + (this.trueWindDir == null ? 0 : this.trueWindDir.hashCode())) * 31) + (this.depth == null ? 0 : this.depth.hashCode())) * 31) + (this.uncertainty == null ? 0 : this.uncertainty.hashCode())) * 31) + (this.pressure == null ? 0 : this.pressure.hashCode())) * 31) + (this.downlink != null ? this.downlink.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Abbreviated labels such as accM, bM, uk and dl stand for the fields in the same order as
        // the constructor.
        return "Row(tS=" + this.timestamp + ", pos=" + this.position + ", accM=" + this.accuracyM + ", src=" + this.source + ", distM=" + this.distanceM + ", bM=" + this.bearingM + ", alarm=" + this.alarmLevel + ", bat=" + this.battery + ", chg=" + this.charging + ", link=" + this.linkState + ", tws=" + this.trueWindSpeed + ", gst=" + this.gust + ", twd=" + this.trueWindDir + ", dep=" + this.depth + ", uk=" + this.uncertainty + ", pr=" + this.pressure + ", dl=" + this.downlink + ")";
    }
}
