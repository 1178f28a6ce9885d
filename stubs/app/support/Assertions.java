// Stand-in for kotlin.text.CharsKt (checkRadix, titlecase) under the name app.support.Assertions.
package app.support;

import java.util.Locale;

public final class Assertions {
    private Assertions() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static String titlecase(char c, Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }
}
