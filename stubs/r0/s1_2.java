// Stand-in for Material 3's FilterChipDefaults, obfuscated as r0.s1_2.
package r0;

import u0.p_2;

public final class s1_2 {
    /** Height, in dp. */
    public static final float a = 32.0f;

    private s1_2() {
    }

    /** filterChipColors(containerColor, labelColor, selectedContainerColor, selectedLabelColor). */
    public static p4_2 a(long containerColor, long labelColor, long selectedContainerColor, long selectedLabelColor,
            p_2 composer) {
        return new p4_2(containerColor, labelColor, selectedContainerColor, selectedLabelColor);
    }
}
