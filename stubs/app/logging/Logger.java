// Stand-in for kotlin.ResultKt.createFailure under the name app.logging.Logger.
package app.logging;

public final class Logger {
    private Logger() {
    }

    /** createFailure, for a runCatching whose result is dropped. */
    public static Object logError(Throwable exception) {
        return g6.ye.a(exception);
    }
}
