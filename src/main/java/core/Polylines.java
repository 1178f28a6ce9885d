package core;

import java.util.List;

/** Distances from the origin of a local metric plane to polylines in that plane. */
public final class Polylines {
    private Polylines() {
    }

    /**
     * The point of the polyline (x east, y north, metres) closest to the origin, or null for no points.
     * A single point is its own nearest point.
     */
    public static Nearest nearest(List<double[]> points) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        double[] first = points.get(0);
        Nearest best = new Nearest(Math.hypot(first[0], first[1]), first[0], first[1]);
        for (int index = 1; index < points.size(); index++) {
            double[] a = points.get(index - 1);
            double[] b = points.get(index);
            double ex = b[0] - a[0];
            double ey = b[1] - a[1];
            double lengthSquared = ex * ex + ey * ey;
            // Projection of the origin onto the segment, held to its ends.
            double t = lengthSquared == 0.0 ? 0.0 : Math.max(0.0, Math.min(1.0, -(a[0] * ex + a[1] * ey) / lengthSquared));
            double x = a[0] + t * ex;
            double y = a[1] + t * ey;
            double distance = Math.hypot(x, y);
            if (distance < best.distance) {
                best = new Nearest(distance, x, y);
            }
        }
        return best;
    }
}
