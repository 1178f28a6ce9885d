// Stand-in for kotlin.ResultKt.createFailure under the name app.support.ResultableKt.
package app.support;

public final class ResultableKt {
    private ResultableKt() {
    }

    public static Object createFailure(Throwable exception) {
        return g6.ye.a(exception);
    }
}
