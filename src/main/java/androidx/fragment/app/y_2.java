package androidx.fragment.app;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * R8 outlines of the app (not a fragment class): hashCode steps and toString pieces of the data
 * classes, string joins, the n-th element from the end of a list, and the field-descriptor chains
 * of the log encoders' static initialisers.
 */
public class y_2 extends util.HashHelper {
    protected y_2() {
    }

    public static int b(double value, int result, int factor) {
        return hashDouble(value, result, factor);
    }

    public static int c(int result, int factor, Object value) {
        return hashString(result, factor, value);
    }

    /** The n-th element counted from the end: 1 is the last. */
    public static Object h(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }

    public static String j(Object value, String prefix) {
        return prefix + value;
    }

    public static String l(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String m(Object a, Object separator, Object b) {
        return concat(a, separator, b);
    }

    public static StringBuilder n(int value, String prefix, String label) {
        return builderWith(value, prefix, label);
    }

    public static StringBuilder o(long value, String prefix, String label) {
        return builderWith(value, prefix, label);
    }

    public static StringBuilder q(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static String y(Object prefix, Object value) {
        return String.valueOf(prefix) + value;
    }

    // ---- field descriptors of the log encoders: each level nests the one before under a number ----

    /** One property of a field: its annotation type and value. */
    public static Map<Class<?>, Object> r(Class<?> type, Object property) {
        Map<Class<?>, Object> properties = new HashMap<>();
        properties.put(type, property);
        return properties;
    }

    /** The properties so far, nested under the next field number. */
    public static Object f(Map<Class<?>, Object> properties, int number) {
        return new AbstractMap.SimpleImmutableEntry<>(number, properties);
    }

    public static Map<Class<?>, Object> s(Class<?> type, Object property) {
        return r(type, property);
    }

    public static Object g(Map<Class<?>, Object> properties, int number) {
        return f(properties, number);
    }

    /** The finished, read-only descriptor. */
    public static Map<Class<?>, Object> x(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(properties);
    }
}
