// Stand-in for Compose UI unit's Int.sp under an invented name.
package uikit;

public final class TextSizes {
    private TextSizes() {
    }

    /** value.sp: a TextUnit with the sp type in the high bits and the float value in the low. */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
