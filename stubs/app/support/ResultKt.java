// Stand-in for kotlin.ResultKt under the name app.support.ResultKt (a = createFailure).
package app.support;

public final class ResultKt {
    private ResultKt() {
    }

    /** createFailure. */
    public static Object a(Throwable exception) {
        return g6.ye.a(exception);
    }
}
