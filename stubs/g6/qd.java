// Stand-in for kotlin.text.CharsKt (titlecase, checkRadix), obfuscated as g6.qd.
package g6;

import java.util.Locale;

import kotlin.text.CharsKt;

public class qd {
    protected qd() {
    }

    /** checkRadix. */
    public static int a(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** isWhitespace. */
    public static boolean c(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** titlecase(char, locale). */
    public static String d(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }
}
