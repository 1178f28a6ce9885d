// Stand-in for OkHttp's internal utilities, obfuscated as f9.b_2 (checkDuration, closeQuietly, delimiterOffset, trimSubstring, userAgent).
package f9;

import java.util.concurrent.TimeUnit;

public final class b_2 {

    /** The user agent OkHttp sends. */
    public static final String g = "okhttp/" + okhttp3.OkHttp.VERSION;

    private b_2() {
    }

    /** Closes the response's body, ignoring failures. */
    public static void d(e9.a0_2 response) {
        try {
            response.response.close();
        } catch (RuntimeException ignored) {
        }
    }

    /** The first index of delimiter in [start, end) of s, or end; defaults bit 2 starts at 0, bit 4 ends at s's length. */
    public static int h(String s, char delimiter, int start, int end, int defaults) {
        if ((defaults & 2) != 0) {
            start = 0;
        }
        if ((defaults & 4) != 0) {
            end = s.length();
        }
        return g(s, delimiter, start, end);
    }

    /** The first index of delimiter in [start, end) of s, or end. */
    public static int g(String s, char delimiter, int start, int end) {
        for (int index = start; index < end; index++) {
            if (s.charAt(index) == delimiter) {
                return index;
            }
        }
        return end;
    }

    /** s between start and end without the ASCII whitespace (tab, line feed, form feed, return, space) at either end. */
    public static String z(int start, int end, String s) {
        while (start < end && isAsciiWhitespace(s.charAt(start))) {
            start++;
        }
        while (end > start && isAsciiWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.substring(start, end);
    }

    private static boolean isAsciiWhitespace(char c) {
        return c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ';
    }

    /** A duration checked and converted to whole milliseconds, as OkHttp's builders keep it. */
    public static int b(String name, long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalStateException(name + " < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large");
        }
        if (millis == 0L && duration > 0L) {
            throw new IllegalArgumentException(name + " too small");
        }
        return (int) millis;
    }
}
