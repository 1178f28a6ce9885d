/*
 * Immutable summary of depth figures, as its DepthStats text shows: an optional depth at a point,
 * integer minimum, maximum and median, a double anchorShare and an optional shoreM. Equality and
 * hashing use all six fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Stats {
    public final int minM; public final int maxM; public final int medianM;
    public final Integer atM;
    public final double anchorShare;
    public final Double shoreM;

    /**
     * The depthAt argument is stored as atM; the constructor takes it first, ahead of the three
     * integers.
     */
    public Stats(Integer depthAt, int minM, int maxM, int medianM, double anchorShare, Double shoreM) {
        this.atM = depthAt; this.minM = minM; this.maxM = maxM; this.medianM = medianM;
        this.anchorShare = anchorShare; this.shoreM = shoreM;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stats)) {
            return false;
        }
        Stats stats = (Stats) obj;
        if (!Intrinsics.areEqual(this.atM, stats.atM)) {
            return false;
        }
        if (this.minM != stats.minM) {
            return false;
        }
        if (this.maxM != stats.maxM) {
            return false;
        }
        if (this.medianM != stats.medianM) {
            return false;
        }
        // Double.compare makes a NaN anchorShare equal itself and keeps 0.0 apart from -0.0, in
        // line with Double.hashCode.
        if (Double.compare(this.anchorShare, stats.anchorShare) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shoreM, stats.shoreM)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer atM = this.atM;
        // Null atM and shoreM each contribute 0; fields are folded in constructor parameter order,
        // multiplying by 31 between steps.
        int hash = (atM == null ? 0 : atM.hashCode()) * 31;
        hash = (hash + Integer.hashCode(this.minM)) * 31;
        hash = (hash + Integer.hashCode(this.maxM)) * 31;
        hash = (hash + Integer.hashCode(this.medianM)) * 31;
        hash = (hash + Double.hashCode(this.anchorShare)) * 31;
        Double shoreM = this.shoreM;
        return hash + (shoreM != null ? shoreM.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DepthStats(atM=" + this.atM + ", minM=" + this.minM + ", maxM=" + this.maxM + ", medianM=" + this.medianM + ", anchorShare=" + this.anchorShare + ", shoreM=" + this.shoreM + ")";
    }
}
