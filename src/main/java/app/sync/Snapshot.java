/*
 * Immutable value made of an up flag, an expected flag, a seenAt time, an optional peer battery
 * level and a peer charging flag. equals compares all five fields, and hashCode combines them in
 * the same order, so two equal snapshots give the same hash. AwakeTracker starts from an all-false
 * snapshot with time 0 and no battery.
 */
package app.sync;

import app.util.HashHelper;

public final class Snapshot {
    public final boolean up;
    public final boolean expected;
    public final long seenAt;
    /**
     * Null when no level is known; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final Integer peerBattery;
    public final boolean peerCharging;

    public Snapshot(boolean up, boolean expected, long seenAt, Integer peerBattery, boolean peerCharging) {
        this.up = up;
        this.expected = expected;
        this.seenAt = seenAt;
        this.peerBattery = peerBattery;
        this.peerCharging = peerCharging;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        if (this.up != snapshot.up) {
            return false;
        }
        if (this.expected != snapshot.expected) {
            return false;
        }
        if (this.seenAt != snapshot.seenAt) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.peerBattery, snapshot.peerBattery)) {
            return false;
        }
        if (this.peerCharging != snapshot.peerCharging) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.up) * 31;
        int batteryHash = 0;
        // The up hash is combined first with expected and then with seenAt through HashHelper,
        // before the battery and charging terms are added.
        int seenAtMix = HashHelper.mixLong(HashHelper.mixBoolean(hashCode, this.expected, 31), 31, this.seenAt);
        Integer battery = this.peerBattery;
        if (battery != null) {
            batteryHash = battery.hashCode();
        }
        // Each step multiplies the running value by 31 before adding the next field, so the order
        // of fields changes the result.
        return Boolean.hashCode(this.peerCharging) + ((seenAtMix + batteryHash) * 31);
    }

    public final String toString() {
        boolean up = this.up;
        boolean expected = this.expected;
        long seenAt = this.seenAt;
        Integer battery = this.peerBattery;
        boolean charging = this.peerCharging;
        StringBuilder sb = new StringBuilder("Snap(up=");
        sb.append(up);
        sb.append(", expected=");
        sb.append(expected);
        sb.append(", seenAt=");
        sb.append(seenAt);
        sb.append(", peerBattery=");
        sb.append(battery);
        sb.append(", peerCharging=");
        sb.append(charging);
        sb.append(")");
        return sb.toString();
    }
}
