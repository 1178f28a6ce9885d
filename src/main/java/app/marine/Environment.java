/*
 * Immutable snapshot of signal source, location status, own and peer battery, charging and sound
 * flags, link expectation and link timing, with field-by-field equality. The no-argument
 * constructor gives a baseline of GPS source, OK location, null batteries, every flag false and
 * linkSeenAt 0.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Environment {
    public final SignalMode source;
    public final LocationStatus location;
    /**
     * Nullable; equals compares it through Intrinsics.areEqual and hashCode maps null to 0.
     */
    public final Integer battery;
    public final boolean charging;
    public final boolean soundBlocked;
    public final boolean linkExpected;
    public final long linkSeenAt;
    /**
     * Nullable in the same way as battery.
     */
    public final Integer peerBattery;
    public final boolean peerCharging;
    public final boolean chargeSlow;

    public Environment() {
        this(SignalMode.GPS, LocationStatus.OK, null, false, false, false, 0L, null, false, false);
    }

    /**
     * Only location is null-checked; source may be passed as null, and equals still works since
     * enums compare by identity, but hashCode then throws NullPointerException.
     */
    public Environment(SignalMode signalMode, LocationStatus locationStatus, Integer num, boolean z, boolean z2, boolean z3, long j, Integer num2, boolean z4, boolean z5) {
        Intrinsics.checkNotNullParameter(locationStatus, "location");
        this.source = signalMode;
        this.location = locationStatus;
        this.battery = num;
        this.charging = z;
        this.soundBlocked = z2;
        this.linkExpected = z3;
        this.linkSeenAt = j;
        this.peerBattery = num2;
        this.peerCharging = z4;
        this.chargeSlow = z5;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Environment)) {
            return false;
        }
        Environment environment = (Environment) other;
        if (this.source != environment.source) {
            return false;
        }
        if (this.location != environment.location) {
            return false;
        }
        if (!Intrinsics.areEqual(this.battery, environment.battery)) {
            return false;
        }
        if (this.charging != environment.charging) {
            return false;
        }
        if (this.soundBlocked != environment.soundBlocked) {
            return false;
        }
        if (this.linkExpected != environment.linkExpected) {
            return false;
        }
        // The timestamp must match exactly, so two snapshots differing only in linkSeenAt are
        // unequal.
        if (this.linkSeenAt != environment.linkSeenAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerBattery, environment.peerBattery)) {
            return false;
        }
        if (this.peerCharging != environment.peerCharging) {
            return false;
        }
        if (this.chargeSlow != environment.chargeSlow) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // source and location are folded with factor 31, then the running value passes through
        // o4.a_2.e for each flag, o4.a_2.d for linkSeenAt and plain addition for the nullable
        // batteries, in declaration order; reordering any step changes every hash.
        int hashCode = (this.location.hashCode() + (this.source.hashCode() * 31)) * 31;
        Integer num = this.battery;
        int i = o4.a_2.d(o4.a_2.e(o4.a_2.e(o4.a_2.e((hashCode + (num == null ? 0 : num.hashCode())) * 31, this.charging, 31), this.soundBlocked, 31), this.linkExpected, 31), 31, this.linkSeenAt);
        Integer num2 = this.peerBattery;
        // chargeSlow is added last, with no multiply after it.
        return Boolean.hashCode(this.chargeSlow) + o4.a_2.e((i + (num2 != null ? num2.hashCode() : 0)) * 31, this.peerCharging, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Env(source=");
        sb.append(this.source);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", battery=");
        sb.append(this.battery);
        sb.append(", charging=");
        sb.append(this.charging);
        sb.append(", soundBlocked=");
        sb.append(this.soundBlocked);
        sb.append(", linkExpected=");
        sb.append(this.linkExpected);
        sb.append(", linkSeenAt=");
        sb.append(this.linkSeenAt);
        sb.append(", peerBattery=");
        sb.append(this.peerBattery);
        sb.append(", peerCharging=");
        sb.append(this.peerCharging);
        sb.append(", chargeSlow=");
        sb.append(this.chargeSlow);
        sb.append(")");
        return sb.toString();
    }
}
