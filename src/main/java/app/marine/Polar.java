/*
 * Boat speed table keyed by true wind angle and true wind speed, with two built-in tables and
 * bilinear lookup. interpolateSpeed finds the neighbouring angle rows and wind columns through
 * bracket and blends the four corner speeds. When the wind is below the table, it scales the first
 * column linearly instead. scaleByWind returns a new table with every speed multiplied by one
 * factor and the same axis lists.
 */
package app.marine;

import app.support.ArraysKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import o4.HashHelper;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class Polar {
    /**
     * Both tables share the ten-point wind axis from 4 to 30 and eleven angles ending at 180; each
     * speed row belongs to one angle and holds one value per wind speed.
     */
    public static final Polar primary;
    /**
     * Differs from primary in its first two angles (42 and 50 instead of 45 and 52) and in its
     * speed values.
     */
    public static final Polar secondary;
    public final List twaAngles;
    public final List twsSpeeds;
    /**
     * The number of rows must match twaAngles, and each row's length must match twsSpeeds, because
     * interpolateSpeed indexes them with positions taken from those axes.
     */
    public final List speeds;

    static {
        Double[] twsValues = new Double[10];
        twsValues[0] = Double.valueOf(4.0);
        twsValues[1] = Double.valueOf(6.0);
        twsValues[2] = Double.valueOf(8.0);
        twsValues[3] = Double.valueOf(10.0);
        twsValues[4] = Double.valueOf(12.0);
        twsValues[5] = Double.valueOf(14.0);
        twsValues[6] = Double.valueOf(16.0);
        twsValues[7] = Double.valueOf(20.0);
        twsValues[8] = Double.valueOf(25.0);
        twsValues[9] = Double.valueOf(30.0);
        // Row k lists the speeds for angle k at wind speeds 4, 6, 8, 10, 12, 14, 16, 20, 25 and
        // 30; for example, the 90 degree row starts 2.3, 3.7, 5.1.
        primary = new Polar(ArraysKt.asList(new Double[]{Double.valueOf(45.0), Double.valueOf(52.0), Double.valueOf(60.0), Double.valueOf(75.0), Double.valueOf(90.0), Double.valueOf(110.0), Double.valueOf(120.0), Double.valueOf(135.0), Double.valueOf(150.0), Double.valueOf(165.0), Double.valueOf(180.0)}), ArraysKt.asList(twsValues), ArraysKt.asList(new List[]{ArraysKt.asList(new Double[]{Double.valueOf(0.9), Double.valueOf(1.6), Double.valueOf(2.4), Double.valueOf(3.1), Double.valueOf(3.7), Double.valueOf(4.2), Double.valueOf(4.6), Double.valueOf(5.0), Double.valueOf(4.9), Double.valueOf(4.2)}), ArraysKt.asList(new Double[]{Double.valueOf(1.3), Double.valueOf(2.3), Double.valueOf(3.4), Double.valueOf(4.3), Double.valueOf(5.0), Double.valueOf(5.6), Double.valueOf(6.1), Double.valueOf(6.6), Double.valueOf(6.5), Double.valueOf(5.6)}), ArraysKt.asList(new Double[]{Double.valueOf(1.7), Double.valueOf(2.9), Double.valueOf(4.1), Double.valueOf(5.1), Double.valueOf(5.9), Double.valueOf(6.5), Double.valueOf(7.0), Double.valueOf(7.5), Double.valueOf(7.4), Double.valueOf(6.6)}), ArraysKt.asList(new Double[]{Double.valueOf(2.1), Double.valueOf(3.4), Double.valueOf(4.7), Double.valueOf(5.8), Double.valueOf(6.7), Double.valueOf(7.4), Double.valueOf(7.9), Double.valueOf(8.5), Double.valueOf(8.6), Double.valueOf(8.0)}), ArraysKt.asList(new Double[]{Double.valueOf(2.3), Double.valueOf(3.7), Double.valueOf(5.1), Double.valueOf(6.2), Double.valueOf(7.2), Double.valueOf(7.9), Double.valueOf(8.5), Double.valueOf(9.3), Double.valueOf(9.6), Double.valueOf(9.1)}), ArraysKt.asList(new Double[]{Double.valueOf(2.4), Double.valueOf(3.8), Double.valueOf(5.2), Double.valueOf(6.4), Double.valueOf(7.4), Double.valueOf(8.2), Double.valueOf(8.9), Double.valueOf(9.9), Double.valueOf(10.4), Double.valueOf(10.0)}), ArraysKt.asList(new Double[]{Double.valueOf(2.3), Double.valueOf(3.7), Double.valueOf(5.0), Double.valueOf(6.2), Double.valueOf(7.3), Double.valueOf(8.1), Double.valueOf(8.8), Double.valueOf(9.9), Double.valueOf(10.6), Double.valueOf(10.4)}), ArraysKt.asList(new Double[]{Double.valueOf(2.0), Double.valueOf(3.3), Double.valueOf(4.6), Double.valueOf(5.7), Double.valueOf(6.7), Double.valueOf(7.5), Double.valueOf(8.2), Double.valueOf(9.3), Double.valueOf(10.1), Double.valueOf(10.2)}), ArraysKt.asList(new Double[]{Double.valueOf(1.7), Double.valueOf(2.8), Double.valueOf(3.9), Double.valueOf(4.9), Double.valueOf(5.8), Double.valueOf(6.6), Double.valueOf(7.3), Double.valueOf(8.4), Double.valueOf(9.3), Double.valueOf(9.6)}), ArraysKt.asList(new Double[]{Double.valueOf(1.4), Double.valueOf(2.4), Double.valueOf(3.4), Double.valueOf(4.3), Double.valueOf(5.1), Double.valueOf(5.8), Double.valueOf(6.5), Double.valueOf(7.5), Double.valueOf(8.4), Double.valueOf(8.8)}), ArraysKt.asList(new Double[]{Double.valueOf(1.3), Double.valueOf(2.2), Double.valueOf(3.1), Double.valueOf(4.0), Double.valueOf(4.8), Double.valueOf(5.5), Double.valueOf(6.1), Double.valueOf(7.1), Double.valueOf(8.0), Double.valueOf(8.4)})}));
        Double[] twsValues2 = new Double[10];
        twsValues2[0] = Double.valueOf(4.0);
        twsValues2[1] = Double.valueOf(6.0);
        twsValues2[2] = Double.valueOf(8.0);
        twsValues2[3] = Double.valueOf(10.0);
        twsValues2[4] = Double.valueOf(12.0);
        twsValues2[5] = Double.valueOf(14.0);
        twsValues2[6] = Double.valueOf(16.0);
        twsValues2[7] = Double.valueOf(20.0);
        twsValues2[8] = Double.valueOf(25.0);
        twsValues2[9] = Double.valueOf(30.0);
        secondary = new Polar(ArraysKt.asList(new Double[]{Double.valueOf(42.0), Double.valueOf(50.0), Double.valueOf(60.0), Double.valueOf(75.0), Double.valueOf(90.0), Double.valueOf(110.0), Double.valueOf(120.0), Double.valueOf(135.0), Double.valueOf(150.0), Double.valueOf(165.0), Double.valueOf(180.0)}), ArraysKt.asList(twsValues2), ArraysKt.asList(new List[]{ArraysKt.asList(new Double[]{Double.valueOf(1.6), Double.valueOf(2.8), Double.valueOf(3.9), Double.valueOf(4.7), Double.valueOf(5.3), Double.valueOf(5.7), Double.valueOf(5.9), Double.valueOf(6.0), Double.valueOf(5.8), Double.valueOf(5.2)}), ArraysKt.asList(new Double[]{Double.valueOf(2.0), Double.valueOf(3.3), Double.valueOf(4.5), Double.valueOf(5.4), Double.valueOf(6.0), Double.valueOf(6.3), Double.valueOf(6.5), Double.valueOf(6.6), Double.valueOf(6.5), Double.valueOf(5.9)}), ArraysKt.asList(new Double[]{Double.valueOf(2.3), Double.valueOf(3.7), Double.valueOf(5.0), Double.valueOf(5.9), Double.valueOf(6.4), Double.valueOf(6.7), Double.valueOf(6.9), Double.valueOf(7.1), Double.valueOf(7.0), Double.valueOf(6.6)}), ArraysKt.asList(new Double[]{Double.valueOf(2.5), Double.valueOf(4.0), Double.valueOf(5.3), Double.valueOf(6.2), Double.valueOf(6.8), Double.valueOf(7.1), Double.valueOf(7.3), Double.valueOf(7.6), Double.valueOf(7.6), Double.valueOf(7.3)}), ArraysKt.asList(new Double[]{Double.valueOf(2.6), Double.valueOf(4.1), Double.valueOf(5.4), Double.valueOf(6.3), Double.valueOf(6.9), Double.valueOf(7.3), Double.valueOf(7.6), Double.valueOf(7.9), Double.valueOf(8.1), Double.valueOf(7.9)}), ArraysKt.asList(new Double[]{Double.valueOf(2.6), Double.valueOf(4.1), Double.valueOf(5.3), Double.valueOf(6.3), Double.valueOf(7.0), Double.valueOf(7.5), Double.valueOf(7.9), Double.valueOf(8.4), Double.valueOf(8.8), Double.valueOf(8.7)}), ArraysKt.asList(new Double[]{Double.valueOf(2.5), Double.valueOf(4.0), Double.valueOf(5.2), Double.valueOf(6.2), Double.valueOf(6.9), Double.valueOf(7.5), Double.valueOf(7.9), Double.valueOf(8.6), Double.valueOf(9.2), Double.valueOf(9.2)}), ArraysKt.asList(new Double[]{Double.valueOf(2.2), Double.valueOf(3.6), Double.valueOf(4.8), Double.valueOf(5.8), Double.valueOf(6.6), Double.valueOf(7.2), Double.valueOf(7.7), Double.valueOf(8.5), Double.valueOf(9.3), Double.valueOf(9.6)}), ArraysKt.asList(new Double[]{Double.valueOf(1.8), Double.valueOf(3.0), Double.valueOf(4.2), Double.valueOf(5.2), Double.valueOf(6.0), Double.valueOf(6.7), Double.valueOf(7.3), Double.valueOf(8.1), Double.valueOf(9.0), Double.valueOf(9.5)}), ArraysKt.asList(new Double[]{Double.valueOf(1.5), Double.valueOf(2.6), Double.valueOf(3.7), Double.valueOf(4.6), Double.valueOf(5.4), Double.valueOf(6.1), Double.valueOf(6.7), Double.valueOf(7.6), Double.valueOf(8.5), Double.valueOf(9.0)}), ArraysKt.asList(new Double[]{Double.valueOf(1.4), Double.valueOf(2.4), Double.valueOf(3.4), Double.valueOf(4.3), Double.valueOf(5.1), Double.valueOf(5.8), Double.valueOf(6.4), Double.valueOf(7.3), Double.valueOf(8.2), Double.valueOf(8.7)})}));
    }

    public Polar(List list, List list2, List list3) {
        this.twaAngles = list;
        this.twsSpeeds = list2;
        this.speeds = list3;
    }

    /**
     * Scales every speed by sqrt(max(actualTws, 6) / 12.8).
     * @param actualTws Actual true wind speed
     * @return Scaled Polar with speeds adjusted for actualTws
     */
    public final Polar scaleByWind(double actualTws) {
        // Worked values: actualTws 3 is raised to 6, which gives sqrt(6 / 12.8) ≈ 0.685; 12.8
        // gives exactly 1.0, and 51.2 gives 2.0. The floor keeps light wind from shrinking speeds
        // below about 68.5 percent.
        double twsFactor = Math.sqrt(Math.max(actualTws, 6.0) / 12.8);
        List rows = this.speeds;
        // Sizes the list to the row count, or to 10 when the size isn't known.
        ArrayList scaledSpeeds = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        Iterator it2 = rows.iterator();
        while (it2.hasNext()) {
            Iterable row = (List) it2.next();
            Collection scaledRow = new ArrayList(CollectionsKt.collectionSizeOrDefault(row, 10));
            Iterator it3 = row.iterator();
            while (it3.hasNext()) {
                double value = ((Number) it3.next()).doubleValue();
                scaledRow.add(Double.valueOf(value * twsFactor));
            }
            scaledSpeeds.add(scaledRow);
        }
        // The angle and wind axes are the same list objects as in this table and only the speed
        // rows are new, so the scaled table brackets inputs exactly as the original does.
        return new Polar(this.twaAngles, this.twsSpeeds, scaledSpeeds);
    }

    /**
     * Bilinear interpolation of boat speed.
     * @param twaDeg True Wind Angle in degrees, clamped to 180
     * @param twsKts True Wind Speed
     * @return Estimated boat speed, or 0 below the first angle or without wind
     */
    public final double interpolateSpeed(double twaDeg, double twsKts) {
        List list = this.twaAngles;
        Double firstTwa = (Double) CollectionsKt.firstOrNull(list);
        double minTwa = firstTwa != null ? firstTwa.doubleValue() : 45.0d;
        // Angles below the first tabulated one (45 in primary, 42 in secondary) and zero or
        // negative wind give 0; the cutoff is 45 when the angle list is empty.
        if (twaDeg < minTwa || twsKts <= 0.0d) {
            return 0.0d;
        }
        // Angles past 180 are read as 180 rather than reflected, so 200 uses the 180 row.
        double actualTwa = Math.min(twaDeg, 180.0d);
        // Worked example with primary, angle 90 and wind 9: the angle search stops at pair (3, 4)
        // with tf = (90 − 75) / 15 = 1.0, and the wind search gives columns (2, 3) with sf = (9 −
        // 8) / 2 = 0.5.
        Triple twaBracket = bracket(list, actualTwa);
        final int icT1 = ((Number) twaBracket.getFirst()).intValue();
        int icT2 = ((Number) twaBracket.getSecond()).intValue();
        double tf = ((Number) twaBracket.getThird()).doubleValue();
        List listTwsSpeeds = this.twsSpeeds;
        // Wind above the last entry brackets to (last, last, 0), so speeds stay at the 30 knot
        // column and are not extrapolated; wind below the first entry gives (0, 0, 0), which the
        // branch further down replaces.
        Triple twsBracket = bracket(listTwsSpeeds, twsKts);
        int iCS1 = ((Number) twsBracket.getFirst()).intValue();
        int iCS2 = ((Number) twsBracket.getSecond()).intValue();
        double sf = ((Number) twsBracket.getThird()).doubleValue();
        List rows = this.speeds;
        // Blends along the wind axis within the lower angle row; in the example, the 75 degree row
        // gives 4.7 · 0.5 + 5.8 · 0.5 = 5.25.
        double speedLow = (((Number) ((List) rows.get(icT1)).get(iCS1)).doubleValue() * (1 - sf)) + (((Number) ((List) rows.get(icT1)).get(iCS2)).doubleValue() * sf);
        // The same blend for the upper row gives 5.1 · 0.5 + 6.2 · 0.5 = 5.65 at 90 degrees, so
        // the result is 5.25 · 0 + 5.65 · 1 = 5.65.
        double speedHigh = (((Number) ((List) rows.get(icT2)).get(iCS1)).doubleValue() * (1 - sf)) + (((Number) ((List) rows.get(icT2)).get(iCS2)).doubleValue() * sf);
        // Below the lowest tabulated wind speed, scale the first column linearly
        if (twsKts < ((Number) listTwsSpeeds.get(0)).doubleValue()) {
            // Example: wind 2 against a first column of 4 gives a factor of 0.5, so at angle 90
            // the result is 0.5 · 2.3 = 1.15, which falls linearly to 0 as the wind approaches 0.
            double twsFactor = twsKts / ((Number) listTwsSpeeds.get(0)).doubleValue();
            speedLow = twsFactor * ((Number) ((List) rows.get(icT1)).get(0)).doubleValue();
            speedHigh = twsFactor * ((Number) ((List) rows.get(icT2)).get(0)).doubleValue();
        }
        // Final blend across angles; tf is 0 at or beyond either end of the angle axis, and there
        // both indices are equal, so a single row decides the result.
        return (speedLow * (1 - tf)) + (speedHigh * tf);
    }

    /**
     * The indices of the pair in the ascending list xs that brackets x and the share of the second;
     * outside the range both indices are the nearest end. For example, 0, 10, 20 and 15 give
     * (1, 2, 0.5).
     */
    static Triple bracket(List xs, double x) {
        // Requires a non-empty ascending list. A value equal to an interior entry k stops the scan
        // at pair (k − 1, k) with share 1.0, so the result still lands exactly on entry k.
        int last = xs.size() - 1;
        if (x <= ((Number) xs.get(0)).doubleValue()) {
            return new Triple(0, 0, 0.0d);
        }
        if (x >= ((Number) xs.get(last)).doubleValue()) {
            return new Triple(last, last, 0.0d);
        }
        int i = 0;
        // The scan ends because x is below the last entry, and on exit xs[i] < x <= xs[i + 1], so
        // high is strictly greater than low and the division cannot be by zero.
        while (((Number) xs.get(i + 1)).doubleValue() < x) {
            i++;
        }
        double low = ((Number) xs.get(i)).doubleValue();
        double high = ((Number) xs.get(i + 1)).doubleValue();
        return new Triple(i, i + 1, (x - low) / (high - low));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Polar)) {
            return false;
        }
        Polar polar = (Polar) other;
        // Lists compare element by element, so two tables built separately from the same numbers
        // are equal.
        if (!Intrinsics.areEqual(this.twaAngles, polar.twaAngles) || !Intrinsics.areEqual(this.twsSpeeds, polar.twsSpeeds)) {
            return false;
        }
        return Intrinsics.areEqual(this.speeds, polar.speeds);
    }

    @Override
    public final int hashCode() {
        // Combines twaAngles, twsSpeeds (through HashHelper.hashObject) and speeds; list hashes
        // depend only on elements, so equal tables hash equally.
        return this.speeds.hashCode() + HashHelper.hashObject(this.twsSpeeds, this.twaAngles.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Polar(twa=" + this.twaAngles + ", tws=" + this.twsSpeeds + ", v=" + this.speeds + ")";
    }
}
