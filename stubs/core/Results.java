// Stand-in for kotlin.ResultKt.createFailure under the name core.Results.
package core;

public final class Results {
    private Results() {
    }

    /** createFailure. */
    public static Object failure(Throwable exception) {
        return g6.ye.a(exception);
    }
}
