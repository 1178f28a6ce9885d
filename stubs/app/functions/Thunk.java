// Stand-in for kotlin.jvm.functions.Function0 under the name app.functions.Thunk.
package app.functions;

public interface Thunk<R> extends kotlin.jvm.functions.Function0<R> {
}
