// Stand-in for kotlin.jvm.functions.Function3 under the name l8.Function3.
package l8;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, y7.c_2<R> {
}
