package app.synotro.ui;

import java.util.List;

/**
 * Draw block of AnchorCards.DataChart: the points (time in ms, value) as a line from start to end
 * across the width, the values scaled over their range widened to at least minSpan around its
 * middle; the area under the line is filled when a fill colour is given.
 */
public final class DataChartDrawer implements l8.c_2 {
    public final List points;
    public final long start;
    public final long end;
    public final long lineColor;
    public final n1.r_2 fillColor;
    public final boolean inverted;
    public final double minSpan;

    public DataChartDrawer(List points, long start, long end, long lineColor, n1.r_2 fillColor, boolean inverted, double minSpan) {
        this.points = points;
        this.start = start;
        this.end = end;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
        this.inverted = inverted;
        this.minSpan = minSpan;
    }

    @Override
    public final Object e(Object scopeArg) {
        p1.d_2 scope = (p1.d_2) scopeArg;
        if (this.points.size() < 2) {
            return y7.m_2.a;
        }
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (Object item : this.points) {
            double value = ((Number) ((y7.f_2) item).e).doubleValue();
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        if (max - min < this.minSpan) {
            double middle = (max + min) / 2;
            min = middle - this.minSpan / 2;
            max = middle + this.minSpan / 2;
        }
        float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
        n1.h_2 line = n1.k_2.a();
        float firstX = 0.0F;
        float lastX = 0.0F;
        boolean first = true;
        for (Object item : this.points) {
            y7.f_2 point = (y7.f_2) item;
            float x = AnchorCards.timeToX(this.start, this.end, scope, ((Number) point.d).doubleValue());
            double level = ((Number) point.e).doubleValue();
            float y = AnchorCards.levelToY(2.0F, min, max, scope, 2.0F, this.inverted ? max + min - level : level);
            if (first) {
                line.f(x, y);
                firstX = x;
                first = false;
            } else {
                line.e(x, y);
            }
            lastX = x;
        }
        if (this.fillColor != null) {
            n1.h_2 area = n1.k_2.a();
            n1.h_2.a(area, line);
            area.e(lastX, height);
            area.e(firstX, height);
            area.c();
            p1.d_2.a0(scope, area, this.fillColor.a, null, 60);
        }
        p1.d_2.a0(scope, line, this.lineColor, new p1.h_2(2.0F, 0.0F, 1, 1, null, 18), 52);
        return y7.m_2.a;
    }
}
