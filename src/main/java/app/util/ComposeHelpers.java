package app.util;

/** R8 outlines: a toString tail, the composite key hash tail and the list divider. */
public final class ComposeHelpers extends util.HashHelper {
    private ComposeHelpers() {
    }

    public static String buildToString(Object prefix, Object value, Object suffix) {
        return concat(prefix, value, suffix);
    }

    public static void updateKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }
}
