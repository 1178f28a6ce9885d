// Stand-in for kotlin.jvm.functions.Function0 under the name app.functions.Fn0.
package app.functions;

public interface Fn0<R> extends kotlin.jvm.functions.Function0<R> {
}
