/*
 * An immutable suggestion made of a time, a center position, an optional StartPlan and an optional
 * text line, with value equality over all four. The time is compared with Double.compare, so NaN
 * matches NaN and 0.0 differs from -0.0.
 */
package anchor;

import app.marine.LatLon;
import kotlin.jvm.internal.Intrinsics;

public final class Suggestion {
    public final double at;
    public final LatLon center;
    public final StartPlan plan;
    public final String line;

    public Suggestion(double at, LatLon center, StartPlan plan, String line) {
        this.at = at;
        this.center = center;
        this.plan = plan;
        this.line = line;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Suggestion)) {
            return false;
        }
        Suggestion suggestion = (Suggestion) other;
        if (Double.compare(this.at, suggestion.at) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.center, suggestion.center)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, suggestion.plan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.line, suggestion.line)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.line != null ? this.line.hashCode() : 0) + (((this.plan != null ? this.plan.hashCode() : 0) + ((this.center.hashCode() + (Double.hashCode(this.at) * 31))
                * 31))
                * 31);
    }

    @Override
    public final String toString() {
        return "Suggestion(at=" + this.at + ", center=" + this.center + ", plan=" + this.plan + ", line=" + this.line + ")";
    }
}
