/*
 * Immutable Wind2 variant holding one velocity. It equals another Wave only when Double.compare
 * reports the velocities equal, so NaN matches NaN.
 */
package app.marine;

public final class Wave extends Wind2 {
    public final double velocity;

    public Wave(double d) {
        this.velocity = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wave)) {
            return false;
        }
        Wave wave = (Wave) obj;
        return Double.compare(this.velocity, wave.velocity) == 0;
    }

    @Override
    public final int hashCode() {
        // This hash agrees with equals, since both rest on the double's bit pattern.
        return Double.hashCode(this.velocity);
    }

    public final String toString() {
        return "Wave(v=" + this.velocity + ")";
    }
}
