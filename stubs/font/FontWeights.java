// Stand-in for Compose UI text's FontWeight (its companion's weights) under an invented name.
package font;

public final class FontWeights extends u2.k_2 {
    /** Normal (400). */
    public static final FontWeights normal = new FontWeights(400);
    /** Bold (700). */
    public static final FontWeights bold = new FontWeights(700);

    private FontWeights(int weight) {
        super(weight);
    }
}
