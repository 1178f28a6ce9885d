/*
 * Holds twelve values tied to a timestamp and position, and compares, hashes and prints them as a
 * value. Only ncName, ncWeb and ncCode go through null-tolerant checks. The other object fields
 * have equals and hashCode called on them directly, so they must not be null.
 */
package app.marine;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CapFeed {
    public final long timestamp;
    public final LatLon position;
    public final String status;
    /**
     * The reference is final but the lists and map stay mutable. Changing their contents changes
     * the results of equals and hashCode, so a feed must not be mutated while it is a key in a
     * hash set or map.
     */
    public final ArrayList cover;
    public final ArrayList stale;
    public final String ncName;
    public final String ncWeb;
    public final ArrayList zones;
    public final ArrayList alerts;
    public final Map sources;
    public final String ncCode;
    public final int trv;

    public CapFeed(long timestamp, LatLon position, String status, ArrayList cover, ArrayList stale, String ncName, String ncWeb, ArrayList zones, ArrayList alerts, Map sources, String ncCode, int trv) {
        this.timestamp = timestamp;
        this.position = position;
        this.status = status;
        this.cover = cover;
        this.stale = stale;
        this.ncName = ncName;
        this.ncWeb = ncWeb;
        this.zones = zones;
        this.alerts = alerts;
        this.sources = sources;
        this.ncCode = ncCode;
        this.trv = trv;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CapFeed)) return false;
        // Fields are compared in declaration order and the check stops at the first difference.
        // Intrinsics.areEqual treats two nulls as equal, so a null ncName matches only another
        // null ncName.
        return this.timestamp == ((CapFeed) o).timestamp && this.position.equals(((CapFeed) o).position) && this.status.equals(((CapFeed) o).status) && this.cover.equals(((CapFeed) o).cover) && this.stale.equals(((CapFeed) o).stale) && Intrinsics.areEqual(this.ncName, ((CapFeed) o).ncName) && Intrinsics.areEqual(this.ncWeb, ((CapFeed) o).ncWeb) && this.zones.equals(((CapFeed) o).zones) && this.alerts.equals(((CapFeed) o).alerts) && this.sources.equals(((CapFeed) o).sources) && Intrinsics.areEqual(this.ncCode, ((CapFeed) o).ncCode) && this.trv == ((CapFeed) o).trv;
    }

    @Override
    public int hashCode() {
        // Hashes are folded with 31 across every field that equals compares, so equal feeds hash
        // alike. With a timestamp hash of 0 and a position hash of 5, the fold starts at 5, then
        // becomes 5*31 plus the status hash, and so on. A null ncName, ncWeb or ncCode adds 0.
        return ((((((((((((((((((((Long.hashCode(this.timestamp) * 31 + this.position.hashCode()) * 31) + this.status.hashCode()) * 31) + this.cover.hashCode()) * 31) + this.stale.hashCode()) * 31) + (this.ncName == null ? 0 : this.ncName.hashCode())) * 31) + (this.ncWeb == null ? 0 : this.ncWeb.hashCode())) * 31) + this.zones.hashCode()) * 31) + this.alerts.hashCode()) * 31) + this.sources.hashCode()) * 31) + (this.ncCode != null ? this.ncCode.hashCode() : 0)) * 31) + Integer.hashCode(this.trv);
    }

    @Override
    public String toString() {
        // Some labels differ from the field names (t, at, ncC), so text read from this output must
        // use these labels.
        return "CapFeed(t=" + this.timestamp + ", at=" + this.position + ", status=" + this.status + ", cover=" + this.cover + ", stale=" + this.stale + ", ncName=" + this.ncName + ", ncWeb=" + this.ncWeb + ", zones=" + this.zones + ", alerts=" + this.alerts + ", sources=" + this.sources + ", ncC=" + this.ncCode + ", trv=" + this.trv + ")";
    }
}
