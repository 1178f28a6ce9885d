/*
 * Records one found PlaceItem together with an optional distance in metres and an optional bearing
 * in degrees.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Hit {
    public final Double bearingDeg;
    public final Double distM;
    public final PlaceItem item;

    public Hit(PlaceItem item, Double distM, Double bearingDeg) {
        this.item = item;
        this.distM = distM;
        this.bearingDeg = bearingDeg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // distM and bearingDeg may be null, and two nulls count as equal.
        return (obj instanceof Hit) && Intrinsics.areEqual(this.item, ((Hit) obj).item) && Intrinsics.areEqual((Object) this.distM, ((Hit) obj).distM) && Intrinsics.areEqual((Object) this.bearingDeg, ((Hit) obj).bearingDeg);
    }

    @Override
    public final int hashCode() {
        // item is dereferenced, so it must not be null; a null distance or bearing adds 0 to the
        // hash.
        return (((this.item.hashCode() * 31) + (this.distM == null ? 0 : this.distM.hashCode())) * 31) + (this.bearingDeg != null ? this.bearingDeg.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Hit(item=" + this.item + ", distM=" + this.distM + ", bearingDeg=" + this.bearingDeg + ")";
    }
}
