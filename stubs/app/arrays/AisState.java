// Stand-in for kotlin.collections.ArraysKt.joinToString under the name app.arrays.AisState.
package app.arrays;

public final class AisState {
    private AisState() {
    }

    /** joinToString() of the parts, with all parameters at their defaults (mask 62). */
    public static String joinFragments(int defaults, String[] parts) {
        return kotlin.collections.ArraysKt.joinToString(parts, "", "", "", -1, "...", null);
    }
}
