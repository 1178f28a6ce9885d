// Stand-in for kotlin.text.StringsKt (startsWith, endsWith, number parsing, replace) under the name app.text.StringChecks.
package app.text;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    /** toIntOrNull. */
    public static Integer parseIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    /** toIntOrNull. */
    public static Integer parseIntegerOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    /** replace(oldChar, newChar). */
    public static String replaceChar(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
