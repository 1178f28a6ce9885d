/*
 * Immutable set of three lengths in metres plus an applied flag, compared and hashed field by
 * field in declaration order.
 */
package app.marine;

/** Depth values in metres: [chainM], [radiusM], [riseM], and whether they are [applied]. */
public final class DepthReading2 {
    public final double chainM;
    public final double radiusM;
    public final double riseM;
    public final boolean applied;

    public DepthReading2(double chainM, double radiusM, double riseM, boolean applied) {
        this.chainM = chainM;
        this.radiusM = radiusM;
        this.riseM = riseM;
        this.applied = applied;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DepthReading2)) return false;
        DepthReading2 other = (DepthReading2) o;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, the opposite of
        // what plain == would do in both cases.
        return Double.compare(chainM, other.chainM) == 0
                && Double.compare(radiusM, other.radiusM) == 0
                && Double.compare(riseM, other.riseM) == 0
                && applied == other.applied;
    }

    @Override
    public final int hashCode() {
        // The hash starts from chainM's hash times 31; radiusM and riseM are folded in next, and
        // applied's hash is added last.
        int a = Double.hashCode(chainM) * 31;
        int b = androidx.fragment.app.y_2.b(radiusM, a, 31);
        return Boolean.hashCode(applied) + androidx.fragment.app.y_2.b(riseM, b, 31);
    }

    @Override
    public final String toString() {
        StringBuilder p = o4.a_2.p(chainM, "Depths(chainM=", ", radiusM=");
        p.append(radiusM);
        o4.a_2.x(p, ", riseM=", riseM, ", applied=");
        return p.append(applied).append(")").toString();
    }
}
