// Stand-in for kotlin.text.StringsKt (JVM string helpers, toIntOrNull), obfuscated as u8.n_2.
package u8;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** endsWith(suffix). */
    public static boolean f(String s, String suffix) {
        // ignoreCase is fixed at false here; the library's endsWith lets callers choose.
        return StringsKt.endsWith(s, suffix, false);
    }

    /** self.regionMatches(thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean h(int thisOffset, int otherOffset, int length, String self, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(self, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** repeat(s, n). */
    public static String i(int n, String s) {
        return StringsKt.repeat(s, n);
    }

    /** replace(oldChar, newChar). */
    public static String j(String s, char oldChar, char newChar) {
        // Case-sensitive only, like k below; the library's replace takes an ignoreCase flag.
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    /** replace(oldValue, newValue). */
    public static String k(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean m(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** toIntOrNull. */
    public static Integer o(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
