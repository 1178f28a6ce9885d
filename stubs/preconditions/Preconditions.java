// Stand-in for Compose foundation layout's InlineClassHelperKt (throwIllegalArgumentException) under a readable name.
package preconditions;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
