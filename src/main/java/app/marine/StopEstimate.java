/*
 * Immutable value of five doubles, namely speed, radius, gap, braking and deceleration, with
 * equality, hashing and printing over all five and no other behaviour.
 */
package app.marine;

public final class StopEstimate {
    public final double speed;
    public final double radius;
    public final double gap;
    public final double braking;
    public final double decel;

    public StopEstimate(double speed, double radius, double gap, double braking, double decel) {
        this.speed = speed;
        this.radius = radius;
        this.gap = gap;
        this.braking = braking;
        this.decel = decel;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StopEstimate)) return false;
        StopEstimate that = (StopEstimate) o;
        // Each field uses Double.compare, so a NaN value still equals itself and instances stay
        // usable as hash keys.
        return Double.compare(speed, that.speed) == 0
                && Double.compare(radius, that.radius) == 0
                && Double.compare(gap, that.gap) == 0
                && Double.compare(braking, that.braking) == 0
                && Double.compare(decel, that.decel) == 0;
    }

    @Override public final int hashCode() {
        int r = Double.hashCode(speed) * 31;
        r = androidx.fragment.app.y_2.b(radius, r, 31);
        r = androidx.fragment.app.y_2.b(gap, r, 31);
        r = androidx.fragment.app.y_2.b(braking, r, 31);
        // decel is added last, so it is not multiplied by 31.
        return Double.hashCode(decel) + r;
    }

    @Override public final String toString() {
        // The printed labels are short: v is speed, r radius, g gap, b braking and a decel.
        return "Stop(v=" + speed
                + ", r=" + radius
                + ", g=" + gap
                + ", b=" + braking
                + ", a=" + decel + ")";
    }
}
