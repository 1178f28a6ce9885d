// Stand-in for kotlin.jvm.functions.Function1 under the name app.functions.Fn1.
package app.functions;

public interface Fn1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
