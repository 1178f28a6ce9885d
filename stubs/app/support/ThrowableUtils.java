// Stand-in for kotlin.ExceptionsKt (addSuppressed) under the name app.support.ThrowableUtils.
package app.support;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable th, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(th, exception);
    }
}
