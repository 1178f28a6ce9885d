package core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Seabed and zone kinds that the ground check rates, and the plane geometry it measures them with:
 * coordinates are projected to metres east and north of the anchor point.
 */
public final class Seabed {
    /** Bottom kinds: posidonia, posidonia matte, seagrass, weed. */
    public static final List<String> bottomKinds = List.of("pos", "posm", "sg", "weed");
    /** The bottom kinds that are grass: anchoring on them is rated danger. */
    public static final Set<String> grassKinds = Set.of("pos", "sg");
    /** Zones: no anchoring, no entry, fish farm. */
    public static final List<String> zoneKinds = List.of("noanchor", "noentry", "farm");
    public static final List<String> cableKinds = List.of("cable");

    private static final double EARTH_RADIUS_M = 6371008.8;

    private Seabed() {
    }

    /** Metres east (index 0) and north (index 1) of the origin for the given position. */
    public static double[] offset(double originLat, double originLon, double lat, double lon) {
        double dx = Math.toRadians(lon - originLon) * Math.cos(Math.toRadians(originLat)) * EARTH_RADIUS_M;
        double dy = Math.toRadians(lat - originLat) * EARTH_RADIUS_M;
        return new double[]{dx, dy};
    }

    /** Projects a flat run of lat/lon pairs to points in metres around the origin. */
    public static List<double[]> project(double[] coords, double originLat, double originLon) {
        ArrayList<double[]> points = new ArrayList<>(coords.length / 2);
        for (int index = 0; index + 1 < coords.length; index += 2) {
            points.add(offset(originLat, originLon, coords[index], coords[index + 1]));
        }
        return points;
    }

    /** Whether the origin lies inside the ring (even-odd rule). */
    public static boolean containsOrigin(List ring) {
        boolean inside = false;
        int size = ring.size();
        for (int i = 0, j = size - 1; i < size; j = i++) {
            double[] a = (double[]) ring.get(i);
            double[] b = (double[]) ring.get(j);
            if ((a[1] > 0.0) != (b[1] > 0.0) && 0.0 < (b[0] - a[0]) * (0.0 - a[1]) / (b[1] - a[1]) + a[0]) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Distance in metres from the position to the feature: to a point, to the closest point of a
     * line, and 0 inside a polygon (outside its holes) or else to its closest edge. Infinity when the
     * feature has no coordinates.
     */
    public static double distanceTo(Feature feature, double lat, double lon) {
        List<double[]> coords = feature.coords;
        if (coords == null || coords.isEmpty()) {
            return Double.POSITIVE_INFINITY;
        }
        if (feature.geometry.equals("p") || feature.geometry.equals("l")) {
            Nearest nearest = Polylines.nearest(project(coords.get(0), lat, lon));
            return nearest == null ? Double.POSITIVE_INFINITY : nearest.distance;
        }
        ArrayList<List<double[]>> rings = new ArrayList<>(coords.size());
        for (double[] ring : coords) {
            rings.add(project(ring, lat, lon));
        }
        if (containsOrigin(rings.get(0))) {
            boolean inHole = false;
            for (int index = 1; index < rings.size(); index++) {
                if (containsOrigin(rings.get(index))) {
                    inHole = true;
                    break;
                }
            }
            if (!inHole) {
                return 0.0;
            }
        }
        double best = Double.POSITIVE_INFINITY;
        for (List<double[]> ring : rings) {
            ArrayList<double[]> closed = new ArrayList<>(ring);
            if (!ring.isEmpty()) {
                closed.add(ring.get(0));
            }
            Nearest nearest = Polylines.nearest(closed);
            if (nearest != null && nearest.distance < best) {
                best = nearest.distance;
            }
        }
        return best;
    }

    /** The nearest distance recorded for the kind, or infinity when none of that kind was found. */
    public static double distanceOf(Map map, String kind) {
        Object distance = map.get(kind);
        return distance == null ? Double.POSITIVE_INFINITY : ((Number) distance).doubleValue();
    }
}
