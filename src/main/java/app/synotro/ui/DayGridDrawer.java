/*
 * Draws a two-day timeline bar on a canvas: a translucent track across the full width, an optional
 * coloured span between lowValue and highValue, and a tick at each local midnight inside the
 * window. Every horizontal position comes from AnchorCards.calcProgressFraction for the same start
 * and end. Offsets and sizes pack the x or width into the high 32 bits and the y or height into
 * the low 32 bits.
 */
package app.synotro.ui;

import app.theme.AppColors;
import java.util.Calendar;
import kotlin.Unit;

public final class DayGridDrawer implements l8.c_2 {
    public final long startMillis;
    public final long lowValue;
    public final long highValue;
    /**
     * Only compared with 2 and 3, to choose the input to the span colour.
     */
    public final int level;

    public DayGridDrawer(int i, long startMillis, long lowValue, long highValue) {
        this.startMillis = startMillis;
        this.lowValue = lowValue;
        this.highValue = highValue;
        this.level = i;
    }

    @Override
    public final Object e(Object obj) {
        p1.d_2 drawScope = (p1.d_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long j = this.startMillis;
        // Values are in minutes; the bar spans 2880 minutes (two days)
        long j2 = j + 2880;
        // This takes the low half of the packed size, which is the canvas height. Halving the
        // height minus the 12-unit bar gives the top y that centres the bar; for example, a height
        // of 40 gives 14.
        float width = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - 12.0f;
        float f = 2;
        float f2 = width / f;
        long withAlpha = n1.r_2.b(0.6f, AppColors.getGridColor());
        // Offsets, sizes and corner radii are two floats packed into one long
        long topLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
        // The high half of the packed size, the full canvas width, is reused as the track length.
        long fullWidth = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)));
        long barSize = Float.floatToRawIntBits(12.0f) & 0xffffffffL | fullWidth << 32;
        // Half of the 12-unit bar height, so both ends of the track and span are fully rounded.
        float radius = 12.0f / f;
        p1.d_2.U(drawScope, withAlpha, topLeft, barSize, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
        float calcProgressFraction = AnchorCards.calcProgressFraction(j, j2, drawScope, this.lowValue);
        float calcProgressFraction2 = AnchorCards.calcProgressFraction(j, j2, drawScope, this.highValue);
        // The span is drawn only when the high value maps strictly to the right of the low value,
        // so equal or reversed values leave just the track.
        if (calcProgressFraction2 > calcProgressFraction) {
            int i = this.level;
            // A level of 3 or above gives 30.0 and a level of exactly 2 gives 25.0. Anything else,
            // including 0 or negative levels, gives 18.0.
            long depthColor = AnchorCards.depthColor(i >= 3 ? 30.0d : i == 2 ? 25.0d : 18.0d);
            long rangeOffset = (long) Float.floatToRawIntBits(calcProgressFraction) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
            // The span is at least 12 wide, so a very short range still shows as a dot; ends
            // mapped to 100 and 104 give a width of 12, not 4.
            long rangeSize = (long) Float.floatToRawIntBits(Math.max(calcProgressFraction2 - calcProgressFraction, 12.0f)) << 32
                    | Float.floatToRawIntBits(12.0f) & 0xffffffffL;
            long radiusBits = Float.floatToRawIntBits(radius);
            // Both radius halves are the same value, so the order in which they are packed makes
            // no difference.
            p1.d_2.U(drawScope, depthColor, rangeOffset, rangeSize, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, null, 240);
        }
        Calendar calendar = Calendar.getInstance();
        long minuteMillis = 60000;
        // Minutes times 60000 give the epoch milliseconds Calendar needs. Fields 11, 12 and 5 are
        // HOUR_OF_DAY, MINUTE and DATE, so these calls move to the first local midnight after the
        // start.
        calendar.setTimeInMillis(j * minuteMillis);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.add(5, 1);
        // One tick at each midnight inside the range
        for (long j3 = calendar.getTimeInMillis() / minuteMillis; j3 < j2; calendar.add(5, 1), j3 = calendar.getTimeInMillis() / minuteMillis) {
            long textColor = AppColors.getTextColor();
            float x = AnchorCards.calcProgressFraction(j, j2, drawScope, j3);
            float overhang = 6;
            p1.d_2.k0(drawScope, textColor, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(f2 - overhang) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(AnchorCards.calcProgressFraction(j, j2, drawScope, j3)) << 32
                    | Float.floatToRawIntBits(f2 + 12.0f + overhang) & 0xffffffffL, 2.0f, 0, null, 496);
        }
        return Unit.INSTANCE;
    }
}
