// Stand-in for Material 3's CheckboxColors, as far as the callers set them, obfuscated as r0.g0_2.
package r0;

public final class g0_2 {
    public final long checkedBoxColor;
    public final long uncheckedBorderColor;
    public final long checkedCheckmarkColor;

    g0_2(long checkedBoxColor, long uncheckedBorderColor, long checkedCheckmarkColor) {
        this.checkedBoxColor = checkedBoxColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.checkedCheckmarkColor = checkedCheckmarkColor;
    }
}
