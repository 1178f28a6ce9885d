// Stand-in for kotlin.text.StringsKt.endsWith under the name text.StringMatch.
package text;

public final class StringMatch {
    private StringMatch() {
    }

    public static boolean endsWith(String s, String suffix) {
        return kotlin.text.StringsKt.endsWith(s, suffix, false);
    }
}
