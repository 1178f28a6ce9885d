// Stand-in for kotlin.jvm.functions.Function0 under the name app.function.Thunk.
package app.function;

public interface Thunk<R> extends kotlin.jvm.functions.Function0<R> {
}
