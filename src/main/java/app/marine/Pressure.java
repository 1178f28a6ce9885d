/*
 * Immutable pressure reading: an hpa value plus a non-null src label, compared and hashed over
 * both fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Pressure {
    public final double hpa;
    public final String src;

    public Pressure(double d, String str) {
        // A null src throws here, which lets hashCode call src.hashCode without a check.
        Intrinsics.checkNotNullParameter(str, "src");
        this.hpa = d;
        this.src = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pressure)) {
            return false;
        }
        Pressure pressure = (Pressure) obj;
        // Double.compare treats NaN as equal to itself and treats 0.0 as different from -0.0.
        return Double.compare(this.hpa, pressure.hpa) == 0 && Intrinsics.areEqual(this.src, pressure.src);
    }

    @Override
    public final int hashCode() {
        return this.src.hashCode() + (Double.hashCode(this.hpa) * 31);
    }

    public final String toString() {
        return "Pressure(hpa=" + this.hpa + ", src=" + this.src + ")";
    }
}
