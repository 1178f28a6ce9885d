/*
 * Immutable result of a closest-approach calculation: the current distance and bearing, the
 * closest-approach distance cpaM and the time to reach it, tcpaMin. The class only stores,
 * compares, hashes and prints these four doubles; nothing here computes or checks them, so a
 * negative tcpaMin passes through unchanged.
 */
package app.marine;

public final class ClosestApproach {
    public final double distM;
    public final double bearingDeg;
    public final double cpaM;
    public final double tcpaMin;

    public ClosestApproach(double distM, double bearingDeg, double cpaM, double tcpaMin) {
        this.distM = distM;
        this.bearingDeg = bearingDeg;
        this.cpaM = cpaM;
        this.tcpaMin = tcpaMin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosestApproach)) {
            return false;
        }
        ClosestApproach closestApproach = (ClosestApproach) obj;
        // Each double uses Double.compare, so two results that both carry NaN in the same field
        // are equal, and 0.0 differs from -0.0.
        if (Double.compare(this.distM, closestApproach.distM) != 0) {
            return false;
        }
        if (Double.compare(this.bearingDeg, closestApproach.bearingDeg) != 0) {
            return false;
        }
        if (Double.compare(this.cpaM, closestApproach.cpaM) != 0) {
            return false;
        }
        if (Double.compare(this.tcpaMin, closestApproach.tcpaMin) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds distM, bearingDeg, cpaM and tcpaMin in declaration order; the middle two go
        // through y_2.b with multiplier 31.
        return Double.hashCode(this.tcpaMin) + androidx.fragment.app.y_2.b(this.cpaM, androidx.fragment.app.y_2.b(this.bearingDeg, Double.hashCode(this.distM) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        double distM = this.distM;
        double bearingDeg = this.bearingDeg;
        double cpaM = this.cpaM;
        double tcpaMin = this.tcpaMin;
        // The text is labelled Cpa(, not ClosestApproach(.
        StringBuilder p = o4.a_2.p(distM, "Cpa(distM=", ", bearingDeg=");
        p.append(bearingDeg);
        o4.a_2.x(p, ", cpaM=", cpaM, ", tcpaMin=");
        p.append(tcpaMin);
        p.append(")");
        return p.toString();
    }
}
