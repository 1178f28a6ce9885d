/*
 * Describes one tidal high or low: its time as epochMin, its height in metres, and whether it is a
 * high.
 */
package app.marine;

import androidx.fragment.app.y_2;

public final class TidalExtreme {
    public final long epochMin;
    public final double heightM;
    public final boolean high;

    public TidalExtreme(long epochMin, double heightM, boolean high) {
        this.epochMin = epochMin;
        this.heightM = heightM;
        this.high = high;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TidalExtreme)) {
            return false;
        }
        TidalExtreme tidalExtreme = (TidalExtreme) obj;
        // Two extremes match only when they have the same time, the same height by Double.compare
        // and the same high flag.
        return this.epochMin == tidalExtreme.epochMin && Double.compare(this.heightM, tidalExtreme.heightM) == 0 && this.high == tidalExtreme.high;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.high) + y_2.b(this.heightM, Long.hashCode(this.epochMin) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text form labels the type as Extreme.
        return y_2.o(this.epochMin, "Extreme(epochMin=", ", heightM=").toString() + this.heightM + ", high=" + this.high + ")";
    }
}
