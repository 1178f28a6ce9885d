/*
 * Value tying a heading to a time and a LatLon position, with field-by-field equality and hashing.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class HeadingSample {
    public final double heading;
    public final LatLon pos;
    public final double time;

    /**
     * Arguments run time, heading, position; pos must be non-null, which hashCode relies on when
     * it calls pos.hashCode().
     */
    public HeadingSample(double t, double h, LatLon latLon) {
        Intrinsics.checkNotNullParameter(latLon, "pos");
        this.time = t;
        this.pos = latLon;
        this.heading = h;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeadingSample)) {
            return false;
        }
        HeadingSample headingSample = (HeadingSample) other;
        // Time and heading compare with Double.compare, so NaN matches NaN; positions compare
        // through LatLon's equals via Intrinsics.areEqual.
        if (Double.compare(this.time, headingSample.time) != 0 || !Intrinsics.areEqual(this.pos, headingSample.pos) || Double.compare(this.heading, headingSample.heading) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Double.hashCode(this.heading) + ((this.pos.hashCode() + (Double.hashCode(this.time) * 31)) * 31);
    }

    public String toString() {
        return "Sample(t=" + this.time + ", pos=" + this.pos + ", hdg=" + this.heading + ")";
    }
}
