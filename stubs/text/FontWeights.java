// Stand-in for Compose UI text's FontWeight under an invented name, with the weights its callers name.
package text;

public final class FontWeights extends u2.k_2 {
    /** The caption weight: Medium (500). */
    public static final FontWeights CAPTION = new FontWeights(500);
    /** The title weight: SemiBold (600). */
    public static final FontWeights title = new FontWeights(600);
    /** Normal (400). */
    public static final FontWeights normal = new FontWeights(400);
    /** Bold (700). */
    public static final FontWeights bold = new FontWeights(700);

    private FontWeights(int weight) {
        super(weight);
    }
}
