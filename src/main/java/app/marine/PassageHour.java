/*
 * Immutable hourly weather sample: a millisecond timestamp, wind speed and direction, and an
 * optional gust, wave height and wave period. Equality and hashing cover all six fields.
 */
package app.marine;

import java.util.Objects;

public final class PassageHour {
    public final long timeMs;
    public final double windKn;
    public final Double gustKn;
    public final double dirDeg;
    public final Double waveM;
    public final Double wavePeriodS;
    /**
     * Parameter order differs from field order: wind and direction come before the timestamp,
     * followed by the three nullable values. Swapping the first two doubles would still compile.
     */
    public PassageHour(double windKn, double dirDeg, long timeMs, Double gustKn, Double waveM, Double wavePeriodS) {
        this.timeMs = timeMs;
        this.windKn = windKn;
        this.gustKn = gustKn;
        this.dirDeg = dirDeg;
        this.waveM = waveM;
        this.wavePeriodS = wavePeriodS;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PassageHour)) {
            return false;
        }
        PassageHour other = (PassageHour) o;
        // Doubles are compared with Double.compare, so NaN matches NaN. Nullable values match when
        // both are null.
        return timeMs == other.timeMs
                && Double.compare(windKn, other.windKn) == 0
                && Objects.equals(gustKn, other.gustKn)
                && Double.compare(dirDeg, other.dirDeg) == 0
                && Objects.equals(waveM, other.waveM)
                && Objects.equals(wavePeriodS, other.wavePeriodS);
    }

    @Override
    public final int hashCode() {
        // Null optional values contribute 0, which keeps the hash consistent with equals.
        int result = Long.hashCode(timeMs) * 31;
        result = (result + Double.hashCode(windKn)) * 31;
        result = (result + (gustKn == null ? 0 : gustKn.hashCode())) * 31;
        result = (result + Double.hashCode(dirDeg)) * 31;
        result = (result + (waveM == null ? 0 : waveM.hashCode())) * 31;
        return result + (wavePeriodS != null ? wavePeriodS.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PassageHour(t=" + timeMs + ", windKn=" + windKn + ", gustKn=" + gustKn + ", dirDeg=" + dirDeg
                + ", waveM=" + waveM + ", wavePeriodS=" + wavePeriodS + ")";
    }
}
