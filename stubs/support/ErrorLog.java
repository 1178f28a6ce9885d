// Stand-in for kotlin.ResultKt.createFailure under the name support.ErrorLog.
package support;

public final class ErrorLog {
    private ErrorLog() {
    }

    /** createFailure. */
    public static Object capture(Throwable exception) {
        return g6.ye.a(exception);
    }

    /** createFailure. */
    public static Object failure(Throwable exception) {
        return g6.ye.a(exception);
    }
}
