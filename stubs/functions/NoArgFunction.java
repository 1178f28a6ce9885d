// Stand-in for kotlin.jvm.functions.Function0 under the name functions.NoArgFunction (invoke is named call).
package functions;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
    R call();

    @Override
    default R invoke() {
        return call();
    }
}
