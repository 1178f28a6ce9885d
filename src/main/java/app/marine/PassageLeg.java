/*
 * Immutable route-leg value holding a distance and a bearing plus an optional vmgKn and etaS.
 * Equality and hashing cover all four fields.
 */
package app.marine;

import java.util.Objects;

public final class PassageLeg {
    public final double distanceM;
    public final double bearingDeg;
    public final Double vmgKn;
    public final Double etaS;

    /**
     * Arguments are stored as given with no range check, so a bearing outside 0 to 360 or a
     * negative distance is kept.
     */
    public PassageLeg(double distM, double bearingDeg, Double vmgKn, Double etaS) {
        this.distanceM = distM;
        this.bearingDeg = bearingDeg;
        this.vmgKn = vmgKn;
        this.etaS = etaS;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PassageLeg)) {
            return false;
        }
        PassageLeg other = (PassageLeg) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. hashCode
        // counts a null vmgKn or etaS as 0, so equal legs hash alike.
        return Double.compare(distanceM, other.distanceM) == 0
                && Double.compare(bearingDeg, other.bearingDeg) == 0
                && Objects.equals(vmgKn, other.vmgKn)
                && Objects.equals(etaS, other.etaS);
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(distanceM) * 31;
        result = (result + Double.hashCode(bearingDeg)) * 31;
        result = (result + (vmgKn == null ? 0 : vmgKn.hashCode())) * 31;
        return result + (etaS != null ? etaS.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Leg(distM=" + distanceM + ", bearingDeg=" + bearingDeg + ", vmgKn=" + vmgKn + ", etaS=" + etaS + ")";
    }
}
