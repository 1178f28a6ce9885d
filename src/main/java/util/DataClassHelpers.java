package util;

/** R8 outlines of data-class hashCode and toString steps. */
public final class DataClassHelpers extends HashHelper {
    private DataClassHelpers() {
    }

    public static int hashField(int result, boolean value, int factor) {
        return hashBoolean(result, value, factor);
    }
}
