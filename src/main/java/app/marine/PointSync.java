package app.marine;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Helpers for points exchanged as plain maps ({"id", "name", "lat", "lon", "at"}) between the
 * points book, the watch inbox and the import of shared points.
 */
public final class PointSync {
    private PointSync() {
    }

    /** The value as a list; anything else gives an empty list. */
    public static List<Object> asList(Object value) {
        return value instanceof List ? (List<Object>) value : Collections.emptyList();
    }

    /** The value as a map; anything else gives an empty map. */
    public static Map<String, Object> asMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
    }

    /** A finite number (or numeric text) as a Double; anything else gives null. */
    public static Double toDoubleOrNull(Object value) {
        return MarineUtils.toDoubleOrNull(value);
    }

    /** Whether the value is a number without a fraction (an Integer, a Long, or 12.0). */
    public static boolean isWholeNumber(Object value) {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return true;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return !Double.isInfinite(d) && d == Math.rint(d);
        }
        return false;
    }

    /** Whether two point maps describe the same point: the same name and the same position. */
    public static boolean isSamePoint(Map<?, ?> a, Map<?, ?> b) {
        if (!Objects.equals(a.get("name"), b.get("name"))) {
            return false;
        }
        Double latA = toDoubleOrNull(a.get("lat"));
        Double lonA = toDoubleOrNull(a.get("lon"));
        Double latB = toDoubleOrNull(b.get("lat"));
        Double lonB = toDoubleOrNull(b.get("lon"));
        if (latA == null || lonA == null || latB == null || lonB == null) {
            return Objects.equals(latA, latB) && Objects.equals(lonA, lonB);
        }
        return Math.abs(latA - latB) < 1.0E-7 && Math.abs(lonA - lonB) < 1.0E-7;
    }

    /** The smallest id from 1 up that no live or deleted point uses. */
    public static long nextFreeId(Set<Long> used) {
        long id = 1L;
        while (used.contains(id)) {
            id++;
        }
        return id;
    }
}
