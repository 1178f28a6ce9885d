// Stand-in for kotlin.ResultKt.createFailure under the name app.support.Results.
package app.support;

public final class Results {
    private Results() {
    }

    /** createFailure. */
    public static Object failure(Throwable exception) {
        return g6.ye.a(exception);
    }
}
