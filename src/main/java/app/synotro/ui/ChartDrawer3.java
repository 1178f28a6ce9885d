/*
 * Draws a time-series chart, centred on time, on the canvas passed to e. It draws labels at four
 * points of the window, a dashed horizontal value grid, the past points as a filled area with a
 * solid line, the future points as a dashed line, and a vertical now-line. When
 * AnchorCards.valueAt finds a value it also draws a marker of two circles. Geometry comes from the
 * canvas's packed size, read through e(), with a fixed offset of 56 on the time axis and bounds of
 * 10 and 30 on the value axis. AnchorCards.mapToPixels and interpolateY turn times and values into
 * pixels. If fewer than two points fall inside the window, only a no-data label is drawn.
 */
package app.synotro.ui;

import app.marine.Localizer;
import app.theme.AppColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;

/**
 * Canvas draw callback of a chart that spans 12 hours before and 24 hours
 * after the given time: time labels, a dashed value grid, the past values
 * as a filled line, the future values as a dashed line and a marker at the
 * current time.
 */
public final class ChartDrawer3 implements l8.c_2 {
    /**
     * The centre of the window. The offsets below treat it as a count of minutes.
     */
    public final long time;
    /**
     * Handed unchanged to every AnchorCards.drawLabel call.
     */
    public final q2.n0_2 textStyle;
    /**
     * Each element is a y7.f_2: its d is read as a long time and its e as a double value. The
     * paths join the points in list order, not in time order.
     */
    public final ArrayList points;
    /**
     * The smallest value span the axis may show; see the widening step below.
     */
    public final double minRange;
    /**
     * Base colour of the area, the past and future lines and the first marker circle.
     */
    public final long color;


    public ChartDrawer3(long $chartColor, q2.n0_2 $textMeasurer, ArrayList $points, double $minRange, long $tmp1_rcvr) {
        this.time = $chartColor;
        this.textStyle = $textMeasurer;
        this.points = $points;
        this.minRange = $minRange;
        this.color = $tmp1_rcvr;
    }

    @Override
    public final Object e(Object obj) {
        p1.d_2 $this$Canvas = (p1.d_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // 720 and 1440 are the 12- and 24-hour offsets in minutes, which matches the "+12" label
        // placed at time + 720. For example, time 600 gives a window of -120..2040.
        long t0 = (time - 720);
        long t1 = time + 1440;
        // The low 32 bits of the packed size minus a 30 margin. Although named plotW, this is the
        // extent passed to interpolateY and the far end of the now-line, so it runs along the
        // value axis.
        float plotW = Float.intBitsToFloat((int)($this$Canvas.e() & 0xFFFFFFFFL)) - 30.0f;
        // The high 32 bits minus 56, used as the time-axis extent for mapToPixels. Grid lines run
        // from 56 to the full high-bit size, so 56 is the offset before the plot begins.
        float plotH = Float.intBitsToFloat((int)($this$Canvas.e() >> 32)) - 56.0f;
        String text$iv = Localizer.getString("phone.graphics.12_ch");
        float f = AnchorCards.mapToPixels(t0, t1, plotH, t0);
        // 30.0f / 2 is evaluated first, so the label row sits 15 inside the full low-bit size,
        // halfway into the 30 margin left past plotW.
        float f2 = Float.intBitsToFloat((int)($this$Canvas.e() & 0xFFFFFFFFL)) - 30.0f / 2;
        // Packs x into the high 32 bits and the row into the low 32 bits as raw float bits. Every
        // position below is built the same way.
        long j = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
        long j2 = g6.n0_2.d(10);
        q2.n0_2 textMeasurer = this.textStyle;
        AnchorCards.drawLabel($this$Canvas, textMeasurer, text$iv, j, j2, 0L, false, 0.0f, 0.0f, 176);
        String text$iv2 = Localizer.getString("phone.graphics.seychas");
        float f3 = AnchorCards.mapToPixels(t0, t1, plotH, time);
        float f4 = Float.intBitsToFloat((int)($this$Canvas.e() & 0xFFFFFFFFL)) - 30.0f / 2;
        long j3 = (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f4) & 0xffffffffL;
        long j4 = g6.n0_2.d(10);
        long j5 = AppColors.textColor();
        AnchorCards.drawLabel($this$Canvas, textMeasurer, text$iv2, j3, j4, j5, true, 0.0f, 0.0f, 192);
        String text$iv3 = "+12";
        float f5 = AnchorCards.mapToPixels(t0, t1, plotH, time + 720);
        float f6 = Float.intBitsToFloat((int)($this$Canvas.e() & 0xFFFFFFFFL)) - 30.0f / 2;
        long j6 = (long) Float.floatToRawIntBits(f5) << 32 | Float.floatToRawIntBits(f6) & 0xffffffffL;
        long j7 = g6.n0_2.d(10);
        AnchorCards.drawLabel($this$Canvas, textMeasurer, text$iv3, j6, j7, 0L, false, 0.0f, 0.0f, 240);
        String text$iv4 = Localizer.getString("phone.graphics.24_ch");
        float f7 = AnchorCards.mapToPixels(t0, t1, plotH, t1);
        float f8 = Float.intBitsToFloat((int)($this$Canvas.e() & 0xFFFFFFFFL)) - 30.0f / 2;
        long j8 = (long) Float.floatToRawIntBits(f7) << 32 | Float.floatToRawIntBits(f8) & 0xffffffffL;
        long j9 = g6.n0_2.d(10);
        AnchorCards.drawLabel($this$Canvas, textMeasurer, text$iv4, j8, j9, 0L, false, 1.0f, 0.0f, 176);
        // Keeps the points with t0 <= t <= t1, both ends included, in their list order.
        ArrayList $this$filter$iv = new ArrayList();
        for (Object element$iv : (Iterable) this.points) {
            y7.f_2 p = (y7.f_2) element$iv;
            long t = ((Number) p.d).longValue();
            if ((t0 <= t) && (t <= t1)) {
                $this$filter$iv.add(element$iv);
            }
        }
        ArrayList pts = $this$filter$iv;
        // Two points are the minimum for a line. With fewer, a centred label is drawn, and the
        // grid, lines and marker are all skipped.
        if (pts.size() < 2) {
            String text$iv5 = Localizer.getString("phone.graphics.net_dannykh");
            // This is the centre of the plot box: 56 + plotH / 2 along time, and (10 + plotW) / 2
            // along value. These are the same bounds the grid and the now-line use.
            long j11 = (long) Float.floatToRawIntBits(plotH / 2 + 56.0f) << 32 | Float.floatToRawIntBits((10.0f + plotW) / 2) & 0xffffffffL;
            long j12 = g6.n0_2.d(12);
            long j13 = AppColors.dimColor();
            AnchorCards.drawLabel($this$Canvas, textMeasurer, text$iv5, j11, j12, j13, false, 0.0f, 0.0f, 224);
            return Unit.INSTANCE;
        }
        Iterator iterator$iv = pts.iterator();
        if (!iterator$iv.hasNext()) {
            throw new NoSuchElementException();
        }
        // pts holds at least two points here, so neither NoSuchElementException branch can be
        // reached.
        double min$iv = ((Number) ((y7.f_2) iterator$iv.next()).e).doubleValue();
        while (iterator$iv.hasNext()) {
            double v$iv = ((Number) ((y7.f_2) iterator$iv.next()).e).doubleValue();
            min$iv = Math.min(min$iv, v$iv);
        }
        // The min and max go into m8.v_2 holders, which is the form interpolateY is called with.
        m8.v_2 minV = new m8.v_2();
        minV.d = min$iv;
        Iterator iterator$iv2 = pts.iterator();
        if (!iterator$iv2.hasNext()) {
            throw new NoSuchElementException();
        }
        double max$iv = ((Number) ((y7.f_2) iterator$iv2.next()).e).doubleValue();
        while (iterator$iv2.hasNext()) {
            double v$iv2 = ((Number) ((y7.f_2) iterator$iv2.next()).e).doubleValue();
            max$iv = Math.max(max$iv, v$iv2);
        }
        m8.v_2 maxV = new m8.v_2();
        maxV.d = max$iv;
        // Widen the value range to at least minRange, or pad it by 1 on each side
        if (maxV.d - minV.d < this.minRange) {
            // Example with minRange 6 and values 10..12: the span 2 is below 6 and the mid is 11,
            // so the axis becomes 8..14. With values 10..20, the span 10 is wide enough and
            // padding gives 9..21.
            double mid = (minV.d + maxV.d) / 2;
            double half = this.minRange / 2;
            minV.d = mid - half;
            maxV.d = mid + half;
        } else {
            minV.d = minV.d - 1;
            maxV.d = maxV.d + 1;
        }
        double range = maxV.d - minV.d;
        // Spans up to 14 get a grid line every 2, and wider spans get one every 5. Both examples
        // above (spans 6 and 12) use 2.
        double step = range <= 14.0 ? 2.0 : 5.0;
        // The first grid value is the smallest multiple of step at or above min. For 8..14 that
        // gives lines at 8, 10, 12 and 14. For 9..21 the first line is at 10, and the lines stop
        // at 20 because 22 is past 21.
        double v = Math.ceil(minV.d / step) * step;
        while (v <= maxV.d) {
            long j14 = AppColors.gridColor();
            // The dashed line sits at the value's y and runs from x = 56 to the full high-bit
            // size, with a 4-on, 6-off pattern.
            long j15 = (long) Float.floatToRawIntBits(AnchorCards.interpolateY(plotW, minV, maxV, v)) & 0xffffffffL;
            long j16 = (long) Float.floatToRawIntBits(56.0f) << 32 | j15;
            long j17 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)($this$Canvas.e() >> 32))) << 32;
            long j18 = j17 | (long) Float.floatToRawIntBits(AnchorCards.interpolateY(plotW, minV, maxV, v)) & 0xffffffffL;
            p1.d_2.k0($this$Canvas, j14, j16, j18, 1.0f, 0, n1.e0_2.a(new float[]{4.0f, 6.0f}), 464);
            // The label text is v truncated to an int, drawn at x = 50, which is 6 before the grid
            // starts.
            int e$iv = (int) v;
            String tl = String.valueOf(e$iv);
            long j19 = (long) Float.floatToRawIntBits(56.0f - 6) << 32 | Float.floatToRawIntBits(AnchorCards.interpolateY(plotW, minV, maxV, v)) & 0xffffffffL;
            long j20 = g6.n0_2.d(9);
            long j21 = AppColors.dimColor();
            AnchorCards.drawLabel($this$Canvas, textMeasurer, tl, j19, j20, j21, false, 1.0f, 0.0f, 160);
            v += step;
        }
        // A point exactly at time counts as past, so when one exists the solid line reaches the
        // now-line.
        ArrayList $this$filter$iv2 = new ArrayList();
        for (Object element$iv2 : (Iterable) pts) {
            y7.f_2 p = (y7.f_2) element$iv2;
            long l = ((Number) p.d).longValue();
            if (l <= time) {
                $this$filter$iv2.add(element$iv2);
            }
        }
        ArrayList past = $this$filter$iv2;
        ArrayList $this$filter$iv3 = new ArrayList();
        for (Object element$iv3 : (Iterable) pts) {
            y7.f_2 p = (y7.f_2) element$iv3;
            long l = ((Number) p.d).longValue();
            if (l > time) {
                $this$filter$iv3.add(element$iv3);
            }
        }
        ArrayList future = $this$filter$iv3;
        // The filled area and the solid line need at least two past points. With one or none, only
        // the dashed future line can appear.
        if (past.size() >= 2) {
            n1.h_2 line = n1.k_2.a();
            // The area path starts on the plotW edge below the first past point and runs through
            // every past point. It then drops back to plotW at the time of the point given by
            // z7.m_2.F(past), and is closed so it can be filled.
            line.f(AnchorCards.mapToPixels(t0, t1, plotH, ((Number) ((y7.f_2) past.get(0)).d).longValue()), plotW);
            int size$iv = past.size();
            for (int i = 0; i < size$iv; i++) {
                y7.f_2 pt = (y7.f_2) past.get(i);
                line.e(AnchorCards.mapToPixels(t0, t1, plotH, ((Number) pt.d).longValue()),
                        AnchorCards.interpolateY(plotW, minV, maxV, ((Number) pt.e).doubleValue()));
            }
            line.e(AnchorCards.mapToPixels(t0, t1, plotH, ((Number) ((y7.f_2) z7.m_2.F(past)).d).longValue()), plotW);
            line.c();
            n1.r_2[] colorUtilsArray = new n1.r_2[2];
            long j22 = n1.r_2.b(0.28f, this.color);
            colorUtilsArray[0] = new n1.r_2(j22);
            long j23 = n1.r_2.b(0.03f, this.color);
            colorUtilsArray[1] = new n1.r_2(j23);
            p1.d_2.H($this$Canvas, line, n1.e0_2.b(g6.ff.g(colorUtilsArray),
                    10.0f, plotW, 8), 0.0f, null, 60);
            // A separate, unclosed path for the solid line. It starts at the first past point and
            // continues through the points from z7.m_2.w(past, 1).
            line = n1.k_2.a();
            line.f(AnchorCards.mapToPixels(t0, t1, plotH, ((Number) ((y7.f_2) past.get(0)).d).longValue()),
                    AnchorCards.interpolateY(plotW, minV, maxV, ((Number) ((y7.f_2) past.get(0)).e).doubleValue()));
            for (y7.f_2 pt : (List<y7.f_2>) z7.m_2.w(past, 1)) {
                line.e(AnchorCards.mapToPixels(t0, t1, plotH, ((Number) pt.d).longValue()),
                        AnchorCards.interpolateY(plotW, minV, maxV, ((Number) pt.e).doubleValue()));
            }
            p1.d_2.a0($this$Canvas, line, this.color, new p1.h_2(4.8f, 0.0f, 1, 0, null, 26), 52);
        }
        if (!future.isEmpty()) {
            // The dashed line starts at the value from z7.m_2.G(past). When that value is null, it
            // starts at the first future point instead, so it always has a start point.
            y7.f_2 lastPast = (y7.f_2) z7.m_2.G(past);
            if (lastPast == null) {
                lastPast = (y7.f_2) future.get(0);
            }
            n1.h_2 fline = n1.k_2.a();
            fline.f(AnchorCards.mapToPixels(t0, t1, plotH, ((Number) lastPast.d).longValue()),
                    AnchorCards.interpolateY(plotW, minV, maxV, ((Number) lastPast.e).doubleValue()));
            int size$iv2 = future.size();
            for (int i = 0; i < size$iv2; i++) {
                y7.f_2 pt = (y7.f_2) future.get(i);
                fline.e(AnchorCards.mapToPixels(t0, t1, plotH, ((Number) pt.d).longValue()),
                        AnchorCards.interpolateY(plotW, minV, maxV, ((Number) pt.e).doubleValue()));
            }
            // Drawn with a {10, 8} dash pattern.
            p1.d_2.a0($this$Canvas, fline, n1.r_2.b(0.85f, this.color),
                    new p1.h_2(4.0f, 0.0f, 1, 0, n1.e0_2.a(new float[]{10.0f, 8.0f}), 10), 52);
        }
        // The now-line runs from value-axis pixel 10 to plotW at time's x, whether or not any
        // point lies there.
        float nowXPx = AnchorCards.mapToPixels(t0, t1, plotH, time);
        long j24 = n1.r_2.b(0.45f, AppColors.textColor());
        float f9 = nowXPx;
        long j25 = (long) Float.floatToRawIntBits(f9) << 32;
        p1.d_2.k0($this$Canvas, j24, j25 | Float.floatToRawIntBits(10.0f) & 0xffffffffL,
                j25 | Float.floatToRawIntBits(plotW) & 0xffffffffL, 2.4f, 0, null, 496);
        // If valueAt returns null for this time, no marker is drawn. Otherwise two circles are
        // drawn at 9.0 on the same spot: one in color, and one in highlightColor with a p1.h_2
        // built from 3.0.
        Number firstPast = AnchorCards.valueAt(pts, time);
        if (firstPast != null) {
            double d = firstPast.doubleValue();
            long j26 = this.color;
            long j27 = (long) Float.floatToRawIntBits(nowXPx) << 32;
            p1.d_2.D($this$Canvas, j26, 9.0f,
                    j27 | Float.floatToRawIntBits(AnchorCards.interpolateY(plotW, minV, maxV, d)) & 0xffffffffL, null, 120);
            long j28 = AppColors.highlightColor();
            long j29 = (long) Float.floatToRawIntBits(nowXPx) << 32;
            long j30 = (long) Float.floatToRawIntBits(AnchorCards.interpolateY(plotW, minV, maxV, d)) & 0xffffffffL;
            p1.d_2.D($this$Canvas, j28, 9.0f, j30 | j29, new p1.h_2(3.0f, 0.0f, 0, 0, null, 30), 104);
        }
        return Unit.INSTANCE;
    }

}
