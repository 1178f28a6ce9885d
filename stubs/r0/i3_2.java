// Stand-in for Material 3's OutlinedTextFieldDefaults, obfuscated as r0.i3_2.
package r0;

import u0.p_2;

public final class i3_2 {
    public static final i3_2 a = new i3_2();

    private i3_2() {
    }

    /**
     * colors(focusedTextColor, unfocusedTextColor, focusedBorderColor, unfocusedBorderColor,
     * focusedContainerColor, unfocusedContainerColor); the callers set the text and border colours and
     * leave the containers transparent.
     */
    public static v5_2 c(long focusedTextColor, long unfocusedTextColor, long focusedBorderColor,
            long unfocusedBorderColor, long focusedContainerColor, long unfocusedContainerColor, p_2 composer, int mask) {
        return new v5_2(focusedTextColor, unfocusedTextColor, focusedBorderColor, unfocusedBorderColor,
                focusedContainerColor == 0L ? n1.r_2.f : focusedContainerColor,
                unfocusedContainerColor == 0L ? n1.r_2.f : unfocusedContainerColor);
    }
}
