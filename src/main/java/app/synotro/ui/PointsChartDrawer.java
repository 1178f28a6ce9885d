package app.synotro.ui;

import java.util.ArrayList;

/**
 * Draw block of AnchorCards.PointsChart: the points (pairs of x and y offsets from the origin, in
 * pixels) joined by a line of the given width and colour, each point numbered in its order.
 */
public final class PointsChartDrawer implements l8.c_2 {
    public final long origin;
    public final q2.n0_2 textMeasurer;
    public final ArrayList points;
    public final double lineWidth;
    public final long color;

    public PointsChartDrawer(long origin, q2.n0_2 textMeasurer, ArrayList points, double lineWidth, long color) {
        this.origin = origin;
        this.textMeasurer = textMeasurer;
        this.points = points;
        this.lineWidth = lineWidth;
        this.color = color;
    }

    @Override
    public final Object e(Object scopeArg) {
        p1.d_2 scope = (p1.d_2) scopeArg;
        if (this.points.isEmpty()) {
            return y7.m_2.a;
        }
        // An Offset packs x in the high and y in the low 32 bits.
        float originX = Float.intBitsToFloat((int) (this.origin >> 32));
        float originY = Float.intBitsToFloat((int) (this.origin & 0xffffffffL));
        n1.h_2 line = n1.k_2.a();
        for (int i = 0; i < this.points.size(); i++) {
            y7.f_2 point = (y7.f_2) this.points.get(i);
            float x = originX + ((Number) point.d).floatValue();
            float y = originY + ((Number) point.e).floatValue();
            if (i == 0) {
                line.f(x, y);
            } else {
                line.e(x, y);
            }
        }
        p1.d_2.a0(scope, line, this.color, new p1.h_2((float) this.lineWidth, 0.0F, 1, 1, null, 18), 52);
        for (int i = 0; i < this.points.size(); i++) {
            y7.f_2 point = (y7.f_2) this.points.get(i);
            float x = originX + ((Number) point.d).floatValue();
            float y = originY + ((Number) point.e).floatValue();
            long at = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            AnchorCards.drawLabel(scope, this.textMeasurer, String.valueOf(i + 1), at, g6.n0_2.d(12), this.color, true, 0.5F, 1.2F, null);
        }
        return y7.m_2.a;
    }
}
