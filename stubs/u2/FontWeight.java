// Stand-in for Compose UI text's FontWeight constants under the readable name u2.FontWeight.
package u2;

public final class FontWeight {
    /** SemiBold. */
    public static final k_2 h = k_2.h;
    /** Bold. */
    public static final k_2 i = k_2.i;

    private FontWeight() {
    }
}
