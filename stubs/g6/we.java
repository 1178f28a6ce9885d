// Stand-in for kotlin.ExceptionsKt.addSuppressed, obfuscated as g6.we.
package g6;

public final class we {
    private we() {
    }

    /** addSuppressed. */
    public static void a(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
