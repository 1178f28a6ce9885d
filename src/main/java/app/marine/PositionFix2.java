/*
 * Immutable value for one position fix with its point, distance, accuracy, optional source and
 * time, compared, hashed and printed on all five fields.
 */
package app.marine;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;
import o4.a_2;

public final class PositionFix2 {
    public final LatLon pos;
    public final double distM;
    public final double accM;
    public final String src;
    public final long at;

    public PositionFix2(LatLon pos, double distM, double accM, String src, long at) {
        // pos is checked up front because hashCode calls pos.hashCode() directly; src may be null
        // and then hashes as 0.
        Intrinsics.checkNotNullParameter(pos, "pos");
        this.pos = pos;
        this.distM = distM;
        this.accM = accM;
        this.src = src;
        this.at = at;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PositionFix2)) return false;
        PositionFix2 other = (PositionFix2) o;
        if (!Intrinsics.areEqual(this.pos, other.pos)) return false;
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Double.compare(this.distM, other.distM) != 0) return false;
        if (Double.compare(this.accM, other.accM) != 0) return false;
        if (!Intrinsics.areEqual(this.src, other.src)) return false;
        return this.at == other.at;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.pos.hashCode() * 31;
        int distHash = y_2.b(this.distM, hashCode, 31);
        int accHash = y_2.b(this.accM, distHash, 31);
        int srcHash = (accHash + (this.src == null ? 0 : this.src.hashCode())) * 31;
        return Long.hashCode(this.at) + srcHash;
    }

    @Override
    public final String toString() {
        // The text is labelled RowFix, not with the class name.
        StringBuilder m = new StringBuilder("RowFix(pos=");
        m.append(this.pos);
        m.append(", distM=");
        m.append(this.distM);
        a_2.x(m, ", accM=", this.accM, ", src=");
        m.append(this.src);
        m.append(", at=");
        m.append(this.at);
        m.append(")");
        return m.toString();
    }
}
