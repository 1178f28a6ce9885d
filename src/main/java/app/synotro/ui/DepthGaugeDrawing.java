package app.synotro.ui;

import app.theme.AppColors;
import app.marine.Localizer;

/**
 * Draw block of AnchorCards.DepthGauge: a vertical depth scale from start to end (metres, 0 at the
 * surface), the band between low and high filled, a line at the current depth and a dashed line at
 * the mark, each line labelled with its depth.
 */
public final class DepthGaugeDrawing implements l8.c_2 {
    public final double low;
    public final double high;
    public final double mark;
    public final q2.n0_2 textMeasurer;
    public final double start;
    public final double end;
    public final double current;

    public DepthGaugeDrawing(double low, double high, double mark, q2.n0_2 textMeasurer, double start, double end, double current) {
        this.low = low;
        this.high = high;
        this.mark = mark;
        this.textMeasurer = textMeasurer;
        this.start = start;
        this.end = end;
        this.current = current;
    }

    @Override
    public final Object e(Object scopeArg) {
        p1.d_2 scope = (p1.d_2) scopeArg;
        float width = Float.intBitsToFloat((int) (scope.e() >> 32));
        // The scale runs to the larger of end and the values shown, so none of them falls off the canvas.
        double maxDepth = Math.max(Math.max(this.end, this.start), Math.max(this.high, Math.max(this.current, this.mark)));
        if (!(maxDepth > 0.0)) {
            return y7.m_2.a;
        }
        float bandTop = AnchorCards.depthToY(scope, maxDepth, Math.min(this.low, this.high));
        float bandBottom = AnchorCards.depthToY(scope, maxDepth, Math.max(this.low, this.high));
        long bandTopLeft = Float.floatToRawIntBits(Math.min(bandTop, bandBottom)) & 0xffffffffL;
        long bandSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(Math.abs(bandBottom - bandTop)) & 0xffffffffL;
        p1.d_2.V(scope, n1.r_2.b(0.2F, AppColors.accent()), bandTopLeft, bandSize, null, 120);
        line(scope, width, AnchorCards.depthToY(scope, maxDepth, this.current), AppColors.accent(), null);
        line(scope, width, AnchorCards.depthToY(scope, maxDepth, this.mark), AppColors.muted(), n1.e0_2.a(new float[]{6.0F, 6.0F}));
        label(scope, width, AnchorCards.depthToY(scope, maxDepth, this.current), this.current, AppColors.accent());
        label(scope, width, AnchorCards.depthToY(scope, maxDepth, this.mark), this.mark, AppColors.muted());
        return y7.m_2.a;
    }

    private static void line(p1.d_2 scope, float width, float y, long color, n1.i dash) {
        long from = Float.floatToRawIntBits(y) & 0xffffffffL;
        long to = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        p1.d_2.k0(scope, color, from, to, 2.0F, 0, dash, dash == null ? 496 : 432);
    }

    private void label(p1.d_2 scope, float width, float y, double depth, long color) {
        String text = String.format(Localizer.currentLocale(), "%.1f", depth);
        long at = (long) Float.floatToRawIntBits(width - 4.0F) << 32 | Float.floatToRawIntBits(y - 2.0F) & 0xffffffffL;
        AnchorCards.drawLabel(scope, this.textMeasurer, text, at, g6.n0_2.d(11), color, false, 1.0F, 1.0F, null);
    }
}
