package app.helpers;

/** R8 outlines of data-class hashCode and toString steps; the shared ones live in {@link util.HashHelper}. */
public final class HashHelper extends util.HashHelper {
    private HashHelper() {
    }

    public static void appendLongField(StringBuilder sb, Object a, Object b, Object c) {
        appendField(sb, a, b, c);
    }

    public static StringBuilder beginFields(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }
}
