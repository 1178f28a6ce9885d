/*
 * Draws a 48-hour timeline on a canvas. It draws a faint rounded background bar, one coloured slot
 * per hour that raises threshold alerts, a rounded band per time window, and a label every 12
 * hours below the bar. All x positions map seconds since the hour-aligned start linearly onto the
 * canvas width. The shared text paint has its size set here before labels are measured and drawn.
 */
package app.synotro.ui;

import android.graphics.Paint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.marine.GoLimits;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.Period;
import app.marine.TimeWindow;
import app.marine.Wave;
import app.marine.WeatherHour;
import app.marine.Wind2;
import app.theme.AppColors;
import kotlin.Unit;

public final class TimelineDrawer implements l8.c_2 {
    public final long $start;
    public final ArrayList $windowHours;
    public final GoLimits $limits;
    public final List $windows;
    public final Paint $textPaint;

    public TimelineDrawer(long start, ArrayList windowHours, GoLimits limits, List windows, Paint paint) {
        this.$start = start;
        this.$windowHours = windowHours;
        this.$limits = limits;
        this.$windows = windows;
        this.$textPaint = paint;
    }

    @Override
    public final Object e(Object $this$Canvas) {
        p1.d_2 $this$Canvas2 = (p1.d_2) $this$Canvas;
        // the timeline covers 48 hours (172800 s) from the start of the current hour
        long start = this.$start - (this.$start % 3600);
        // The canvas size packs width in the high 32 bits, so shifting right by 32 recovers the
        // width float.
        float width = Float.intBitsToFloat((int) ($this$Canvas2.e() >> 32));
        float h = $this$Canvas2.z(16);
        // sizes, offsets and corner radii are passed as two floats packed into a long
        long gridColor = n1.r_2.b(0.35f, AppColors.gridColor());
        p1.d_2.U($this$Canvas2, gridColor, 0L,
                ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL),
                ((long) Float.floatToRawIntBits(8.0f) << 32) | (Float.floatToRawIntBits(8.0f) & 0xffffffffL),
                null, 242);
        ArrayList windowHours = this.$windowHours;
        int size = windowHours.size();
        int i = 0;
        while (i < size) {
            Object next = windowHours.get(i);
            i++;
            WeatherHour hour = (WeatherHour) next;
            // The range is half-open, so an hour exactly 172800 s after start is not drawn.
            if (hour.time >= start && hour.time < 172800 + start) {
                ArrayList alerts = MarineForecastParser.thresholdAlerts(hour, this.$limits);
                if (!alerts.isEmpty()) {
                    // wave and period alerts alone don't mark the hour as active
                    boolean active = false;
                    for (int j = 0; j < alerts.size(); j++) {
                        Wind2 alert = (Wind2) alerts.get(j);
                        if (!(alert instanceof Wave) && !(alert instanceof Period)) {
                            active = true;
                            break;
                        }
                    }
                    long color = active ? AppColors.activeSpanColor() : AppColors.inactiveSpanColor();
                    // Each slot is width/48 wide at x = (time - start)/172800 * width. For
                    // example, with width 960 an hour 6 h in starts at 120 and is 20 wide.
                    p1.d_2.V($this$Canvas2, n1.r_2.b(0.8f, color),
                            ((long) Float.floatToRawIntBits((hour.time - start) / 172800.0f * width) << 32)
                                    | (Float.floatToRawIntBits(0.0f) & 0xffffffffL),
                            ((long) Float.floatToRawIntBits(width / 48) << 32)
                                    | (Float.floatToRawIntBits(h) & 0xffffffffL),
                            null, 120);
                }
            }
        }
        // Windows are not range-filtered, so a span outside the 48 hours is placed partly or
        // wholly off the bar.
        for (TimeWindow span : (List<TimeWindow>) this.$windows) {
            long bandColor = AppColors.bandColor();
            float left = (span.start - start) / 172800.0f * width;
            float right = (span.end - start) / 172800.0f * width;
            p1.d_2.U($this$Canvas2, bandColor,
                    ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL),
                    ((long) Float.floatToRawIntBits(Math.max(2.0f, right - left)) << 32)
                            | (Float.floatToRawIntBits(h) & 0xffffffffL),
                    ((long) Float.floatToRawIntBits(8.0f) << 32) | (Float.floatToRawIntBits(8.0f) & 0xffffffffL),
                    null, 240);
        }
        float textSize = $this$Canvas2.j0(g6.n0_2.d(10));
        this.$textPaint.setTextSize(textSize);
        // Draws labels at 0, 12, 24, 36 and 48 hours, with the first reading the localized now
        // text.
        for (int hour2 = 0; hour2 <= 48; hour2 += 12) {
            long t = (((long) hour2) * 3600) + start;
            // Seconds are multiplied by 1000 because Date takes milliseconds, and SimpleDateFormat
            // formats in the default time zone with the Localizer locale.
            String label = hour2 == 0 ? Localizer.getString("core.wxh.now") : new SimpleDateFormat("HH:mm", Localizer.currentLocale()).format(new Date(1000 * t));
            float lw = this.$textPaint.measureText(label);
            // The centred x, label centre minus half its width, goes to g6.vc.b with 0 and width -
            // lw, and the baseline sits one text size plus 4 below the bar height.
            n1.c_2.a($this$Canvas2.G().x()).drawText(label, g6.vc.b((t - start) / 172800.0f * width - (lw / 2), 0.0f, width - lw), this.$textPaint.getTextSize() + h + 4.0f, this.$textPaint);
        }
        return Unit.INSTANCE;
    }
}
