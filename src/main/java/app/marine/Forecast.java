/*
 * Snapshot of conditions at one place at fetch time: single readings are nullable boxed numbers
 * where null means absent, plus a list of Hour entries and a tide list. Two static scans look at
 * hours inside a window from 59 before to 720 after a given time, in the units of Hour.epochMin.
 * One scan picks the hour with the lowest visibility, and the other picks the first hour that
 * passes code or cape-and-chance thresholds. Equality, hashing and text cover the twenty
 * constructor fields only.
 */
package app.marine;

import java.util.ArrayList;
import java.util.Iterator;

import y7.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class Forecast {
    public final long fetchedWall;
    public final LatLon place;
    public final Double windKn;
    public final Double gustKn;
    public final Double windDirDeg;
    public final ArrayList hours;
    public final Double waveM;
    public final Double wavePeriodS;
    public final Double waveDirDeg;
    public final Double waterTempC;
    public final ArrayList tide;
    public final Double pressureHpa;
    public final Double visibilityM;
    public final Integer weatherCode;
    public final Double currentKn;
    public final Double currentToDeg;
    public final Double swellM;
    public final Double swellPeriodS;
    public final Double swellDirDeg;
    public final Double airTempC;
    public final j_2 hourlyMin;
    public final j_2 goodWindow;

    public Forecast(long fetchedWall, LatLon place, Double windKn, Double gustKn, Double windDirDeg, ArrayList hours, Double waveM, Double wavePeriodS, Double waveDirDeg, Double waterTempC, ArrayList tide, Double pressureHpa, Double visibilityM, Integer weatherCode, Double currentKn, Double currentToDeg, Double swellM, Double swellPeriodS, Double swellDirDeg, Double airTempC) {
        this.fetchedWall = fetchedWall;
        this.place = place;
        this.windKn = windKn;
        this.gustKn = gustKn;
        this.windDirDeg = windDirDeg;
        this.hours = hours;
        this.waveM = waveM;
        this.wavePeriodS = wavePeriodS;
        this.waveDirDeg = waveDirDeg;
        this.waterTempC = waterTempC;
        this.tide = tide;
        this.pressureHpa = pressureHpa;
        this.visibilityM = visibilityM;
        this.weatherCode = weatherCode;
        this.currentKn = currentKn;
        this.currentToDeg = currentToDeg;
        this.swellM = swellM;
        this.swellPeriodS = swellPeriodS;
        this.swellDirDeg = swellDirDeg;
        this.airTempC = airTempC;
        // Every data field is assigned above, so the this passed to each TrackProducer already
        // carries them. hourlyMin and goodWindow are still unset while their producers are
        // created, and selectors 0, 1 and 2 give three separate producers.
        this.hourlyMin = g6.xe.b(new TrackProducer(this, 0));
        this.goodWindow = g6.xe.b(new TrackProducer(this, 1));
        g6.xe.b(new TrackProducer(this, 2));
    }

    /** Hour between from - 59 and from + 720 with the smallest visM, or null if none has one. */
    public static final Hour lowestInWindow(Forecast forecast, long from) {
        ArrayList hours = forecast.hours;
        // Collect pass: an hour qualifies when from - 59 <= epochMin <= from + 720, both ends
        // inclusive, and visM is present. With from = 1000 the window is 941 to 1720, so hours at
        // 941 and 1720 count and one at 940 does not.
        ArrayList inWindow = new ArrayList<>();
        int size = hours.size();
        int index = 0;
        while (index < size) {
            Object next = hours.get(index);
            index++;
            Hour hour = (Hour) next;
            long time = hour.epochMin;
            if (from - 59 <= time && time <= 720 + from && hour.visM != null) {
                inWindow.add(next);
            }
        }
        // Minimum pass over the kept hours in list order. Only a strictly larger current value is
        // replaced, so ties keep the earlier hour: visM values of 5000, 3000, 3000 return the
        // first 3000 entry. Double.compare ranks NaN above every number, so a NaN visibility is
        // returned only if every kept hour is NaN.
        Iterator iterator = inWindow.iterator();
        Object lowest;
        if (!iterator.hasNext()) {
            lowest = null;
        } else {
            lowest = iterator.next();
            // A single kept hour is returned as is, without reading its visM.
            if (iterator.hasNext()) {
                Double lowestVis = ((Hour) lowest).visM;
                // This cannot fail, because the collect pass dropped hours whose visM is null.
                Intrinsics.checkNotNull(lowestVis);
                double lowestValue = lowestVis;
                do {
                    Object candidate = iterator.next();
                    Double candidateVis = ((Hour) candidate).visM;
                    Intrinsics.checkNotNull(candidateVis);
                    double candidateValue = candidateVis;
                    if (Double.compare(lowestValue, candidateValue) > 0) {
                        lowest = candidate;
                        lowestValue = candidateValue;
                    }
                } while (iterator.hasNext());
            }
        }
        return (Hour) lowest;
    }

    /**
     * First hour between from - 59 and from + 720 whose code is at least 95, or whose cape is at least 800
     * with a stormChance of at least 30; null if there is none.
     */
    public static final Hour goodHourInWindow(Forecast forecast, long from) {
        // Walks hours in list order and returns at the first match. If hours are unsorted, the
        // result is the first listed match, not the earliest by time.
        ArrayList hours = forecast.hours;
        int size = hours.size();
        int index = 0;
        while (index < size) {
            Object next = hours.get(index);
            index++;
            Hour hour = (Hour) next;
            long time = hour.epochMin;
            if (from - 59 <= time && time <= 720 + from) {
                Integer code = hour.code;
                // A missing code, cape or precipProb counts as 0, so such an hour fails that test
                // instead of throwing. The code test alone is enough: code 95 returns at once,
                // whatever cape says.
                if ((code != null ? code.intValue() : 0) >= 95) {
                    return hour;
                }
                Double cape = hour.cape;
                // Cape alone is not enough. Cape 900 with precipProb 30 returns the hour; cape 900
                // with precipProb 25 or null moves on; cape 799 never checks precipProb.
                if ((cape != null ? cape.doubleValue() : 0.0) >= 800.0) {
                    Integer stormChance = hour.precipProb;
                    if ((stormChance != null ? stormChance.intValue() : 0) >= 30) {
                        return hour;
                    }
                }
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Forecast)) {
            return false;
        }
        Forecast forecast = (Forecast) obj;
        // Compares the twenty constructor fields and leaves out hourlyMin and goodWindow. place,
        // hours and tide are dereferenced directly, so they must be non-null, while the boxed
        // fields go through areEqual and may be null. Boxed Doubles compare with Double.equals,
        // where NaN equals NaN and 0.0 differs from -0.0.
        if (this.fetchedWall != forecast.fetchedWall || !this.place.equals(forecast.place) || !Intrinsics.areEqual((Object) this.windKn, forecast.windKn) || !Intrinsics.areEqual((Object) this.gustKn, forecast.gustKn) || !Intrinsics.areEqual((Object) this.windDirDeg, forecast.windDirDeg) || !this.hours.equals(forecast.hours) || !Intrinsics.areEqual((Object) this.waveM, forecast.waveM) || !Intrinsics.areEqual((Object) this.wavePeriodS, forecast.wavePeriodS) || !Intrinsics.areEqual((Object) this.waveDirDeg, forecast.waveDirDeg) || !Intrinsics.areEqual((Object) this.waterTempC, forecast.waterTempC) || !this.tide.equals(forecast.tide) || !Intrinsics.areEqual((Object) this.pressureHpa, forecast.pressureHpa) || !Intrinsics.areEqual((Object) this.visibilityM, forecast.visibilityM) || !Intrinsics.areEqual(this.weatherCode, forecast.weatherCode) || !Intrinsics.areEqual((Object) this.currentKn, forecast.currentKn) || !Intrinsics.areEqual((Object) this.currentToDeg, forecast.currentToDeg) || !Intrinsics.areEqual((Object) this.swellM, forecast.swellM) || !Intrinsics.areEqual((Object) this.swellPeriodS, forecast.swellPeriodS) || !Intrinsics.areEqual((Object) this.swellDirDeg, forecast.swellDirDeg) || !Intrinsics.areEqual((Object) this.airTempC, forecast.airTempC)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the same fields in the same order with multiplier 31, with null adding 0, so
        // objects equal under equals hash alike. place, hours and tide must be non-null here too.
        int iHashCode = Long.hashCode(this.fetchedWall) * 31;
        iHashCode = (this.place.hashCode() + iHashCode) * 31;
        iHashCode = (iHashCode + (this.windKn == null ? 0 : this.windKn.hashCode())) * 31;
        iHashCode = (iHashCode + (this.gustKn == null ? 0 : this.gustKn.hashCode())) * 31;
        iHashCode = (iHashCode + (this.windDirDeg == null ? 0 : this.windDirDeg.hashCode())) * 31;
        iHashCode = (this.hours.hashCode() + iHashCode) * 31;
        iHashCode = (iHashCode + (this.waveM == null ? 0 : this.waveM.hashCode())) * 31;
        iHashCode = (iHashCode + (this.wavePeriodS == null ? 0 : this.wavePeriodS.hashCode())) * 31;
        iHashCode = (iHashCode + (this.waveDirDeg == null ? 0 : this.waveDirDeg.hashCode())) * 31;
        iHashCode = (iHashCode + (this.waterTempC == null ? 0 : this.waterTempC.hashCode())) * 31;
        iHashCode = (this.tide.hashCode() + iHashCode) * 31;
        iHashCode = (iHashCode + (this.pressureHpa == null ? 0 : this.pressureHpa.hashCode())) * 31;
        iHashCode = (iHashCode + (this.visibilityM == null ? 0 : this.visibilityM.hashCode())) * 31;
        iHashCode = (iHashCode + (this.weatherCode == null ? 0 : this.weatherCode.hashCode())) * 31;
        iHashCode = (iHashCode + (this.currentKn == null ? 0 : this.currentKn.hashCode())) * 31;
        iHashCode = (iHashCode + (this.currentToDeg == null ? 0 : this.currentToDeg.hashCode())) * 31;
        iHashCode = (iHashCode + (this.swellM == null ? 0 : this.swellM.hashCode())) * 31;
        iHashCode = (iHashCode + (this.swellPeriodS == null ? 0 : this.swellPeriodS.hashCode())) * 31;
        iHashCode = (iHashCode + (this.swellDirDeg == null ? 0 : this.swellDirDeg.hashCode())) * 31;
        return iHashCode + (this.airTempC == null ? 0 : this.airTempC.hashCode());
    }

    public final String toString() {
        // Prints every constructor field in declaration order; the derived hourlyMin and
        // goodWindow are not shown.
        final StringBuilder builder = new StringBuilder().append("Data(fetchedWall=").append(this.fetchedWall).append(", place=").append(this.place).append(", windKn=").append(this.windKn).append(", gustKn=").append(this.gustKn).append(", windDirDeg=").append(this.windDirDeg).append(", hours=").append(this.hours).append(", waveM=").append(this.waveM).append(", wavePeriodS=").append(this.wavePeriodS).append(", waveDirDeg=").append(this.waveDirDeg).append(", waterTempC=").append(this.waterTempC).append(", tide=").append(this.tide).append(", pressureHpa=").append(this.pressureHpa).append(", visibilityM=").append(this.visibilityM).append(", weatherCode=").append(this.weatherCode).append(", currentKn=").append(this.currentKn).append(", currentToDeg=").append(this.currentToDeg).append(", swellM=").append(this.swellM).append(", swellPeriodS=").append(this.swellPeriodS).append(", swellDirDeg=").append(this.swellDirDeg).append(", airTempC=");
        builder.append(this.airTempC);
        builder.append(")");
        return builder.toString();
    }
}
