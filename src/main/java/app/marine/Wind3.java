/*
 * Holds a wind angle, a nullable speed and whether the wind is apparent, with value equality and
 * hashing that accept a missing speed.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class Wind3 {
    public final double angleDeg;
    public final boolean apparent;
    public final Double speedKn;

    /**
     * Parameters come in angle, speed, apparent order, which differs from the field order.
     */
    public Wind3(double angleDeg, Double speedKn, boolean apparent) {
        this.angleDeg = angleDeg;
        this.apparent = apparent;
        this.speedKn = speedKn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wind3)) {
            return false;
        }
        Wind3 wind3 = (Wind3) obj;
        // Double.compare treats NaN angles as equal and tells 0.0 from -0.0.
        if (Double.compare(this.angleDeg, wind3.angleDeg) != 0) {
            return false;
        }
        if (this.apparent != wind3.apparent) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two winds without a speed can be equal.
        if (!Intrinsics.areEqual((Object) this.speedKn, wind3.speedKn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = DataClassSupport.hashBoolean(Double.hashCode(this.angleDeg) * 31, this.apparent, 31);
        Double speed = this.speedKn;
        // A null speed adds 0 to the hash instead of calling hashCode on it.
        return hash + (speed == null ? 0 : speed.hashCode());
    }

    @Override
    public final String toString() {
        // The output is headed "Wind(" rather than the class name.
        StringBuilder builder = new StringBuilder("Wind(angleDeg=");
        builder.append(this.angleDeg);
        builder.append(", apparent=");
        builder.append(this.apparent);
        builder.append(", speedKn=");
        builder.append(this.speedKn);
        builder.append(")");
        return builder.toString();
    }
}
