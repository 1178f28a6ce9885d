// Stand-in for Material 3's OutlinedTextFieldDefaults under an invented name.
package material;

public final class FieldDefaults {
    public static final FieldDefaults INSTANCE = new FieldDefaults();

    private FieldDefaults() {
    }

    /**
     * colors(focusedTextColor, unfocusedTextColor, cursorColor, containerColor, focusedBorderColor,
     * unfocusedBorderColor); the container is the same focused or not.
     */
    public static FieldColors colors(long focusedTextColor, long unfocusedTextColor, long cursorColor,
            long containerColor, long focusedBorderColor, long unfocusedBorderColor, runtime.Composer composer,
            int mask) {
        return new FieldColors(focusedTextColor, unfocusedTextColor, focusedBorderColor, unfocusedBorderColor,
                containerColor, containerColor);
    }
}
