/*
 * Immutable value object for a shared anchor watch: an on flag, two optional positions, a radius,
 * two long values, and optional depth, chain, flag, source and status fields. equals and hashCode
 * both cover all thirteen fields in declaration order. Equal objects therefore always hash alike,
 * and any single differing field makes them unequal, including a field that is null on one side
 * only.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorShare {
    public final boolean on;
    /**
     * Nullable, like every boxed or object field here; the constructor accepts null, and null is
     * compared and hashed as an ordinary value.
     */
    public final LatLon pos;
    public final int radiusM;
    public final long droppedAt;
    public final long rev;
    public final Double depthM;
    public final Integer chainM;
    public final LatLon dropPoint;
    public final Integer flags;
    public final String centerSrc;
    public final Boolean setting;
    public final Boolean peerPaused;
    public final Double depthLowM;

    /**
     * Stores every argument exactly as given, with no validation or range checks.
     */
    public AnchorShare(boolean on, LatLon pos, int radiusM, long droppedAt, long rev, Double depthM, Integer chainM, LatLon dropPoint, Integer flags, String centerSrc, Boolean setting, Boolean peerPaused, Double depthLowM) {
        this.on = on;
        this.pos = pos;
        this.radiusM = radiusM;
        this.droppedAt = droppedAt;
        this.rev = rev;
        this.depthM = depthM;
        this.chainM = chainM;
        this.dropPoint = dropPoint;
        this.flags = flags;
        this.centerSrc = centerSrc;
        this.setting = setting;
        this.peerPaused = peerPaused;
        this.depthLowM = depthLowM;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof AnchorShare)) {
            return false;
        }
        AnchorShare anchorShare = (AnchorShare) obj;
        if (this.on != anchorShare.on) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two nulls are equal, while a single null is not.
        if (!Intrinsics.areEqual(this.pos, anchorShare.pos)) {
            return false;
        }
        if (this.radiusM != anchorShare.radiusM) {
            return false;
        }
        if (this.droppedAt != anchorShare.droppedAt) {
            return false;
        }
        if (this.rev != anchorShare.rev) {
            return false;
        }
        // The Object cast selects the object-equality overload, so the boxed values compare with
        // Double.equals. Under that rule NaN equals NaN and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual((Object) this.depthM, anchorShare.depthM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chainM, anchorShare.chainM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dropPoint, anchorShare.dropPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flags, anchorShare.flags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerSrc, anchorShare.centerSrc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setting, anchorShare.setting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerPaused, anchorShare.peerPaused)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.depthLowM, anchorShare.depthLowM)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Running hash: each field is added and the total is multiplied by 31 before the next one,
        // with null fields adding 0. The radius and the two long fields are combined through
        // o4.a_2 helpers.
        int hashCode = Boolean.hashCode(this.on) * 31;
        LatLon pos = this.pos;
        int iD = o4.a_2.d(o4.a_2.d(o4.a_2.c(this.radiusM, (hashCode + (pos == null ? 0 : pos.hashCode())) * 31, 31), 31, this.droppedAt), 31, this.rev);
        Double depthM = this.depthM;
        int hashCode2 = (iD + (depthM == null ? 0 : depthM.hashCode())) * 31;
        Integer chainM = this.chainM;
        int hashCode3 = (hashCode2 + (chainM == null ? 0 : chainM.hashCode())) * 31;
        LatLon dropPoint = this.dropPoint;
        int hashCode4 = (hashCode3 + (dropPoint == null ? 0 : dropPoint.hashCode())) * 31;
        Integer flags = this.flags;
        int hashCode5 = (hashCode4 + (flags == null ? 0 : flags.hashCode())) * 31;
        String src = this.centerSrc;
        int hashCode6 = (hashCode5 + (src == null ? 0 : src.hashCode())) * 31;
        Boolean setting = this.setting;
        int hashCode7 = (hashCode6 + (setting == null ? 0 : setting.hashCode())) * 31;
        Boolean peerPaused = this.peerPaused;
        int hashCode8 = (hashCode7 + (peerPaused == null ? 0 : peerPaused.hashCode())) * 31;
        Double depthLowM = this.depthLowM;
        // The final field is added without a further multiply by 31.
        return hashCode8 + (depthLowM != null ? depthLowM.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as AnchorShare(on=true, pos=..., radiusM=40, ...), where null fields
        // print as null.
        StringBuilder sb = new StringBuilder("AnchorShare(on=");
        sb.append(this.on);
        sb.append(", pos=");
        sb.append(this.pos);
        sb.append(", radiusM=");
        sb.append(this.radiusM);
        sb.append(", droppedAt=");
        sb.append(this.droppedAt);
        o4.a_2.y(sb, ", rev=", this.rev, ", depthM=");
        sb.append(this.depthM);
        sb.append(", chainM=");
        sb.append(this.chainM);
        sb.append(", dropPoint=");
        sb.append(this.dropPoint);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", centerSrc=");
        sb.append(this.centerSrc);
        sb.append(", setting=");
        sb.append(this.setting);
        sb.append(", peerPaused=");
        sb.append(this.peerPaused);
        sb.append(", depthLowM=");
        sb.append(this.depthLowM);
        sb.append(")");
        return sb.toString();
    }
}
