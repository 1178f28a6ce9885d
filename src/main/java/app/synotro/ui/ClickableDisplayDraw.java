package app.synotro.ui;

import app.marine.Localizer;
import app.theme.AppColors;

/**
 * Draw block of AnchorCards.clickableDisplay: the value with one decimal, centred in the box, in the
 * accent colour while active and muted otherwise.
 */
public final class ClickableDisplayDraw implements l8.c_2 {
    public final double value;
    public final boolean active;
    public final q2.n0_2 textMeasurer;

    public ClickableDisplayDraw(double value, boolean active, q2.n0_2 textMeasurer) {
        this.value = value;
        this.active = active;
        this.textMeasurer = textMeasurer;
    }

    @Override
    public final Object e(Object scopeArg) {
        p1.d_2 scope = (p1.d_2) scopeArg;
        float width = Float.intBitsToFloat((int) (scope.e() >> 32));
        float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
        long center = (long) Float.floatToRawIntBits(width / 2) << 32 | Float.floatToRawIntBits(height / 2) & 0xffffffffL;
        String text = String.format(Localizer.currentLocale(), "%.1f", this.value);
        AnchorCards.drawLabel(scope, this.textMeasurer, text, center, g6.n0_2.d(20), this.active ? AppColors.accent() : AppColors.muted(),
                true, 0.5F, 0.5F, null);
        return y7.m_2.a;
    }
}
