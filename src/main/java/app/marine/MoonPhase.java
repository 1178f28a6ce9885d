/*
 * Value holding an elongation (labelled in degrees by toString), an illum value and a waxing flag,
 * compared field by field.
 */
package app.marine;

import androidx.fragment.app.y_2;

public final class MoonPhase {
    public final double elongation;
    public final double illum;
    public final boolean waxing;

    /**
     * The constructor takes waxing first, then elongation and illum, which differs from the field
     * and toString order.
     */
    public MoonPhase(boolean z, double d, double d2) {
        this.elongation = d;
        this.illum = d2;
        this.waxing = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoonPhase)) {
            return false;
        }
        MoonPhase other = (MoonPhase) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0.
        if (Double.compare(this.elongation, other.elongation) != 0) {
            return false;
        }
        if (Double.compare(this.illum, other.illum) != 0) {
            return false;
        }
        return this.waxing == other.waxing;
    }

    public final int hashCode() {
        // illum is folded after elongation, and waxing is added last.
        return Boolean.hashCode(this.waxing) + y_2.b(this.illum, Double.hashCode(this.elongation) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Phase(elongationDeg=");
        sb.append(this.elongation);
        sb.append(", illum=");
        sb.append(this.illum);
        sb.append(", waxing=");
        sb.append(this.waxing);
        sb.append(")");
        return sb.toString();
    }
}
