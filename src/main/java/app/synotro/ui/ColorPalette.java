/*
 * Holds nine app-wide color constants as longs. Each is produced by passing a fixed long literal
 * to n1.g0_2.e once, when the class initializes.
 */
package app.synotro.ui;

public abstract class ColorPalette {
    /**
     * Set by its own initializer before the static block runs. The other eight final fields have
     * no initializer, so each must be assigned exactly once in that block.
     */
    public static final long primaryColor = n1.g0_2.e(4280250577L);
    public static final long secondaryColor;
    public static final long accentColor;
    public static final long backgroundColor;
    public static final long surfaceColor;
    public static final long errorColor;
    public static final long successColor;
    public static final long warningColor;
    public static final long dividerColor;

    static {
        n1.g0_2.e(4280898170L);
        secondaryColor = n1.g0_2.e(4292226593L);
        n1.g0_2.e(4279405110L);
        n1.g0_2.e(4294099456L);
        accentColor = n1.g0_2.e(4290917264L);
        backgroundColor = n1.g0_2.e(4292901376L);
        surfaceColor = n1.g0_2.e(4292421171L);
        errorColor = n1.g0_2.e(4293325563L);
        successColor = n1.g0_2.e(4278851106L);
        n1.g0_2.e(4294174662L);
        n1.g0_2.e(4280164904L);
        warningColor = n1.g0_2.e(4287330130L);
        dividerColor = n1.g0_2.e(4287266150L);
    }
}
