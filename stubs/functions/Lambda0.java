// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Lambda0.
package functions;

public interface Lambda0<R> extends kotlin.jvm.functions.Function0<R> {
}
