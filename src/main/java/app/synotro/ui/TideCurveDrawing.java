package app.synotro.ui;

import app.marine.Sample;
import app.theme.AppColors;
import java.util.ArrayList;

/**
 * Draw block of AnchorCards.TideCurve: the tide heights of the list (time in seconds, height in
 * metres) as a line across the canvas, from the first sample's time to the last, and a vertical mark at
 * now when it falls inside that span.
 */
public final class TideCurveDrawing implements l8.c_2 {
    public final ArrayList list;
    public final double now;

    public TideCurveDrawing(ArrayList list, double now) {
        this.list = list;
        this.now = now;
    }

    @Override
    public final Object e(Object scopeArg) {
        p1.d_2 scope = (p1.d_2) scopeArg;
        if (this.list.size() < 2) {
            return y7.m_2.a;
        }
        double start = ((Sample) this.list.get(0)).time;
        double end = ((Sample) this.list.get(this.list.size() - 1)).time;
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (Object item : this.list) {
            double height = ((Sample) item).height;
            min = Math.min(min, height);
            max = Math.max(max, height);
        }
        n1.h_2 curve = n1.k_2.a();
        boolean first = true;
        for (Object item : this.list) {
            Sample sample = (Sample) item;
            float x = AnchorCards.timeToX(start, end, scope, sample.time);
            float y = AnchorCards.levelToY(10.0F, min, max, scope, 20.0F, sample.height);
            if (first) {
                curve.f(x, y);
                first = false;
            } else {
                curve.e(x, y);
            }
        }
        p1.d_2.a0(scope, curve, AppColors.accent(), new p1.h_2(3.0F, 0.0F, 1, 0, null, 26), 52);
        if (this.now >= start && this.now <= end) {
            float x = AnchorCards.timeToX(start, end, scope, this.now);
            float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
            long top = (long) Float.floatToRawIntBits(x) << 32;
            long bottom = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            p1.d_2.k0(scope, AppColors.muted(), top, bottom, 2.0F, 0, null, 496);
        }
        return y7.m_2.a;
    }
}
