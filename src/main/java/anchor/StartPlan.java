/*
 * A value object for an anchoring plan: id, a depth with its known flag, chain length, the mark
 * and boat positions, a heading choice, an optional heading, an optional depthLowM and an optional
 * tide line. equals checks all ten fields in order and stops at the first difference. Suggestion
 * holds one of these as its plan.
 */
package anchor;

import app.marine.LatLon;
import kotlin.jvm.internal.Intrinsics;

public final class StartPlan {
    public final long id;
    public final double depthM;
    public final boolean depthKnown;
    public final int chainM;
    public final LatLon mark;
    public final boolean byHeading;
    public final LatLon boat;
    public final Double boatHeading;
    public final Double depthLowM;
    public final String tideLine;

    public StartPlan(long id, double depthM, boolean depthKnown, int chainM, LatLon mark, boolean byHeading, LatLon boat,
                     Double boatHeading, Double depthLowM, String tideLine) {
        this.id = id;
        this.depthM = depthM;
        this.depthKnown = depthKnown;
        this.chainM = chainM;
        this.mark = mark;
        this.byHeading = byHeading;
        this.boat = boat;
        this.boatHeading = boatHeading;
        this.depthLowM = depthLowM;
        this.tideLine = tideLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartPlan)) {
            return false;
        }
        StartPlan plan = (StartPlan) other;
        if (this.id != plan.id) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, matching
        // Double.hashCode.
        if (Double.compare(this.depthM, plan.depthM) != 0) {
            return false;
        }
        if (this.depthKnown != plan.depthKnown) {
            return false;
        }
        if (this.chainM != plan.chainM) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mark, plan.mark)) {
            return false;
        }
        if (this.byHeading != plan.byHeading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boat, plan.boat)) {
            return false;
        }
        // The nullable boxed values are equal when both are null or equal by value.
        if (!Intrinsics.areEqual((Object) this.boatHeading, plan.boatHeading)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.depthLowM, plan.depthLowM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tideLine, plan.tideLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31. mark and boat are dereferenced
        // directly, so hashing needs them non-null, while a null boatHeading, depthLowM or
        // tideLine adds 0.
        int r = Long.hashCode(this.id) * 31;
        r = (r + Double.hashCode(this.depthM)) * 31;
        r = (r + Boolean.hashCode(this.depthKnown)) * 31;
        r = (r + Integer.hashCode(this.chainM)) * 31;
        r = (r + this.mark.hashCode()) * 31;
        r = (r + Boolean.hashCode(this.byHeading)) * 31;
        r = (r + this.boat.hashCode()) * 31;
        r = (r + (this.boatHeading == null ? 0 : this.boatHeading.hashCode())) * 31;
        r = (r + (this.depthLowM == null ? 0 : this.depthLowM.hashCode())) * 31;
        return r + (this.tideLine != null ? this.tideLine.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order.
        StringBuilder sb = new StringBuilder("StartPlan(id=");
        sb.append(this.id);
        sb.append(", depthM=");
        sb.append(this.depthM);
        sb.append(", depthKnown=");
        sb.append(this.depthKnown);
        sb.append(", chainM=");
        sb.append(this.chainM);
        sb.append(", mark=");
        sb.append(this.mark);
        sb.append(", byHeading=");
        sb.append(this.byHeading);
        sb.append(", boat=");
        sb.append(this.boat);
        sb.append(", boatHeading=");
        sb.append(this.boatHeading);
        sb.append(", depthLowM=");
        sb.append(this.depthLowM);
        sb.append(", tideLine=");
        sb.append(this.tideLine);
        sb.append(")");
        return sb.toString();
    }
}
