// Stand-in for kotlin.Result.exceptionOrNull under the name lang.ResultUtil.
package lang;

public final class ResultUtil {
    private ResultUtil() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return y7.i.a(result);
    }
}
