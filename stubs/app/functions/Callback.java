// Stand-in for kotlin.jvm.functions.Function1 under the name app.functions.Callback (the effect block a DisposableEffect is given).
package app.functions;

public interface Callback<R> extends kotlin.jvm.functions.Function1<Object, R> {
}
