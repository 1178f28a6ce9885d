// Stand-in for Material 3's CheckboxDefaults, obfuscated as r0.h0_2.
package r0;

import u0.p_2;

public final class h0_2 {
    /** The stroke width of the box, in dp. */
    public static final float a = 2.0f;

    private h0_2() {
    }

    /** colors(checkedColor, uncheckedColor, checkmarkColor). */
    public static g0_2 a(long checkedColor, long uncheckedColor, long checkmarkColor, p_2 composer) {
        return new g0_2(checkedColor, uncheckedColor, checkmarkColor);
    }
}
