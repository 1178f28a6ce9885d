// Stand-in for kotlin.text.StringsKt.toDoubleOrNull under the name text.DoubleParsing.
package text;

public final class DoubleParsing {
    private DoubleParsing() {
    }

    public static Double toDoubleOrNull(String s) {
        return kotlin.text.StringsKt.toDoubleOrNull(s);
    }
}
