// Stand-in for kotlin.Result's static helpers under the name y7.Result.
package y7;

public final class Result {
    private Result() {
    }

    /** Result.exceptionOrNull. */
    public static Throwable a(Object result) {
        return i.a(result);
    }
}
