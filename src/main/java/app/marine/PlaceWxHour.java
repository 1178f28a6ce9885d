/*
 * Immutable record of one hour of weather at a location: a timestamp, three wind values that are
 * always present, and nine nullable readings for waves, rain, a weather code, air and water
 * temperature, current and wave period. toSnapshot narrows it to the wind and wave fields for a
 * WxHourSnapshot, and equals and hashCode compare every field.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Один час погоды в точке.
 */
public final class PlaceWxHour {

    /** Время часа. */
    public final long time;

    /**
     * These wind values are primitive doubles, so unlike the boxed fields below they are always
     * present and have no null case.
     */
    public final double windKn;
    public final double windFrom;
    public final double gustKn;

    // Волны, осадки и код погоды могут отсутствовать (null).
    public final Double waveM;
    public final Double waveFrom;
    public final Integer rainPct;

    public final Integer code;

    public final Double tempC;       // температура воздуха
    public final Double waterC;      // температура воды
    public final Double curKn;       // скорость течения
    public final Double curToDeg;    // куда течёт, градусы
    /** The wave period in seconds; null when the sea answer gives none. */
    public final Double wavePeriod;

    /**
     * No argument is checked, so any boxed argument may be null and is stored as passed.
     */
    public PlaceWxHour(long time, double windKn, double windFrom, double gustKn,
                       Double waveM, Double waveFrom,
                       Integer rainPct, Integer code,
                       Double tempC, Double waterC,
                       Double curKn, Double curToDeg, Double wavePeriod) {
        this.time = time;
        this.windKn = windKn;
        this.windFrom = windFrom;
        this.gustKn = gustKn;
        this.waveM = waveM;
        this.waveFrom = waveFrom;
        this.rainPct = rainPct;
        this.code = code;
        this.tempC = tempC;
        this.waterC = waterC;
        this.curKn = curKn;
        this.curToDeg = curToDeg;
        this.wavePeriod = wavePeriod;
    }

    /**
     * Проекция в WxHourSnapshot.
     */
    public final WxHourSnapshot toSnapshot() {
        // WxHourSnapshot takes windKn and windFrom before time, so its argument order differs from
        // this class's field order. Rain, code, temperatures, current and wave period are dropped.
        return new WxHourSnapshot(windKn, windFrom, time, gustKn, waveM, waveFrom);
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceWxHour)) return false;
        PlaceWxHour that = (PlaceWxHour) o;
        // Primitive doubles use Double.compare and boxed values use Intrinsics.areEqual, so two
        // hours with the same nulls in the same places are equal.
        return time == that.time
                && Double.compare(windKn, that.windKn) == 0
                && Double.compare(windFrom, that.windFrom) == 0
                && Double.compare(gustKn, that.gustKn) == 0
                && Intrinsics.areEqual((Object) waveM, that.waveM)
                && Intrinsics.areEqual((Object) waveFrom, that.waveFrom)
                && Intrinsics.areEqual(rainPct, that.rainPct)
                && Intrinsics.areEqual(code, that.code)
                && Intrinsics.areEqual((Object) tempC, that.tempC)
                && Intrinsics.areEqual((Object) waterC, that.waterC)
                && Intrinsics.areEqual((Object) curKn, that.curKn)
                && Intrinsics.areEqual((Object) curToDeg, that.curToDeg)
                && Intrinsics.areEqual((Object) wavePeriod, that.wavePeriod);
    }

    @Override public final int hashCode() {
        int r = Long.hashCode(time) * 31;
        r = androidx.fragment.app.y_2.b(windKn, r, 31);
        r = androidx.fragment.app.y_2.b(windFrom, r, 31);
        r = androidx.fragment.app.y_2.b(gustKn, r, 31);
        // Each nullable field counts as 0 when null, and wavePeriod is added last without a final
        // multiply by 31.
        r = (r + (waveM == null ? 0 : waveM.hashCode())) * 31;
        r = (r + (waveFrom == null ? 0 : waveFrom.hashCode())) * 31;
        r = (r + (rainPct == null ? 0 : rainPct.hashCode())) * 31;
        r = (r + (code == null ? 0 : code.hashCode())) * 31;
        r = (r + (tempC == null ? 0 : tempC.hashCode())) * 31;
        r = (r + (waterC == null ? 0 : waterC.hashCode())) * 31;
        r = (r + (curKn == null ? 0 : curKn.hashCode())) * 31;
        r = (r + (curToDeg == null ? 0 : curToDeg.hashCode())) * 31;
        return r + (wavePeriod == null ? 0 : wavePeriod.hashCode());
    }

    @Override public final String toString() {
        // The timestamp is printed under the short label t rather than time.
        return "PlaceWxHour(t=" + time
                + ", windKn=" + windKn
                + ", windFrom=" + windFrom
                + ", gustKn=" + gustKn
                + ", waveM=" + waveM
                + ", waveFrom=" + waveFrom
                + ", rainPct=" + rainPct
                + ", code=" + code
                + ", tempC=" + tempC
                + ", waterC=" + waterC
                + ", curKn=" + curKn
                + ", curToDeg=" + curToDeg + ")";
    }
}
