// Stand-in for kotlin.text.StringsKt (obfuscated member names) under the name app.text.StringsKt.
package app.text;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
    }

    /** indexOf(String) with the defaults in mask. */
    public static int A(CharSequence s, String other, int startIndex, boolean ignoreCase, int defaults) {
        return u8.g_2.A(s, other, startIndex, ignoreCase, defaults);
    }

    /** removeSuffix. */
    public static String H(String s, CharSequence suffix) {
        return u8.g_2.H(s, suffix);
    }

    /** split(strings). */
    public static List<String> K(CharSequence s, String[] delimiters) {
        return u8.g_2.K(s, delimiters);
    }

    /** substringBefore(char). */
    public static String O(String s, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, s);
    }
}
