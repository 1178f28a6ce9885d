// Stand-in for kotlin.Result's static helpers, obfuscated as y7.i.
package y7;

public final class i {
    private i() {
    }

    /** Result.exceptionOrNull: the exception of a failed result (ours or the library's), else null. */
    public static Throwable a(Object result) {
        if (result instanceof h_2 failure) {
            return failure.d;
        }
        if (result instanceof kotlin.Result.Failure failure) {
            return failure.exception;
        }
        return null;
    }
}
