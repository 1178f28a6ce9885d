/*
 * The single method forwards to the inherited builderWith, as HashHelper.appendPair does.
 */
package builders;

/** R8 outlines of toString builders. */
public final class StringBuilders extends util.HashHelper {
    private StringBuilders() {
    }

    public static StringBuilder start(Object value, String prefix, String label) {
        return builderWith(value, prefix, label);
    }
}
