// Stand-in for Compose UI graphics' InlineClassHelperKt (throwIllegalArgumentException) under a readable name.
package app.activity;

public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
