/*
 * Draws a time series on a canvas. Points whose time is at or after startTime are scaled into the
 * drawing area and split into segments wherever the time gap exceeds 30000. Each segment gets a
 * gradient-filled area and a stroked line, and a dot marks the final point. Each point is a y7.f_2
 * whose d holds the time and whose e holds the value. The x position is linear between startTime
 * and endTime, and the y position maps the visible min-to-max range onto the height minus a 3-unit
 * margin at each edge; that range is widened to minGap when it is narrower. With fewer than two
 * visible points nothing is drawn.
 */
package app.synotro.ui;

import g6.ff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChartDrawer implements l8.c_2 {
    public final List points;
    public final double minGap;
    public final n1.r_2 lineColor;
    public final long defaultColor;
    public final boolean inverted;
    public final long startTime;
    public final long endTime;

    public ChartDrawer(List points, double minGap, n1.r_2 lineColor, long defaultColor, boolean inverted,
            long startTime, long endTime) {
        this.points = points;
        this.minGap = minGap;
        this.lineColor = lineColor;
        this.defaultColor = defaultColor;
        this.inverted = inverted;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object e(Object receiver) {
        p1.d_2 drawScope = (p1.d_2) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long startTime = this.startTime;
        ArrayList visible = new ArrayList<>();
        // The filter keeps list order and applies only the lower time bound, so points after
        // endTime get a progress above 1 and an x beyond the width.
        for (Object point : this.points) {
            if (((Number) ((y7.f_2) point).d).longValue() >= startTime) {
                visible.add(point);
            }
        }
        if (visible.size() >= 2) {
            Iterator minIterator = visible.iterator();
            if (!minIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            double min = ((Number) ((y7.f_2) minIterator.next()).e).doubleValue();
            while (minIterator.hasNext()) {
                min = Math.min(min, ((Number) ((y7.f_2) minIterator.next()).e).doubleValue());
            }
            Iterator maxIterator = visible.iterator();
            if (!maxIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            double max = ((Number) ((y7.f_2) maxIterator.next()).e).doubleValue();
            while (maxIterator.hasNext()) {
                max = Math.max(max, ((Number) ((y7.f_2) maxIterator.next()).e).doubleValue());
            }
            double minGap = this.minGap;
            // widen a too narrow value range around its centre
            if (max - min < minGap) {
                // Example: min 4.0, max 4.2 and minGap 1.0 give centre 4.1 and half 0.5, so the
                // range becomes 3.6 to 4.6; for a positive minGap this also keeps max - min from
                // being zero when all values are equal.
                double two = 2;
                double centre = (min + max) / two;
                double half = minGap / two;
                max = centre + half;
                min = centre - half;
            }
            ArrayList segments = new ArrayList<>();
            boolean inverted = this.inverted;
            Long previousTime = null;
            for (Object item : visible) {
                y7.f_2 pair = (y7.f_2) item;
                // a gap of more than 30 seconds starts a new segment
                if (previousTime == null || ((Number) pair.d).longValue() - previousTime > 30000L) {
                    // Example: times 0, 10000 and 45000 give the segments {0, 10000} and {45000},
                    // because 45000 - 10000 = 35000.
                    segments.add(new ArrayList());
                }
                List segment = (List) z7.m_2.F(segments);
                // Example: startTime 0, endTime 100000 and time 25000 give a progress of 0.25, so
                // x is a quarter of the float held in the high 32 bits of drawScope.e().
                float progress = (float) (((Number) pair.d).longValue() - startTime) / (endTime - startTime);
                float x = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * progress;
                float fraction = (float) ((((Number) pair.e).doubleValue() - min) / (max - min));
                float y;
                // The height comes from the low 32 bits of drawScope.e(). Without inversion the
                // lowest value sits at height - 3 and the highest at 3, and inverted swaps them;
                // with height 106 and fraction 0.25, the normal y is 103 - 100*0.25 = 78 and the
                // inverted y is 100*0.25 + 3 = 28.
                if (inverted) {
                    y = (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - 2 * 3.0F) * fraction + 3.0F;
                } else {
                    y = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - 3.0F
                            - (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - 2 * 3.0F) * fraction;
                }
                // Packs x into the high 32 bits and y into the low 32 bits, the layout that the
                // path-building code below unpacks.
                long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                segment.add(new m1.b_2(offset));
                previousTime = (Long) pair.d;
            }
            n1.r_2 lineColor = this.lineColor;
            long defaultColor = this.defaultColor;
            long fillColor;
            // A null lineColor falls back to defaultColor for the fill only; the line and the dot
            // are drawn with defaultColor in every case.
            if (lineColor != null) {
                fillColor = lineColor.a;
            } else {
                fillColor = defaultColor;
            }
            Iterator segmentIterator = segments.iterator();
            Intrinsics.checkNotNullExpressionValue(segmentIterator, "iterator(...)");
            while (segmentIterator.hasNext()) {
                Object next = segmentIterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                List segment = (List) next;
                // A segment holding a single point gets no area and no line.
                if (segment.size() >= 2) {
                    // filled area below the line
                    n1.h_2 area = n1.k_2.a();
                    // The area starts and ends on the bottom edge, at the full height, below the
                    // first and last points, so closing the path encloses the region under the
                    // curve.
                    area.f(Float.intBitsToFloat((int) (((m1.b_2) segment.get(0)).a >> 32)),
                            Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)));
                    Iterator areaIterator = segment.iterator();
                    while (areaIterator.hasNext()) {
                        long packed = ((m1.b_2) areaIterator.next()).a;
                        area.e(Float.intBitsToFloat((int) (packed >> 32)),
                                Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                    }
                    area.e(Float.intBitsToFloat((int) (((m1.b_2) z7.m_2.F(segment)).a >> 32)),
                            Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)));
                    area.c();
                    float bottomAlpha = 0.25F;
                    // The gradient factors, each combined with fillColor, are 0.55 then 0.25 when
                    // inverted and 0.25 then 0.02 otherwise.
                    long topColor = n1.r_2.b(inverted ? 0.55F : 0.25F, fillColor);
                    n1.r_2 top = new n1.r_2(topColor);
                    if (!inverted) {
                        bottomAlpha = 0.02F;
                    }
                    n1.r_2[] gradientColors = new n1.r_2[2];
                    gradientColors[0] = top;
                    long bottomColor = n1.r_2.b(bottomAlpha, fillColor);
                    gradientColors[1] = new n1.r_2(bottomColor);
                    p1.d_2.H(drawScope, area, n1.e0_2.b(ff.g(gradientColors), 0.0F, 0.0F, 14), 0.0F, null, 60);
                    // the line itself
                    n1.h_2 line = n1.k_2.a();
                    line.f(Float.intBitsToFloat((int) (((m1.b_2) segment.get(0)).a >> 32)),
                            Float.intBitsToFloat((int) (((m1.b_2) segment.get(0)).a & 0xffffffffL)));
                    Iterator lineIterator = z7.m_2.w(segment, 1).iterator();
                    while (lineIterator.hasNext()) {
                        long packed = ((m1.b_2) lineIterator.next()).a;
                        line.e(Float.intBitsToFloat((int) (packed >> 32)),
                                Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                    }
                    p1.d_2.a0(drawScope, line, defaultColor, new p1.h_2(3.5F, 0.0F, 1, 1, null, 18), 52);
                }
            }
            // dot on the latest point
            List lastSegment = (List) z7.m_2.G(segments);
            // This block runs after the segment loop and outside its two-point check, so drawing
            // the dot does not depend on the last segment having a line.
            if (lastSegment != null) {
                m1.b_2 lastPoint = (m1.b_2) z7.m_2.G(lastSegment);
                if (lastPoint != null) {
                    p1.d_2.D(drawScope, defaultColor, 5.0F, lastPoint.a, null, 120);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
