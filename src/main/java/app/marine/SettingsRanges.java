/*
 * Holds the allowed range of each numeric setting as a Limit with a key, a minimum, a maximum, a
 * phone step, a watch step and an integer flag. It also offers helpers that keep a value inside
 * such a range. clampToRange is the base: clampAndLog records a message when clamping changed a
 * value, and snapToStep moves a value one grid step and clamps the result. formatNumber prints the
 * values for those messages.
 */
package app.marine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class SettingsRanges {
    public static final Limit alarmDelay;
    public static final Limit antennaBow;
    public static final Limit anchorDepth;
    public static final Limit boatLength;
    public static final Limit bow;
    public static final Limit chain;
    public static final Limit chainMarks;
    public static final Limit chainOnBoard;
    public static final Limit draft;
    public static final Limit goGust;
    public static final Limit goHours;
    public static final Limit goPeriod;
    public static final Limit goWave;
    public static final Limit goWind;
    public static final Limit keelClear;
    public static final Limit motorKn;
    public static final Limit port;
    public static final Limit shallowAnchor;
    public static final Limit shallowRun;
    public static final Limit shoreMargin;

    static {
        // Sized for the 21 limits below; radius has no static field and is kept only in this
        // array.
        Limit[] limits = new Limit[21];
        boatLength = new Limit("boatLength", 5.0d, 40.0d, 0.1d, 0.5d, false);
        draft = new Limit("draft", 0.3d, 5.0d, 0.05d, 0.1d, false);
        bow = new Limit("bow", 0.3d, 4.0d, 0.1d, 0.1d, false);
        chainOnBoard = new Limit("chainOnBoard", 15.0d, 200.0d, 5.0d, 5.0d, true);
        antennaBow = new Limit("antennaBow", 0.0d, 40.0d, 0.5d, 0.5d, false);
        chainMarks = new Limit("chainMarks", 1.0d, 50.0d, 1.0d, 1.0d, true);
        anchorDepth = new Limit("anchorDepth", 1.0d, 60.0d, 0.5d, 0.5d, false);
        chain = new Limit("chain", 10.0d, 200.0d, 5.0d, 5.0d, true);
        Limit radius = new Limit("radius", 10.0d, 300.0d, 5.0d, 5.0d, true);
        alarmDelay = new Limit("alarmDelay", 5.0d, 120.0d, 5.0d, 5.0d, true);
        keelClear = new Limit("keelClear", 0.5d, 5.0d, 0.5d, 0.5d, false);
        shoreMargin = new Limit("shoreMargin", 100.0d, 800.0d, 50.0d, 50.0d, true);
        motorKn = new Limit("motorKn", 3.0d, 12.0d, 0.5d, 0.5d, false);
        shallowRun = new Limit("shallowRun", 0.3d, 5.0d, 0.1d, 0.1d, false);
        shallowAnchor = new Limit("shallowAnchor", 0.2d, 3.0d, 0.1d, 0.1d, false);
        goWind = new Limit("goWind", 8.0d, 40.0d, 1.0d, 1.0d, true);
        goGust = new Limit("goGust", 10.0d, 50.0d, 1.0d, 1.0d, true);
        goWave = new Limit("goWave", 0.5d, 6.0d, 0.1d, 0.1d, false);
        goPeriod = new Limit("goPeriod", 0.0d, 12.0d, 1.0d, 1.0d, true);
        goHours = new Limit("goHours", 1.0d, 24.0d, 1.0d, 1.0d, true);
        port = new Limit("port", 1.0d, 65535.0d, 1.0d, 1.0d, true);
        limits[0] = boatLength;
        limits[1] = draft;
        limits[2] = bow;
        limits[3] = chainOnBoard;
        limits[4] = antennaBow;
        limits[5] = chainMarks;
        limits[6] = anchorDepth;
        limits[7] = chain;
        limits[8] = radius;
        limits[9] = alarmDelay;
        limits[10] = keelClear;
        limits[11] = shoreMargin;
        limits[12] = motorKn;
        limits[13] = shallowRun;
        limits[14] = shallowAnchor;
        limits[15] = goWind;
        limits[16] = goGust;
        limits[17] = goWave;
        limits[18] = goPeriod;
        limits[19] = goHours;
        limits[20] = port;
        g6.ff.g(limits);
    }

    /**
     * Copies the chain limit with a new maximum that never drops below its minimum: maxValue 80
     * gives 10..80, while maxValue 5 gives 10..10.
     */
    public static final Limit chainMaxLimit(double maxValue) {
        Limit limit = chain;
        return new Limit(limit.key, limit.min, Math.max(limit.min, maxValue), limit.stepPhone, limit.stepWatch, limit.integer);
    }

    /**
     * For finite values coerceIn keeps the value within min..max; with chain, 250 becomes 200 and
     * 3 becomes 10.
     */
    public static final double clampToRange(double value, Limit limit) {
        // NaN and infinities fall back to the minimum
        return Math.abs(value) <= Double.MAX_VALUE ? RangesKt.coerceIn(value, limit.min, limit.max) : limit.min;
    }

    public static final double clampAndLog(ArrayList arrayList, Limit limit, double value) {
        String message;
        double clampToRange = clampToRange(value, limit);
        // Equality tells whether clamping changed the value; a NaN input never equals its clamped
        // result, so it is always logged.
        if (value == clampToRange) {
            message = null;
        } else {
            message = "settings clamp " + limit.key + " " + formatNumber(value) + "->" + formatNumber(clampToRange);
        }
        if (message != null) {
            arrayList.add(message);
        }
        return clampToRange;
    }

    public static final String formatNumber(double value) {
        if (!(Math.abs(value) <= Double.MAX_VALUE)) {
            return "nan";
        }
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        String text = u8.g_2.U(u8.g_2.U(String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), '0'), '.');
        // The text -0 is shown as 0.
        return Intrinsics.areEqual(text, "-0") ? "0" : text;
    }

    /**
     * Non-positive steps and non-finite values skip the grid and are only clamped. Example with
     * draft (min 0.3) and step 0.1: value 0.47 going up gives (0.47 - 0.3) / 0.1 + 0.5 = 2.2,
     * floored to index 2. Adding one gives 3, and 0.3 + 3 * 0.1 rounds to 0.6. At 0.3 going down
     * the index drops to -1, giving 0.2, which clamps back to 0.3.
     */
    public static final double snapToStep(double value, boolean up, Limit limit, double step) {
        if (step <= 0.0d || !(Math.abs(value) <= Double.MAX_VALUE)) {
            return clampToRange(value, limit);
        }
        double min = limit.min;
        // move one step from the nearest grid point, rounded to 6 decimals
        return clampToRange(Math.floor((min + ((Math.floor(((value - min) / step) + 0.5d) + (up ? 1 : -1)) * step)) * 1000000.0d + 0.5d) / 1000000.0d, limit);
    }
}
