/*
 * Pairs a non-null Harbour with a distance and a bearing as an immutable value with field-wise
 * equality. The constructor rejects a null harbour before storing anything.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Near2 {
    public final Harbour hex;
    public final double distM;
    public final double bearingDeg;

    public Near2(Harbour harbour, double d, double d2) {
        Intrinsics.checkNotNullParameter(harbour, "h");
        this.hex = harbour;
        this.distM = d;
        this.bearingDeg = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Near2)) {
            return false;
        }
        Near2 near2 = (Near2) obj;
        if (!Intrinsics.areEqual(this.hex, near2.hex)) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with the Double.hashCode values used in hashCode.
        if (Double.compare(this.distM, near2.distM) != 0) {
            return false;
        }
        return Double.compare(this.bearingDeg, near2.bearingDeg) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.bearingDeg) + androidx.fragment.app.y_2.b(this.distM, this.hex.hashCode() * 31, 31);
    }

    public final String toString() {
        // The text labels the harbour as h and the class as Near.
        return "Near(h=" + this.hex + ", distM=" + this.distM + ", bearingDeg=" + this.bearingDeg + ")";
    }
}
