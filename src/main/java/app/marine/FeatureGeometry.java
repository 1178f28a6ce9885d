package app.marine;

import java.util.List;

/**
 * Plane geometry of charted areas around a position, on a local flat projection centred on that
 * position (good to well under a metre over the few hundred metres it is used for).
 */
public final class FeatureGeometry {
    private static final double METRES_PER_DEGREE = 111320.0;

    private FeatureGeometry() {
    }

    /**
     * Metres from (lat, lon) to the feature: 0 inside its outline, else the distance to the
     * nearest edge. A feature without points is infinitely far.
     */
    public static double distance(AreaFeature feature, double lat, double lon) {
        List ring = feature.ring;
        int n = ring.size();
        if (n == 0) {
            return Double.POSITIVE_INFINITY;
        }
        double scaleX = METRES_PER_DEGREE * Math.cos(Math.toRadians(lat));
        double[] xs = new double[n];
        double[] ys = new double[n];
        for (int i = 0; i < n; i++) {
            LatLon p = (LatLon) ring.get(i);
            xs[i] = (p.lon - lon) * scaleX;
            ys[i] = (p.lat - lat) * METRES_PER_DEGREE;
        }
        if (n == 1) {
            return Math.hypot(xs[0], ys[0]);
        }
        boolean inside = false;
        double nearest = Double.POSITIVE_INFINITY;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            // Ray cast along +x from the origin (the position) for the inside test.
            if ((ys[i] > 0) != (ys[j] > 0) && 0 < (xs[j] - xs[i]) * (0 - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
                inside = !inside;
            }
            nearest = Math.min(nearest, toSegment(xs[j], ys[j], xs[i], ys[i]));
        }
        return inside && n >= 3 ? 0.0 : nearest;
    }

    /** Distance from the origin to the segment (ax, ay)-(bx, by). */
    private static double toSegment(double ax, double ay, double bx, double by) {
        double dx = bx - ax;
        double dy = by - ay;
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0.0 ? 0.0 : Math.max(0.0, Math.min(1.0, -(ax * dx + ay * dy) / lengthSquared));
        return Math.hypot(ax + t * dx, ay + t * dy);
    }
}
