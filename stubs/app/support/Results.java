// Stand-in for kotlin.ResultKt (createFailure, throwOnFailure) under the name app.support.Results.
package app.support;

public final class Results {
    private Results() {
    }

    /** createFailure. */
    public static Object failure(Throwable exception) {
        return g6.ye.a(exception);
    }

    public static Object createFailure(Throwable exception) {
        return g6.ye.a(exception);
    }

    public static void throwOnFailure(Object result) {
        g6.ye.b(result);
    }
}
