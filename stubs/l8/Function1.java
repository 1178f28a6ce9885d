// Stand-in for kotlin.jvm.functions.Function1 under the name l8.Function1.
package l8;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, y7.c_2<R> {
}
