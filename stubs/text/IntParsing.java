// Stand-in for kotlin.text.StringsKt (toIntOrNull) under the name text.IntParsing.
package text;

public final class IntParsing {
    private IntParsing() {
    }

    /** toIntOrNull(s, radix). */
    public static Integer parseRadix(int radix, String s) {
        return kotlin.text.StringsKt.toIntOrNull(s, radix);
    }

    public static Integer toIntOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
