// Stand-in for kotlin.jvm.functions.Function2 under the name l8.Function2.
package l8;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, y7.c_2<R> {
}
