// Stand-in for kotlin.ResultKt under the name util.Results.
package util;

public final class Results {
    private Results() {
    }

    public static Object createFailure(Throwable exception) {
        return g6.ye.a(exception);
    }

    public static void throwOnFailure(Object result) {
        g6.ye.b(result);
    }
}
