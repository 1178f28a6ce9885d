package app.marine;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import app.data.JsonParser;

import org.json.JSONObject;

/**
 * The app's JSON codec for its own files and replies: JSON text to plain values (objects as
 * LinkedHashMap, arrays as ArrayList, numbers, strings, booleans and null) and
 * back, plus the number readers the callers use on those values.
 */
public class JsonKt {
    /** The top-level keys of the trips file ({@link app.data2.TripStore}). */
    public static final Set KEYS = Set.of("points", "routes");

    protected JsonKt() {
    }

    /**
     * Parses JSON text with the app's reader ({@link app.data.JsonParser}): objects come back as
     * LinkedHashMap, arrays as ArrayList, numbers as Integer, Long, BigInteger or Double. Broken
     * JSON, or text after the value, throws IllegalArgumentException.
     */
    public static Serializable parse(String text) {
        JsonParser reader = new JsonParser(text);
        try {
            reader.skipWhitespace();
            Serializable value = reader.readValue();
            reader.skipWhitespace();
            if (reader.position != text.length()) {
                throw new MapPanelState("конец", 0);
            }
            return value;
        } catch (MapPanelState e) {
            throw new IllegalArgumentException(e.getMessage() + " at " + reader.position, e);
        }
    }

    public static Serializable parseJson(String text) {
        return parse(text);
    }

    public static Serializable parseJsonBytes(byte[] bytes) {
        return parse(new String(bytes, StandardCharsets.UTF_8));
    }

    /** A value as JSON text. Maps and iterables nest; other objects are written as strings. */
    public static String toJson(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    public static byte[] toJsonBytes(Object value) {
        return toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    private static void write(StringBuilder sb, Object value) {
        if (value == null || value == JSONObject.NULL) {
            sb.append("null");
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (!first) {
                    sb.append(',');
                }
                first = false;
                sb.append(JSONObject.quote(String.valueOf(e.getKey()))).append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (value instanceof Iterable) {
            sb.append('[');
            boolean first = true;
            for (Object o : (Iterable) value) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, o);
            }
            sb.append(']');
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                sb.append("null");
            } else if ((value instanceof Double || value instanceof Float) && d != Math.rint(d)) {
                sb.append(value);
            } else if (value instanceof Double || value instanceof Float) {
                sb.append(Math.abs(d) < 1.0E15 ? Long.toString((long) d) : value.toString());
            } else {
                sb.append(value);
            }
        } else if (value instanceof Boolean) {
            sb.append(value);
        } else {
            sb.append(JSONObject.quote(value.toString()));
        }
    }

    /** A number, or numeric text, as a double; anything else throws IllegalArgumentException. */
    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("not a number: " + value, e);
            }
        }
        throw new IllegalArgumentException("not a number: " + value);
    }

    /** A number, or numeric text, as a long (fractions cut); anything else throws. */
    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException e) {
                return (long) toDouble(s);
            }
        }
        throw new IllegalArgumentException("not a number: " + value);
    }

    /** As {@link #toLong}, with a missing or non-numeric value read as 0. */
    public static long asLong(Object value) {
        try {
            return value == null ? 0L : toLong(value);
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }
}
