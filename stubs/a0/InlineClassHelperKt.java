// Stand-in for Compose foundation layout's InlineClassHelperKt (throwIllegalArgumentException).
package a0;

public final class InlineClassHelperKt {
    private InlineClassHelperKt() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
