// Stand-in for kotlin.ResultKt (createFailure, throwOnFailure) under the name app.support.CoroutineResults.
package app.support;

public final class CoroutineResults {
    private CoroutineResults() {
    }

    public static java.io.Serializable createFailure(Throwable exception) {
        return new y7.h_2(exception);
    }

    /** createFailure. */
    public static Object failure(Throwable exception) {
        return g6.ye.a(exception);
    }

    /** createFailure: Kotlin's own failure, which its callers test for (kotlin.Result.Failure). */
    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** createFailure, for a runCatching whose result is dropped. */
    public static Object reportError(Throwable exception) {
        return g6.ye.a(exception);
    }

    public static void throwOnFailure(Object result) {
        g6.ye.b(result);
    }
}
