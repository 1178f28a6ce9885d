// Stand-in for kotlin.text.StringsKt.startsWith under the name text.StringPrefix.
package text;

public final class StringPrefix {
    private StringPrefix() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
