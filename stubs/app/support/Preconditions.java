// Stand-in for kotlin.collections.SlidingWindowKt.checkWindowSizeStep and a not-null precondition under the name app.support.Preconditions.
package app.support;

public final class Preconditions {
    private Preconditions() {
    }

    /** checkWindowSizeStep(size, step) of chunked/windowed. */
    public static void checkChunk(int size, int step) {
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(size, step);
    }

    /** The value, or NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
