// Stand-in for kotlin.text.StringsKt under the name text.Strings.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** indexOf(char) with the defaults in mask. */
    public static int indexOf(CharSequence s, char c, int startIndex, int defaults) {
        return u8.g_2.z(s, c, startIndex, defaults);
    }

    /** lastIndexOf(char) with the defaults in mask. */
    public static int lastIndexOf(CharSequence s, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(s, c, (defaults & 2) != 0 ? StringsKt.getLastIndex(s) : startIndex, false);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }
}
