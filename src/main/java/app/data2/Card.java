/*
 * Immutable record of fifteen values: name, key, device and timezone strings, two flags, several
 * long times, an int verdict, and nullable distance, time, coordinate and place fields. Equality
 * covers every field, the hash is built from the same fields in the same order, and the string
 * form is labelled. No field is computed from another; the constructor sets them all at once and
 * nothing changes them later.
 */
package app.data2;

import kotlin.jvm.internal.Intrinsics;

public final class Card {
    public final String name;
    public final long dropped;
    public final String device;
    public final String key;
    public final boolean pinned;
    public final boolean running;
    public final long start;
    public final long durationS;
    public final int verdict;
    public final Double maxMeters;
    public final Long maxTime;
    public final Double lat;
    public final Double lon;
    public final String place;
    public final String timezone;

    /**
     * The constructor takes key before device, which is the reverse of the field declaration
     * order, so positional callers must pass them in this order. That also differs from the hash
     * and toString order.
     */
    public Card(String name, long dropped, String key, String device, boolean pinned, boolean running, long start, long durationS, int verdict, Double maxMeters, Long maxTime, Double lat, Double lon, String place, String timezone) {
        super();
        this.name = name;
        this.dropped = dropped;
        this.key = key;
        this.device = device;
        this.pinned = pinned;
        this.running = running;
        this.start = start;
        this.durationS = durationS;
        this.verdict = verdict;
        this.maxMeters = maxMeters;
        this.maxTime = maxTime;
        this.lat = lat;
        this.lon = lon;
        this.place = place;
        this.timezone = timezone;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Card)) {
            return false;
        }
        Card other = (Card) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.dropped != other.dropped) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, other.device)) {
            return false;
        }
        if (this.pinned != other.pinned) {
            return false;
        }
        if (this.running != other.running) {
            return false;
        }
        if (this.start != other.start) {
            return false;
        }
        if (this.durationS != other.durationS) {
            return false;
        }
        if (this.verdict != other.verdict) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.maxMeters, other.maxMeters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxTime, other.maxTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lat, other.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lon, other.lon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.place, other.place)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, other.timezone)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying the running total by
        // 31 before each next field is added, so equal cards give equal hashes. name, key, device
        // and timezone are dereferenced directly and must be non-null when hashing.
        int i = (this.name.hashCode() * 31 + Long.hashCode(this.dropped)) * 31;
        i = (i + this.key.hashCode()) * 31;
        i = (i + this.device.hashCode()) * 31;
        i = (i + Boolean.hashCode(this.pinned)) * 31;
        i = (i + Boolean.hashCode(this.running)) * 31;
        i = (i + Long.hashCode(this.start)) * 31;
        i = (i + Long.hashCode(this.durationS)) * 31;
        i = (i + Integer.hashCode(this.verdict)) * 31;
        final Double maxMeters = this.maxMeters;
        // Each of the five nullable fields adds 0 when null. This keeps hashCode consistent with
        // equals, which treats two nulls as equal.
        i = (i + (maxMeters == null ? 0 : maxMeters.hashCode())) * 31;
        final Long maxTime = this.maxTime;
        i = (i + (maxTime == null ? 0 : maxTime.hashCode())) * 31;
        final Double lat = this.lat;
        i = (i + (lat == null ? 0 : lat.hashCode())) * 31;
        final Double lon = this.lon;
        i = (i + (lon == null ? 0 : lon.hashCode())) * 31;
        final String place = this.place;
        i = (i + (place != null ? place.hashCode() : 0)) * 31;
        // timezone is added last with no trailing multiply, so the result is the 31-weighted sum
        // of all fifteen field hashes, wrapping on int overflow.
        return this.timezone.hashCode() + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The labels shorten durationS, maxMeters, maxTime and timezone to duS, maxM, maxT and tz,
        // so logged text does not match the field names exactly.
        final StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("Card(name=");
        stringBuilder2.append(this.name);
        stringBuilder2.append(", dropped=");
        stringBuilder2.append(this.dropped);
        stringBuilder2.append(", key=");
        stringBuilder2.append(this.key);
        stringBuilder2.append(", device=");
        stringBuilder2.append(this.device);
        stringBuilder2.append(", pinned=");
        stringBuilder2.append(this.pinned);
        stringBuilder2.append(", running=");
        stringBuilder2.append(this.running);
        stringBuilder2.append(", start=");
        stringBuilder2.append(this.start);
        stringBuilder2.append(", duS=");
        stringBuilder2.append(this.durationS);
        stringBuilder2.append(", verdict=");
        stringBuilder2.append(this.verdict);
        stringBuilder2.append(", maxM=");
        stringBuilder2.append(this.maxMeters);
        stringBuilder2.append(", maxT=");
        stringBuilder2.append(this.maxTime);
        stringBuilder2.append(", lat=");
        stringBuilder2.append(this.lat);
        stringBuilder2.append(", lon=");
        stringBuilder2.append(this.lon);
        stringBuilder2.append(", place=");
        stringBuilder2.append(this.place);
        stringBuilder2.append(", tz=");
        stringBuilder2.append(this.timezone);
        stringBuilder2.append(")");
        return stringBuilder2.toString();
    }
}
