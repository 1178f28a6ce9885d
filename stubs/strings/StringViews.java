// Stand-in for kotlin.text.StringsKt (trim, split) under the name strings.StringViews.
package strings;

import java.util.List;

public final class StringViews {
    private StringViews() {
    }

    /** split(chars). */
    public static List<String> split(CharSequence s, char[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }
}
