package app.synotro.ui;

import app.marine.LatLon;
import app.marine.SolarFunction;
import app.theme.AppColors;
import kotlin.Unit;

/**
 * Draw block of AnchorCards.ColoredLabel: the time from fromMs to toMs across the width, each column
 * shaded by the sun's altitude at the site (day above the horizon, twilight down to -6 degrees,
 * night below), and the moon's altitude over it as a line, the horizon at mid height.
 */
public final class DayStripDrawer implements l8.c_2 {
    /** Width of one shaded column, in px. */
    private static final float COLUMN = 2.0F;

    public final LatLon site;
    public final long fromMs;
    public final long toMs;

    public DayStripDrawer(LatLon site, long fromMs, long toMs) {
        this.site = site;
        this.fromMs = fromMs;
        this.toMs = toMs;
    }

    @Override
    public final Object e(Object scopeArg) {
        p1.d_2 scope = (p1.d_2) scopeArg;
        float width = Float.intBitsToFloat((int) (scope.e() >> 32));
        float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
        if (!(width > 0.0F) || this.toMs <= this.fromMs) {
            return Unit.INSTANCE;
        }
        SolarFunction sun = new SolarFunction(this.site, 0);
        SolarFunction moon = new SolarFunction(this.site, 2);
        long columnSize = (long) Float.floatToRawIntBits(COLUMN) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        n1.h_2 moonLine = n1.k_2.a();
        for (float x = 0.0F; x < width; x += COLUMN) {
            long time = this.fromMs + (long) ((this.toMs - this.fromMs) * (double) (x / width));
            double sunAltitude = (Double) sun.e(time);
            long shade = sunAltitude > 0.0 ? AppColors.accentSoft() : sunAltitude > -6.0 ? n1.r_2.b(0.5F, AppColors.accentSoft()) : AppColors.surface();
            p1.d_2.V(scope, shade, (long) Float.floatToRawIntBits(x) << 32, columnSize, null, 120);
            double moonAltitude = (Double) moon.e(time);
            // +90 degrees at the top, -90 at the bottom.
            float y = (float) (height / 2 - moonAltitude / 90.0 * (height / 2));
            if (x == 0.0F) {
                moonLine.f(x, y);
            } else {
                moonLine.e(x, y);
            }
        }
        p1.d_2.a0(scope, moonLine, AppColors.muted(), new p1.h_2(1.5F, 0.0F, 1, 0, null, 26), 52);
        return Unit.INSTANCE;
    }
}
