package app.synotro.ui;

import app.theme.AppColors;

/** Colours the screens derive from the theme. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * The surface colour of something raised by elevation (in dp) above the page: the accent laid
     * over the surface, one percent for each dp and at most fifteen percent.
     */
    public static long elevatedSurface(double elevation) {
        float alpha = (float) Math.max(0.0, Math.min(0.15, elevation / 100.0));
        return n1.g0_2.l(n1.r_2.b(alpha, AppColors.accent()), AppColors.surface());
    }
}
