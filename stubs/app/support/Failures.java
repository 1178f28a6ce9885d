// Stand-in for kotlin.ResultKt.createFailure under the name app.support.Failures.
package app.support;

public final class Failures {
    private Failures() {
    }

    /** createFailure. */
    public static Object wrap(Throwable exception) {
        return g6.ye.a(exception);
    }
}
