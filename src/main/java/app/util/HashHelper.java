/*
 * Each public static method passes its arguments, in the same order, to an inherited helper of
 * util.HashHelper and returns that helper's result. Several pairs share one helper: combine and
 * mixObject, mix and mixBooleanHash, and appendTail and finishBuilder. Either name of a pair gives
 * the same result.
 */
package app.util;

/** R8 outlines of data-class hashCode and toString steps; the shared ones live in {@link util.HashHelper}. */
public final class HashHelper extends util.HashHelper {
    /**
     * This private, empty constructor means no instance can be made outside the class, so only the
     * static forwards are used.
     */
    private HashHelper() {
    }

    public static int combine(Object value, int result, int factor) {
        return hashObject(value, result, factor);
    }

    public static int combineHash(int value, int result, int factor) {
        return hashInt(value, result, factor);
    }

    public static int combineList(Object list, int result, int factor) {
        return hashList(list, result, factor);
    }

    /**
     * Unlike combine, this takes the running result first and the value second, and hashBoolean
     * receives that order as it is.
     */
    public static int mix(int result, boolean value, int factor) {
        return hashBoolean(result, value, factor);
    }

    public static int mixBooleanHash(int result, boolean value, int factor) {
        return hashBoolean(result, value, factor);
    }

    public static int mixObject(Object value, int result, int factor) {
        return hashObject(value, result, factor);
    }

    /**
     * This returns nothing, and savedSize goes to restoreSize unchanged.
     */
    public static void restoreCanvas(p1.DrawContext drawContext, long savedSize) {
        restoreSize(drawContext, savedSize);
    }

    public static void appendBoolFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }

    public static StringBuilder appendPair(Object value, String prefix, String label) {
        return builderWith(value, prefix, label);
    }

    public static String appendTail(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String finishBuilder(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }
}
