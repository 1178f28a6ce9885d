// Stand-in for Compose material3's NavigationBarTokens, obfuscated as t0.u_2.
package t0;

public final class u_2 {
    /** ActiveIconColor. */
    public static final j_2 a = j_2.OnSecondaryContainer;
    /** ActiveIndicatorColor. */
    public static final j_2 b = j_2.SecondaryContainer;
    /** ActiveLabelTextColor. */
    public static final j_2 d = j_2.OnSurface;
    /** InactiveIconColor. */
    public static final j_2 e = j_2.OnSurfaceVariant;
    /** InactiveLabelTextColor. */
    public static final j_2 f = j_2.OnSurfaceVariant;

    private u_2() {
    }
}
