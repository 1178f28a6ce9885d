// Stand-in for Compose UI text's FontWeight (its companion's weights) under an invented name.
package fonts;

public final class Color2 extends u2.k_2 {
    /** Medium (500). */
    public static final Color2 medium = new Color2(500);
    /** SemiBold (600). */
    public static final Color2 semiBold = new Color2(600);
    /** Bold (700). */
    public static final Color2 bold = new Color2(700);

    private Color2(int weight) {
        super(weight);
    }
}
