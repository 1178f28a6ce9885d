package app.map;

import java.util.concurrent.ThreadLocalRandom;

/**
 * The map's current screen transform, from (longitude, Mercator y) to screen pixels:
 * x = a·lon + b·mercY + centerX and y = d·lon + e·mercY + centerY, with the inverse of the
 * linear part (lonPerX ... mercPerY) to go back from pixels. Built by
 * MapScreenTransforms.computeScreenTransform.
 */
public final class MercatorProjection {
    public final double a;
    public final double b;
    public final double d;
    public final double e;
    public final double centerX;
    public final double centerY;
    public final double lonPerX;
    public final double lonPerY;
    public final double mercPerX;
    public final double mercPerY;

    public MercatorProjection(double a, double b, double d, double e, double centerX, double centerY, double lonPerX, double lonPerY,
            double mercPerX, double mercPerY) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.centerX = centerX;
        this.centerY = centerY;
        this.lonPerX = lonPerX;
        this.lonPerY = lonPerY;
        this.mercPerX = mercPerX;
        this.mercPerY = mercPerY;
    }

    public final float toScreenX(double lon, double mercY) {
        return (float) (a * lon + b * mercY + centerX);
    }

    public final float toScreenY(double lon, double mercY) {
        return (float) (d * lon + e * mercY + centerY);
    }

    /** toScreenX for a particle's stored point. */
    public final float toX(double lon, double mercY) {
        return toScreenX(lon, mercY);
    }

    /** toScreenY for a particle's stored point. */
    public final float toY(double lon, double mercY) {
        return toScreenY(lon, mercY);
    }

    /** A random screen coordinate in [from, until), where a new flow particle starts. */
    public final double toAbsolute(double from, double until) {
        return until > from ? ThreadLocalRandom.current().nextDouble(from, until) : from;
    }

    /** True when both map the same way (the land mask built for one fits the other). */
    public final boolean sameAs(MercatorProjection other) {
        return other != null && a == other.a && b == other.b && d == other.d && e == other.e && centerX == other.centerX
                && centerY == other.centerY;
    }
}
