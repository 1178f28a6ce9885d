package app.marine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pixel positions of the anchor diagram, as AnchorCards.computeBarLayout lays them out for a given
 * size and AnchorDiagram draws and labels them: the water line and sea bed heights, the bow, depth
 * and anchor x positions, the bow height, the stern x, the height of the length label and the scale
 * (pixels per chain unit).
 */
public final class AnchorGeometry {
    public final float waterY;
    public final float seabedY;
    public final float bowX;
    public final float depthX;
    public final float anchorX;
    public final float bowY;
    public final float sternX;
    public final float lengthY;
    public final float scale;

    public AnchorGeometry(float waterY, float seabedY, float bowX, float depthX, float anchorX, float bowY, float sternX,
                          float lengthY, float scale) {
        this.waterY = waterY;
        this.seabedY = seabedY;
        this.bowX = bowX;
        this.depthX = depthX;
        this.anchorX = anchorX;
        this.bowY = bowY;
        this.sternX = sternX;
        this.lengthY = lengthY;
        this.scale = scale;
    }

    /** The waypoint fields an imported point keeps besides its id and position. */
    private static final String[] POINT_FIELDS = {"name", "cmt", "desc", "sym", "type", "time"};

    /**
     * A stored imported point as the import writes it: its id, lat and lon, then the waypoint
     * fields that are set. Null when item is not a map or its lat or lon is not a finite number.
     */
    public static LinkedHashMap pointMap(Object item) {
        if (!(item instanceof Map)) {
            return null;
        }
        Map map = (Map) item;
        Object lat = map.get("lat");
        Object lon = map.get("lon");
        if (!(lat instanceof Number) || !(lon instanceof Number)) {
            return null;
        }
        double latitude = ((Number) lat).doubleValue();
        double longitude = ((Number) lon).doubleValue();
        if (!Double.isFinite(latitude) || !Double.isFinite(longitude)) {
            return null;
        }
        LinkedHashMap point = new LinkedHashMap();
        Object id = map.get("id");
        if (id != null) {
            point.put("id", id);
        }
        point.put("lat", latitude);
        point.put("lon", longitude);
        for (String key : POINT_FIELDS) {
            Object value = map.get(key);
            if (value != null) {
                point.put(key, value);
            }
        }
        return point;
    }

    /**
     * Whether two stored imported points are the same entry: the same name and the same lat and
     * lon (as doubles). A point without a numeric lat or lon matches nothing.
     */
    public static boolean samePoint(Map a, Map b) {
        return java.util.Objects.equals(a.get("name"), b.get("name"))
                && sameNumber(a.get("lat"), b.get("lat")) && sameNumber(a.get("lon"), b.get("lon"));
    }

    /** Whether two stored imported routes are the same entry: the same name and the same points in order. */
    public static boolean sameRoute(Map a, Map b) {
        if (!java.util.Objects.equals(a.get("name"), b.get("name"))) {
            return false;
        }
        Object ptsA = a.get("pts");
        Object ptsB = b.get("pts");
        if (!(ptsA instanceof List) || !(ptsB instanceof List)) {
            return false;
        }
        List listA = (List) ptsA;
        List listB = (List) ptsB;
        if (listA.size() != listB.size()) {
            return false;
        }
        for (int i = 0; i < listA.size(); i++) {
            Object pa = listA.get(i);
            Object pb = listB.get(i);
            if (!(pa instanceof Map) || !(pb instanceof Map) || !samePoint((Map) pa, (Map) pb)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameNumber(Object x, Object y) {
        return x instanceof Number && y instanceof Number
                && Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue()) == 0;
    }

    /**
     * A stored imported route: its id, name and the points in "pts" that {@link #pointMap} keeps.
     * Null when item is not a map or fewer than two of its points are usable.
     */
    public static LinkedHashMap routeMap(Object item) {
        if (!(item instanceof Map)) {
            return null;
        }
        Map map = (Map) item;
        Object pts = map.get("pts");
        if (!(pts instanceof List)) {
            return null;
        }
        ArrayList points = new ArrayList();
        for (Object entry : (List) pts) {
            LinkedHashMap point = pointMap(entry);
            if (point != null) {
                points.add(point);
            }
        }
        if (points.size() < 2) {
            return null;
        }
        LinkedHashMap route = new LinkedHashMap();
        Object id = map.get("id");
        if (id != null) {
            route.put("id", id);
        }
        Object name = map.get("name");
        if (name != null) {
            route.put("name", name);
        }
        route.put("pts", points);
        return route;
    }
}
