/*
 * Immutable value pairing an AnchorMethod with a ratio, an optional chainMm and a cat flag. equals
 * and hashCode use all four fields, so plans with the same values act as the same map key.
 */
package app.marine;

public final class AnchorPlan {
    public final AnchorMethod method;
    public final double ratio;
    public final Integer chainMm;
    public final boolean cat;

    public AnchorPlan(AnchorMethod method, double ratio, Integer chainMm, boolean cat) {
        this.method = method;
        this.ratio = ratio;
        this.chainMm = chainMm;
        this.cat = cat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorPlan)) {
            return false;
        }
        AnchorPlan anchorPlan = (AnchorPlan) obj;
        if (this.method != anchorPlan.method) {
            return false;
        }
        // Double.compare rather than == makes two NaN ratios equal and keeps 0.0 and -0.0 apart.
        if (Double.compare(this.ratio, anchorPlan.ratio) != 0) {
            return false;
        }
        // Handles a null chainMm on either side: two nulls are equal, but null and a number are
        // not.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chainMm, anchorPlan.chainMm)) {
            return false;
        }
        if (this.cat != anchorPlan.cat) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iB = androidx.fragment.app.y_2.b(this.ratio, this.method.hashCode() * 31, 31);
        Integer num = this.chainMm;
        // A null chainMm adds 0 here, which matches the null case in equals.
        return Boolean.hashCode(this.cat) + ((iB + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        return "AnchorPlan(method=" + this.method + ", ratio=" + this.ratio + ", chainMm=" + this.chainMm + ", cat=" + this.cat + ")";
    }
}
