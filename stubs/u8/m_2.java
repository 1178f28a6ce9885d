// Stand-in for kotlin.text.StringsKt (toDoubleOrNull), obfuscated as u8.m_2.
package u8;

public final class m_2 {
    private m_2() {
    }

    /** toDoubleOrNull. */
    public static Double e(String s) {
        return kotlin.text.StringsKt.toDoubleOrNull(s);
    }
}
