/*
 * Holds one position fix as an immutable value of time, latitude, longitude and heading, compared
 * and hashed field by field.
 */
package app.marine;

import androidx.fragment.app.NumberUtils;
import builders.StringBuilders;

public final class GpsFix {
    public final double time;
    public final double latitude;
    public final double longitude;
    public final double heading;

    public GpsFix(double time, double latitude, double longitude, double heading) {
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.heading = heading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpsFix)) {
            return false;
        }
        GpsFix gpsFix = (GpsFix) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
        // equals consistent with hashCode.
        return Double.compare(this.time, gpsFix.time) == 0 && Double.compare(this.latitude, gpsFix.latitude) == 0 && Double.compare(this.longitude, gpsFix.longitude) == 0 && Double.compare(this.heading, gpsFix.heading) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashing folds the fields in the same order as equals, time first, with 31 as the
        // multiplier.
        return Double.hashCode(this.heading) + NumberUtils.mix(this.longitude, NumberUtils.mix(this.latitude, Double.hashCode(this.time) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.start(this.time, "Fix(t=", "");
        sb.append(this.latitude);
        StringBuilders.appendDouble(sb, "", this.longitude, "");
        return sb.append(this.heading).append(")").toString();
    }
}
