// Stand-in for kotlin.text.StringsKt (CharSequence helpers), obfuscated as u8.g_2.
package u8;

import java.util.List;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /** indexOf(other, startIndex, ignoreCase) with the defaults in mask. */
    public static int A(CharSequence s, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(s, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    /** isBlank. */
    public static boolean C(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** self.regionMatches(thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean F(CharSequence self, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(self, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** padStart(length, '0'). */
    public static String E(int length, String s) {
        // Pads with '0' only, where the library's padStart takes any pad character and defaults to
        // a space.
        return StringsKt.padStart(s, length, '0');
    }

    /** removePrefix. */
    public static String G(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** removeSuffix. */
    public static String H(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /** split(chars). */
    public static List<String> J(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** split(strings). */
    public static List<String> K(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String M(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    /** substringBefore(char). */
    public static String O(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** take(n). */
    public static String Q(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** trim. */
    public static CharSequence R(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** trim(chars). */
    public static String S(String s, char... chars) {
        return StringsKt.trim(s, chars);
    }

    /** trim. */
    public static CharSequence T(String s) {
        return StringsKt.trim(s);
    }

    /** trimEnd(chars). */
    public static String U(String s, char... chars) {
        return StringsKt.trimEnd(s, chars);
    }

    /** trimStart. */
    public static CharSequence V(String s) {
        return StringsKt.trimStart(s);
    }

    /** contains(other, ignoreCase). */
    public static boolean r(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** contains(char). */
    public static boolean s(CharSequence s, char c) {
        // Case-sensitive only; the library's contains(char) also takes an ignoreCase flag.
        return StringsKt.contains(s, c, false);
    }

    /** drop(n). */
    public static String u(int n, String s) {
        return StringsKt.drop(s, n);
    }

    /** indexOf(char, startIndex, ignoreCase) with the defaults in mask. */
    public static int z(CharSequence s, char c, int startIndex, int defaults) {
        // ignoreCase is fixed at false: unlike the library's indexOf, this stub gives no way to
        // search ignoring case.
        return StringsKt.indexOf(s, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }
}
