/*
 * Value for one speed sample: a time in milliseconds, a speed in knots and an optional direction,
 * compared and hashed on all three.
 */
package app.marine;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedSample {
    public final long timeMillis;
    public final double speedKn;
    public final Double dirDeg;

    public SpeedSample(long timeMillis, double speedKn, Double dirDeg) {
        this.timeMillis = timeMillis;
        this.speedKn = speedKn;
        this.dirDeg = dirDeg;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpeedSample)) return false;
        SpeedSample other = (SpeedSample) o;
        if (this.timeMillis != other.timeMillis) return false;
        // Double.compare treats two NaN speeds as equal, which == would not.
        if (Double.compare(this.speedKn, other.speedKn) != 0) return false;
        if (!Intrinsics.areEqual((Object) this.dirDeg, other.dirDeg)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds time, speed and direction in that order with 31 as multiplier; a null direction
        // adds 0.
        int m = Long.hashCode(this.timeMillis) * 31;
        int result = y_2.b(this.speedKn, m, 31);
        Double d = this.dirDeg;
        return result + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        // The text is labelled Sample, with the short field names t, kn and dir.
        StringBuilder m = y_2.o(this.timeMillis, "Sample(t=", ", kn=");
        m.append(this.speedKn);
        m.append(", dir=");
        m.append(this.dirDeg);
        m.append(")");
        return m.toString();
    }
}
