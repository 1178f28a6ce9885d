/*
 * Holds one day's sun and moon event times as an immutable value. Every field is final and is set
 * once by the constructor. equals compares all thirteen fields in declaration order and returns
 * false at the first difference. hashCode folds the same fields in the same order, so two equal
 * instances hash alike.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import util.DataClassHelpers;

/** Sun and moon event times for one day. */
public final class DayTimes {
    /**
     * The only time that is a primitive long and can never be null. Every later time field is a
     * boxed Long and may be null.
     */
    public final long start;
    /**
     * Nullable: equals compares these through Intrinsics.areEqual, which treats two nulls as
     * equal, and hashCode counts a null as 0.
     */
    public final Long sunrise;
    public final Long sunset;
    public final Long civilDawn;
    public final Long civilDusk;
    public final Long nauticalDawn;
    public final Long nauticalDusk;
    public final Long noon;
    /**
     * Compared with Double.compare rather than ==, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final double noonAltDeg;
    public final Long moonrise;
    public final Long moonset;
    /**
     * Two independent flags: the constructor accepts any combination of them.
     */
    public final boolean polarDay;
    public final boolean polarNight;

    public DayTimes(long start, Long sunrise, Long sunset, Long civilDawn, Long civilDusk, Long nauticalDawn,
            Long nauticalDusk, Long noon, double noonAltDeg, Long moonrise, Long moonset, boolean polarDay,
            boolean polarNight) {
        this.start = start;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.civilDawn = civilDawn;
        this.civilDusk = civilDusk;
        this.nauticalDawn = nauticalDawn;
        this.nauticalDusk = nauticalDusk;
        this.noon = noon;
        this.noonAltDeg = noonAltDeg;
        this.moonrise = moonrise;
        this.moonset = moonset;
        this.polarDay = polarDay;
        this.polarNight = polarNight;
    }

    /**
     * Checks the cheap primitive start first and then each field in declaration order, returning
     * false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DayTimes)) {
            return false;
        }
        DayTimes other = (DayTimes) o;
        if (start != other.start) {
            return false;
        }
        if (!Intrinsics.areEqual(sunrise, other.sunrise)) {
            return false;
        }
        if (!Intrinsics.areEqual(sunset, other.sunset)) {
            return false;
        }
        if (!Intrinsics.areEqual(civilDawn, other.civilDawn)) {
            return false;
        }
        if (!Intrinsics.areEqual(civilDusk, other.civilDusk)) {
            return false;
        }
        if (!Intrinsics.areEqual(nauticalDawn, other.nauticalDawn)) {
            return false;
        }
        if (!Intrinsics.areEqual(nauticalDusk, other.nauticalDusk)) {
            return false;
        }
        if (!Intrinsics.areEqual(noon, other.noon)) {
            return false;
        }
        if (Double.compare(noonAltDeg, other.noonAltDeg) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(moonrise, other.moonrise)) {
            return false;
        }
        if (!Intrinsics.areEqual(moonset, other.moonset)) {
            return false;
        }
        if (polarDay != other.polarDay) {
            return false;
        }
        return polarNight == other.polarNight;
    }

    /**
     * Uses the usual multiply-by-31 chain: each step adds one field's hash and multiplies by 31.
     * For example, start = 1 with all Longs null gives 31 after the first step, and 961 after
     * sunrise adds 0.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(start) * 31;
        // Stands in for a null moonset, matching the 0 used for the other null fields.
        int zero = 0;
        Long sunrise = this.sunrise;
        int h1 = (result + (sunrise == null ? 0 : sunrise.hashCode())) * 31;
        Long sunset = this.sunset;
        int h2 = (h1 + (sunset == null ? 0 : sunset.hashCode())) * 31;
        Long civilDawn = this.civilDawn;
        int h3 = (h2 + (civilDawn == null ? 0 : civilDawn.hashCode())) * 31;
        Long civilDusk = this.civilDusk;
        int h4 = (h3 + (civilDusk == null ? 0 : civilDusk.hashCode())) * 31;
        Long nauticalDawn = this.nauticalDawn;
        int h5 = (h4 + (nauticalDawn == null ? 0 : nauticalDawn.hashCode())) * 31;
        Long nauticalDusk = this.nauticalDusk;
        int h6 = (h5 + (nauticalDusk == null ? 0 : nauticalDusk.hashCode())) * 31;
        Long noon = this.noon;
        int h7 = (h6 + (noon == null ? 0 : noon.hashCode())) * 31;
        int withNoonAlt = androidx.fragment.app.y_2.b(this.noonAltDeg, h7, 31);
        Long moonrise = this.moonrise;
        int h8 = (withNoonAlt + (moonrise == null ? 0 : moonrise.hashCode())) * 31;
        Long moonset = this.moonset;
        // polarDay goes through the helper with the running value and 31, as noonAltDeg did above.
        int withPolarDay = DataClassHelpers.hashField((h8 + (moonset != null ? moonset.hashCode() : zero)) * 31,
                polarDay, 31);
        // polarNight is added last without a further multiply by 31, which closes the chain.
        return Boolean.hashCode(polarNight) + withPolarDay;
    }

    /**
     * The output begins with "Day(" and lists the fields in declaration order. Null times print as
     * "null".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Day(start=");
        builder.append(start);
        builder.append(", sunrise=");
        builder.append(sunrise);
        builder.append(", sunset=");
        builder.append(sunset);
        builder.append(", civilDawn=");
        builder.append(civilDawn);
        builder.append(", civilDusk=");
        builder.append(civilDusk);
        builder.append(", nauticalDawn=");
        builder.append(nauticalDawn);
        builder.append(", nauticalDusk=");
        builder.append(nauticalDusk);
        builder.append(", noon=");
        builder.append(noon);
        DataClassHelpers.appendField(builder, ", noonAltDeg=", noonAltDeg, ", moonrise=");
        return builder.append(moonrise).append(", moonset=").append(moonset).append(", polarDay=").append(polarDay)
                .append(", polarNight=").append(polarNight).append(")").toString();
    }
}
