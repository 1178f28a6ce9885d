/*
 * Immutable hourly weather record: a long time, wind and gust in knots, direction in degrees, and
 * an optional wave height and period. Equality, hashing and the text form cover all six fields in
 * the same order.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherHour {
    public final long time;
    public final double windKn;
    public final double gustKn;
    public final double dirDeg;
    public final Double waveM;
    public final Double wavePeriodS;

    /**
     * Wave height and period are boxed so they can be null when missing; the other fields are
     * always present.
     */
    public WeatherHour(long j, double d, double d2, double d3, Double d4, Double d5) {
        this.time = j;
        this.windKn = d;
        this.gustKn = d2;
        this.dirDeg = d3;
        this.waveM = d4;
        this.wavePeriodS = d5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherHour)) {
            return false;
        }
        WeatherHour weatherHour = (WeatherHour) other;
        // The time compares exactly, the primitive doubles use Double.compare, and the two
        // optional wave fields compare null-safely.
        return this.time == weatherHour.time && Double.compare(this.windKn, weatherHour.windKn) == 0 && Double.compare(this.gustKn, weatherHour.gustKn) == 0 && Double.compare(this.dirDeg, weatherHour.dirDeg) == 0 && Intrinsics.areEqual((Object) this.waveM, weatherHour.waveM) && Intrinsics.areEqual((Object) this.wavePeriodS, weatherHour.wavePeriodS);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the time's hash times 31, then folds wind, gust and direction with
        // factor 31 through y_2.b.
        int combineDouble = androidx.fragment.app.y_2.b(this.dirDeg, androidx.fragment.app.y_2.b(this.gustKn, androidx.fragment.app.y_2.b(this.windKn, Long.hashCode(this.time) * 31, 31), 31), 31);
        Double d = this.waveM;
        // Missing wave values add 0, so the hash stays defined.
        int hashCode = (combineDouble + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.wavePeriodS;
        return hashCode + (d2 != null ? d2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Example: time 0, wind 10, gust 15, direction 90 and no wave data prints WxHour(t=0,
        // windKn=10.0, gustKn=15.0, dirDeg=90.0, waveM=null, wavePeriodS=null).
        StringBuilder sb = new StringBuilder("WxHour(t=");
        sb.append(this.time);
        sb.append(", windKn=");
        sb.append(this.windKn);
        sb.append(", gustKn=");
        sb.append(this.gustKn);
        sb.append(", dirDeg=");
        sb.append(this.dirDeg);
        sb.append(", waveM=");
        sb.append(this.waveM);
        sb.append(", wavePeriodS=");
        sb.append(this.wavePeriodS);
        sb.append(")");
        return sb.toString();
    }
}
