// Stand-in for Compose UI text's InlineClassHelper (throwIllegalArgumentException), obfuscated as w2.a_2.
package w2;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
