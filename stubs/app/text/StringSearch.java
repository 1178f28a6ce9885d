// Stand-in for kotlin.text.StringsKt (search, split, trim, pad) under the name app.text.StringSearch.
package app.text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    /** contains(other, ignoreCase). */
    public static boolean containsWord(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** drop(n). */
    public static String drop(int n, String s) {
        return StringsKt.drop(s, n);
    }

    /** drop(n). */
    public static String dropChars(int n, String s) {
        return StringsKt.drop(s, n);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue). */
    public static String extract(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    /** indexOf(char) with the defaults in mask. */
    public static int indexOf(CharSequence s, char c, int startIndex, int defaults) {
        return u8.g_2.z(s, c, startIndex, defaults);
    }

    /** indexOf(String) with the defaults in mask. */
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int defaults) {
        return u8.g_2.A(s, other, startIndex, ignoreCase, defaults);
    }

    /** lastIndexOf(char) with the defaults in mask. */
    public static int lastIndexOf(CharSequence s, char c, int startIndex, int defaults) {
        // Only bit 2 of defaults is read, and it starts the search at the last index; the search
        // is always case-sensitive, unlike Kotlin's lastIndexOf, which also takes ignoreCase.
        return StringsKt.lastIndexOf(s, c, (defaults & 2) != 0 ? StringsKt.getLastIndex(s) : startIndex, false);
    }

    /** padStart(length, '0'). */
    public static String padLeft(int length, String s) {
        // The pad is fixed at '0', where Kotlin's padStart pads with a space by default.
        return StringsKt.padStart(s, length, '0');
    }

    /** padStart(length, '0'). */
    public static String padStart(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    /** replace(oldChar, newChar). */
    public static String replace(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    /** split(strings). */
    public static List<String> split(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** split(chars). */
    public static List<String> split(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** trim. */
    public static CharSequence strip(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** substringBefore(char). */
    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static CharSequence trimEnd(CharSequence s) {
        return StringsKt.trimEnd(s);
    }

    public static CharSequence trimStart(CharSequence s) {
        return StringsKt.trimStart(s);
    }

    /** take(n). */
    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }
}
