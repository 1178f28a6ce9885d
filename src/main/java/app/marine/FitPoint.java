/*
 * Holds one sample for fitting: a time t, coordinates x and y, and an optional source tag src.
 */
package app.marine;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;
import o4.a_2;

public final class FitPoint {
    public final String src;
    public final double t;
    public final double x;
    public final double y;

    public FitPoint(double t, double x, double y, String src) {
        this.t = t;
        this.x = x;
        this.y = y;
        this.src = src;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All three numbers are compared with Double.compare, so NaN equals NaN and 0.0 differs
        // from -0.0; src may be null on either side.
        return (obj instanceof FitPoint) && Double.compare(this.t, ((FitPoint) obj).t) == 0 && Double.compare(this.x, ((FitPoint) obj).x) == 0 && Double.compare(this.y, ((FitPoint) obj).y) == 0 && Intrinsics.areEqual(this.src, ((FitPoint) obj).src);
    }

    @Override
    public final int hashCode() {
        // A null src adds 0 to the hash.
        return y_2.b(this.y, y_2.b(this.x, Double.hashCode(this.t) * 31, 31), 31) + (this.src == null ? 0 : this.src.hashCode());
    }

    @Override
    public final String toString() {
        // The text form labels the type as FitPt.
        StringBuilder builder = a_2.p(this.t, "FitPt(t=", ", x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", src=");
        return a_2.o(builder, this.src, ")");
    }
}
