/*
 * Immutable description of a depth reading: a primary kind with its value in primaryM, an optional
 * secondary kind and value, and a needsDraft flag. equals, hashCode and toString all go over the
 * five fields in the same order.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Shown {

    public final DepthKind primary;

    public final double primaryM;

    public final DepthKind secondary;

    /**
     * Boxed so it can be null; areEqual treats two nulls as equal, and Double.equals, like
     * Double.compare for primaryM, treats NaN as equal to NaN.
     */
    public final Double secondaryM;

    public final boolean needsDraft;

    public Shown(DepthKind primary, double primaryM, DepthKind secondary, Double secondaryM, boolean needsDraft) {
        this.primary = primary;
        this.primaryM = primaryM;
        this.secondary = secondary;
        this.secondaryM = secondaryM;
        this.needsDraft = needsDraft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shown)) {
            return false;
        }
        Shown shown = (Shown) obj;
        // The kinds are enum constants, compared by reference.
        if (this.primary != shown.primary) {
            return false;
        }
        if (Double.compare(this.primaryM, shown.primaryM) != 0) {
            return false;
        }
        if (this.secondary != shown.secondary) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryM, shown.secondaryM)) {
            return false;
        }
        return this.needsDraft == shown.needsDraft;
    }

    @Override
    public final int hashCode() {
        // primary must be non-null here, since its hashCode is called directly. The hash folds in
        // primary and primaryM first, then adds 0 for a null secondary kind or value, so it stays
        // consistent with equals, which accepts two nulls.
        int hash = androidx.fragment.app.y_2.b(this.primaryM, this.primary.hashCode() * 31, 31);
        DepthKind reading = this.secondary;
        int hashCode = (hash + (reading == null ? 0 : reading.hashCode())) * 31;
        Double secondaryValue = this.secondaryM;
        return Boolean.hashCode(this.needsDraft) + ((hashCode + (secondaryValue != null ? secondaryValue.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        DepthKind primary = this.primary;
        double primaryM = this.primaryM;
        DepthKind secondary = this.secondary;
        Double secondaryM = this.secondaryM;
        boolean needsDraft = this.needsDraft;
        StringBuilder sb = new StringBuilder("Shown(primary=");
        sb.append(primary);
        sb.append(", primaryM=");
        sb.append(primaryM);
        sb.append(", secondary=");
        sb.append(secondary);
        sb.append(", secondaryM=");
        sb.append(secondaryM);
        sb.append(", needsDraft=");
        sb.append(needsDraft);
        sb.append(")");
        return sb.toString();
    }
}
