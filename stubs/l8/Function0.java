// Stand-in for kotlin.jvm.functions.Function0 under the name l8.Function0.
package l8;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, y7.c_2<R> {
}
