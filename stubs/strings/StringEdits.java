// Stand-in for kotlin.text.StringsKt (replace, toDoubleOrNull) under the name strings.StringEdits.
package strings;

import kotlin.text.StringsKt;

public final class StringEdits {
    private StringEdits() {
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** replace(oldChar, newChar). */
    public static String replaceChar(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    /** toDoubleOrNull. */
    public static Double toNumberOrNull(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
