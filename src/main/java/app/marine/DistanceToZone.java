/*
 * Pairs a CapZone with a distance in kilometres. Two instances are equal only with the same zone
 * and the same km by Double.compare.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class DistanceToZone {
    public final double km;
    public final CapZone zone;

    public DistanceToZone(CapZone zone, double km) {
        this.zone = zone;
        this.km = km;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DistanceToZone) && Intrinsics.areEqual(this.zone, ((DistanceToZone) obj).zone) && Double.compare(this.km, ((DistanceToZone) obj).km) == 0;
    }

    @Override
    public final int hashCode() {
        // zone is dereferenced here, so it must not be null.
        return (this.zone.hashCode() * 31) + Double.hashCode(this.km);
    }

    @Override
    public final String toString() {
        return "Dist(zone=" + this.zone + ", km=" + this.km + ")";
    }
}
