// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Function0 (call = invoke).
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    default R call() {
        return invoke();
    }
}
