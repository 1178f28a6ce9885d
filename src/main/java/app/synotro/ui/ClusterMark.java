/*
 * Immutable value pairing a position with a count, with equality, hashing and text form built from
 * both fields.
 */
package app.synotro.ui;

import app.marine.LatLon;

public final class ClusterMark {
    public final int count;
    public final LatLon pos;

    public ClusterMark(LatLon latLon, int count) {
        this.pos = latLon;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClusterMark)) {
            return false;
        }
        ClusterMark clusterMark = (ClusterMark) obj;
        // Two marks are equal only when both position and count match, which keeps equals in step
        // with hashCode.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pos, clusterMark.pos) && this.count == clusterMark.count;
    }

    public final int hashCode() {
        // Combines as the pos hash times 31 plus the count's hash, so equal marks always hash
        // alike.
        return Integer.hashCode(this.count) + (this.pos.hashCode() * 31);
    }

    public final String toString() {
        LatLon latLon = this.pos;
        int markCount = this.count;
        StringBuilder sb = new StringBuilder("ClusterMark(pos=");
        sb.append(latLon);
        sb.append(", count=");
        sb.append(markCount);
        sb.append(")");
        return sb.toString();
    }
}
