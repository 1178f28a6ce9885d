/*
 * Gives data-class hashCode and toString code static entry points under local names; each passes
 * its arguments unchanged to an inherited util.HashHelper method and returns its result, and
 * nothing is stored, so calls may come in any order.
 */
package app.format;

/** R8 outlines of data-class hashCode and toString steps; the shared ones live in {@link util.HashHelper}. */
public final class HashHelper extends util.HashHelper {
    /**
     * Private, so the class is used only through its static methods.
     */
    private HashHelper() {
    }

    public static int addHash(Object list, int result, int factor) {
        return hashList(list, result, factor);
    }

    public static void appendTextFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendFields(sb, a, b, c, d);
    }

    public static StringBuilder beginDescription(Object value, String prefix, String label) {
        return builderWith(value, prefix, label);
    }

    public static String bracketed(Object value, String prefix, String suffix) {
        return surround(value, prefix, suffix);
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }
}
