/*
 * Immutable forecast hour holding a time, a wind speed and an optional gust and direction,
 * compared and hashed by value over all four fields.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/** One model hour: forecast wind and gust (knots) and direction (°). */
public final class ModelHour {
    public final long time;
    public final double windKn;
    public final Double gustKn;
    public final Double dirDeg;

    public ModelHour(long time, double windKn, Double gustKn, Double dirDeg) {
        this.time = time;
        this.windKn = windKn;
        this.gustKn = gustKn;
        this.dirDeg = dirDeg;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ModelHour)) return false;
        ModelHour other = (ModelHour) object;
        if (this.time != other.time) return false;
        // windKn uses Double.compare, so NaN equals NaN; the nullable gust and direction go
        // through the null-safe areEqual, where two nulls match but a null never matches a number.
        if (Double.compare(this.windKn, other.windKn) != 0) return false;
        if (!Intrinsics.areEqual((Object) this.gustKn, other.gustKn)) return false;
        if (!Intrinsics.areEqual((Object) this.dirDeg, other.dirDeg)) return false;
        return true;
    }

    /**
     * The Long hash of time starts the chain and windKn follows through the helper. Each nullable
     * field then adds 0 when null, after a multiply by 31, and dirDeg is added last.
     */
    public final int hashCode() {
        int result_1 = Long.hashCode(this.time);
        int result2 = androidx.fragment.app.y_2.b(this.windKn, result_1 * 31, 31);
        Double gustKn_ = this.gustKn;
        int result_2 = gustKn_ == null ? 0 : gustKn_.hashCode();
        int result3 = (result2 + result_2) * 31;
        Double dirDeg_ = this.dirDeg;
        int result_3 = dirDeg_ != null ? dirDeg_.hashCode() : 0;
        return result3 + result_3;
    }

    public final String toString() {
        // The time is printed under the short label t.
        StringBuilder sb = new StringBuilder("ModelHour(t=");
        sb.append(this.time);
        sb.append(", windKn=");
        sb.append(this.windKn);
        sb.append(", gustKn=");
        sb.append(this.gustKn);
        sb.append(", dirDeg=");
        sb.append(this.dirDeg);
        sb.append(")");
        return sb.toString();
    }
}
