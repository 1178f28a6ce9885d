// Stand-in for Material 3's NavigationBarItemColors, obfuscated as r0.o2_2.
package r0;

/**
 * Unlike Material 3's NavigationBarItemColors, this stub has no equals, so equal colours still
 * compare unequal.
 */
public final class o2_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;

    /**
     * NavigationBarItemColors(selectedIconColor, selectedTextColor, selectedIndicatorColor,
     * unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor).
     */
    public o2_2(long selectedIconColor, long selectedTextColor, long selectedIndicatorColor, long unselectedIconColor,
            long unselectedTextColor, long disabledIconColor, long disabledTextColor) {
        this.a = selectedIconColor;
        this.b = selectedTextColor;
        this.c = selectedIndicatorColor;
        this.d = unselectedIconColor;
        this.e = unselectedTextColor;
        this.f = disabledIconColor;
        this.g = disabledTextColor;
    }
}
