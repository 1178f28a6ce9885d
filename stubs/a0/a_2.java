// Stand-in for Compose foundation layout's InlineClassHelperKt (throwIllegalArgumentException), obfuscated as a0.a_2.
package a0;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
