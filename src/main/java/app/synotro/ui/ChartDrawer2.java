/*
 * Draws a line chart onto a canvas scope of the distances from origin to each position in
 * z7.m_2.T(points, 720), scaled against limit. With fewer than two distances only one text label
 * is drawn. Otherwise it draws, in order: a dashed line at the limit, the distance path, a label
 * built from limit, a label for the value from z7.m_2.F and a last label near the lower edge. dark
 * switches the line and path colours.
 */
package app.synotro.ui;

import app.marine.AnchorUtil;
import app.marine.LatLon;
import app.marine.Localizer;
import app.theme.AppColors;
import g6.ff;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ChartDrawer2 implements l8.c_2 {
    public final List points;
    public final q2.n0_2 labels;
    public final double limit;
    public final boolean dark;
    public final LatLon origin;

    public ChartDrawer2(List points, q2.n0_2 labels, double limit, boolean dark, LatLon origin) {
        this.points = points;
        this.labels = labels;
        this.limit = limit;
        this.dark = dark;
        this.origin = origin;
    }

    @Override
    public final Object e(Object receiver) {
        p1.d_2 drawScope = (p1.d_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Iterable sampled = z7.m_2.T(points, 720);
        ArrayList values = new ArrayList<>(z7.n_2.m(sampled, 10));
        for (LatLon point : (Iterable<LatLon>) sampled) {
            // Each sampled position becomes the distance AnchorUtil.haversineDistance returns from
            // origin, keeping sample order.
            values.add(Double.valueOf(AnchorUtil.haversineDistance(origin, point)));
        }
        int size = values.size();
        q2.n0_2 measurer = labels;
        // At least two values are needed because stepX below divides by size − 1, which is zero
        // for a single value.
        if (size < 2) {
            AnchorCards.drawLabel(drawScope, measurer, Localizer.getString("phone.graphics.kopim_sled_cherez_paru_minut"), drawScope.W(), g6.n0_2.d(11), AppColors.textHint(),
                    false, 0.0F, 0.0F, 224);
        } else {
            double limit = this.limit;
            // The scale top is the larger of 1.15 × limit and 1.1 × z7.m_2.J(values). With limit
            // 50 and 60 from z7.m_2.J, max is max(57.5, 66) = 66.
            double max = Math.max(1.15 * limit, z7.m_2.J(values) * 1.1);
            float yLimit = AnchorCards.depthToY(drawScope, max, limit);
            boolean dark = this.dark;
            long lineColor = dark ? AppColors.highlight() : AppColors.accent();
            // Each point is packed as two float bit patterns in one long: x in the high 32 bits
            // and y in the low 32. This line runs from x 0 to the high half of drawScope.e(), with
            // both ends at yLimit.
            long zeroBits = Float.floatToRawIntBits(0.0F);
            int yBits = Float.floatToRawIntBits(yLimit);
            long heightBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)));
            p1.d_2.k0(drawScope, lineColor, yBits & 0xffffffffL | zeroBits << 32,
                    Float.floatToRawIntBits(yLimit) & 0xffffffffL | heightBits << 32, 2.0F, 0, n1.e0_2.a(new float[]{10.0F, 6.0F}),
                    464);
            // Spreads the values evenly across the high half of drawScope.e(). With 700 there and
            // 8 values, stepX is 100, so the first value sits at x 0 and the last at x 700.
            float stepX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / (values.size() - 1);
            n1.h_2 path = n1.k_2.a();
            int count = values.size();
            int index = 0;
            int cursor = 0;
            while (cursor < count) {
                Object valueObj = values.get(cursor);
                cursor++;
                int nextIndex = index + 1;
                if (index < 0) {
                    ff.l();
                    throw null;
                }
                double doubleValue = ((Number) valueObj).doubleValue();
                // The first value goes to path.f and every later one to path.e, at x = index ×
                // stepX.
                if (index == 0) {
                    path.f(0.0F, AnchorCards.depthToY(drawScope, max, doubleValue));
                } else {
                    path.e(index * stepX, AnchorCards.depthToY(drawScope, max, doubleValue));
                }
                index = nextIndex;
            }
            p1.d_2.a0(drawScope, path, dark ? AppColors.highlight() : AppColors.textPrimary(), new p1.h_2(3.0F, 0.0F, 0, 1, null, 22), 52);
            java.util.List languages = Localizer.supportedLanguages;
            String label1 = Localizer.getString("phone.graphics.krug_m", o8.a_2.a(limit));
            float pad = 4;
            // The limit label sits at x 8, with y pad less than yLimit.
            long labelPos = (long) Float.floatToRawIntBits(8.0F) << 32 | Float.floatToRawIntBits(yLimit - pad) & 0xffffffffL;
            long labelColor = g6.n0_2.d(10);
            long lineColor2 = dark ? AppColors.highlight() : AppColors.accent();
            Object[] args = new Object[1];
            AnchorCards.drawLabelWithDefaults(drawScope, measurer, label1, labelPos, labelColor, lineColor2, 0.0F, 1.0F, null, 288);
            // The label text uses the value from z7.m_2.F(values) truncated to an int, so 12.8
            // becomes 12.
            args[0] = (int) ((Number) z7.m_2.F(values)).doubleValue();
            String nowLabel = Localizer.getString("phone.graphics.seychas_m", args);
            // x is pad less than the high half of drawScope.e(); y is pad more than the depthToY
            // result for the same value.
            float nowX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) - pad;
            float nowY = AnchorCards.depthToY(drawScope, max, ((Number) z7.m_2.F(values)).doubleValue()) + pad;
            long nowXBits = Float.floatToRawIntBits(nowX);
            AnchorCards.drawLabelWithDefaults(drawScope, measurer, nowLabel, Float.floatToRawIntBits(nowY) & 0xffffffffL | nowXBits << 32, g6.n0_2.d(10), AppColors.textPrimary(), 1.0F,
                    0.0F, null, 256);
            String unitLabel = Localizer.getString("phone.graphics.1_ch");
            // The last label sits at x 4, with y pad less than the low half of drawScope.e().
            float unitY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - pad;
            AnchorCards.drawLabel(drawScope, measurer, unitLabel, (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(unitY) & 0xffffffffL,
                    g6.n0_2.d(9), AppColors.textHint(), false, 0.0F, 1.0F, 32);
        }
        return Unit.INSTANCE;
    }
}
