// Stand-in for kotlin.collections.ArraysKt.fill under the name app.util.AisState.
package app.util;

public final class AisState {
    private AisState() {
    }

    /** fill the whole array with one value. */
    public static <T> void clear(T[] array, T value) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }
}
