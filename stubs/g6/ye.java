// Stand-in for kotlin.ResultKt (createFailure, throwOnFailure), obfuscated as g6.ye.
package g6;

public class ye {
    protected ye() {
    }

    /** createFailure: the failed result holding exception. */
    public static Object a(Throwable exception) {
        return new y7.h_2(exception);
    }

    /** throwOnFailure: rethrows the exception of a failed result (ours or the library's). */
    public static void b(Object result) {
        if (result instanceof y7.h_2 failure) {
            sneakyThrow(failure.d);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }
}
