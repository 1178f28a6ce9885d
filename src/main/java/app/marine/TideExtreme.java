/*
 * Holds one tide turning point as an immutable value: when it occurs, its height and whether it is
 * a high water, compared and hashed on all three.
 */
package app.marine;

import androidx.fragment.app.NumberUtils;
import builders.StringBuilders;

public final class TideExtreme {
    public final double time;
    public final double height;
    public final boolean high;

    /**
     * The flag comes first among the arguments, although it is the last field.
     */
    public TideExtreme(boolean high, double time, double height) {
        this.time = time;
        this.height = height;
        this.high = high;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TideExtreme)) {
            return false;
        }
        TideExtreme tideExtreme = (TideExtreme) other;
        // Double.compare lets NaN times or heights match each other and keeps 0.0 apart from -0.0.
        return Double.compare(this.time, tideExtreme.time) == 0 && Double.compare(this.height, tideExtreme.height) == 0 && this.high == tideExtreme.high;
    }

    @Override
    public final int hashCode() {
        // Folds time, then height, then the flag with multiplier 31, in step with equals.
        return Boolean.hashCode(this.high) + NumberUtils.mix(this.height, Double.hashCode(this.time) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.start(this.time, "ExtremeS(t=", "").append(this.height).append(", high=").append(this.high).append(")").toString();
    }

    /** The export's name for time: epoch seconds. */
    public final double getTimeSeconds() {
        return time;
    }
}
