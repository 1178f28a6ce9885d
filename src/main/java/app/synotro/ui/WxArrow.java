/*
 * Immutable value type for one arrow: a position, a toDeg angle, a value, a size and a label.
 * equals, hashCode and toString all cover the five fields in that order.
 */
package app.synotro.ui;

import app.marine.LatLon;
import kotlin.jvm.internal.Intrinsics;

public final class WxArrow {

    public final LatLon pos;

    public final double toDeg;

    public final double value;

    public final double size;

    public final String label;

    public WxArrow(LatLon pos, double toDeg, double value, double size, String label) {
        // label must be non-null; the other fields are stored as given.
        Intrinsics.checkNotNullParameter(label, "label");
        this.pos = pos;
        this.toDeg = toDeg;
        this.value = value;
        this.size = size;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WxArrow)) {
            return false;
        }
        WxArrow other2 = (WxArrow) other;
        if (!Intrinsics.areEqual(this.pos, other2.pos)) {
            return false;
        }
        // The doubles are compared with Double.compare, not ==, so 0.0 and -0.0 count as different
        // and NaN counts as equal to NaN. This keeps equals consistent with a hash built from the
        // same doubles.
        if (Double.compare(this.toDeg, other2.toDeg) != 0) {
            return false;
        }
        if (Double.compare(this.value, other2.value) != 0) {
            return false;
        }
        if (Double.compare(this.size, other2.size) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other2.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from pos times 31, then folds toDeg, value and size through helpers with
        // 31, and finally adds label's hash.
        int posHash = this.pos.hashCode() * 31;
        int toDegHash = androidx.fragment.app.y_2.b(this.toDeg, posHash, 31);
        int valueHash = androidx.fragment.app.y_2.b(this.value, toDegHash, 31);
        int sizeHash = androidx.fragment.app.y_2.b(this.size, valueHash, 31);
        return this.label.hashCode() + sizeHash;
    }

    @Override
    public final String toString() {
        // The output has the form WxArrow(pos=..., toDeg=..., value=..., size=..., label=...).
        StringBuilder sb = new StringBuilder("WxArrow(pos=");
        sb.append(this.pos);
        sb.append(", toDeg=");
        sb.append(this.toDeg);
        o4.a_2.x(sb, ", value=", this.value, ", size=");
        return sb.append(this.size).append(", label=").append(this.label).append(")").toString();
    }
}
