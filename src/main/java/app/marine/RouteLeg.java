/*
 * Immutable value for one route leg, compared and hashed over all nine fields. The constructor
 * accepts anything, but hashCode calls toId.hashCode() directly, so toId must be non-null there;
 * the other reference fields may be null throughout.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * One route leg: its endpoints, destination, range, bearing, VMG, cross-track error, steer hint and arrival flag.
 */
public final class RouteLeg {
    public final String toId;
    public final String fromId;
    public final LatLon dest;
    public final Double rangeNm;
    public final Double bearingDeg;
    public final Double vmgKn;
    public final Double xteNm;
    public final String steer;
    public final boolean arrived;

    /**
     * Stores the arguments as given, with no null checks and no range checks on bearing or
     * distances.
     */
    public RouteLeg(String toId, String fromId, LatLon dest, Double rangeNm, Double bearingDeg, Double vmgKn, Double xteNm, String steer, boolean arrived) {
        this.toId = toId;
        this.fromId = fromId;
        this.dest = dest;
        this.rangeNm = rangeNm;
        this.bearingDeg = bearingDeg;
        this.vmgKn = vmgKn;
        this.xteNm = xteNm;
        this.steer = steer;
        this.arrived = arrived;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RouteLeg)) return false;
        RouteLeg other = (RouteLeg) o;
        // areEqual treats two nulls as equal and otherwise uses equals, so the Double fields match
        // NaN to NaN and keep 0.0 apart from -0.0.
        return Intrinsics.areEqual(toId, other.toId)
                && Intrinsics.areEqual(fromId, other.fromId)
                && Intrinsics.areEqual(dest, other.dest)
                && Intrinsics.areEqual((Object) rangeNm, other.rangeNm)
                && Intrinsics.areEqual((Object) bearingDeg, other.bearingDeg)
                && Intrinsics.areEqual((Object) vmgKn, other.vmgKn)
                && Intrinsics.areEqual((Object) xteNm, other.xteNm)
                && Intrinsics.areEqual(steer, other.steer)
                && arrived == other.arrived;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in declaration order with multiplier 31, steer included and a null
        // counting as 0; arrived is added last without a multiplier, contributing 1231 when true
        // and 1237 when false.
        int hashCode = toId.hashCode();
        int hashCode2 = (hashCode * 31) + (fromId == null ? 0 : fromId.hashCode());
        int hashCode3 = (hashCode2 * 31) + (dest == null ? 0 : dest.hashCode());
        int hashCode4 = (hashCode3 * 31) + (rangeNm == null ? 0 : rangeNm.hashCode());
        int hashCode5 = (hashCode4 * 31) + (bearingDeg == null ? 0 : bearingDeg.hashCode());
        int hashCode6 = (hashCode5 * 31) + (vmgKn == null ? 0 : vmgKn.hashCode());
        int hashCode7 = (hashCode6 * 31) + (xteNm == null ? 0 : xteNm.hashCode());
        return Boolean.hashCode(arrived) + (((hashCode7 * 31) + (steer != null ? steer.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Each field is appended as is, so a null prints as null, e.g. RouteLeg(toId=WP2,
        // fromId=null, ...).
        StringBuilder sb = new StringBuilder("RouteLeg(toId=");
        sb.append(toId);
        sb.append(", fromId=");
        sb.append(fromId);
        sb.append(", dest=");
        sb.append(dest);
        sb.append(", rangeNm=");
        sb.append(rangeNm);
        sb.append(", bearingDeg=");
        sb.append(bearingDeg);
        sb.append(", vmgKn=");
        sb.append(vmgKn);
        sb.append(", xteNm=");
        sb.append(xteNm);
        sb.append(", steer=");
        sb.append(steer);
        sb.append(", arrived=");
        sb.append(arrived);
        sb.append(")");
        return sb.toString();
    }
}
