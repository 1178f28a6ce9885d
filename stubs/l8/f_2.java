// Stand-in for kotlin.jvm.functions.Function3, obfuscated as l8.f_2 (invoke is named c); not generic, so Kotlin callers use it bare.
package l8;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, y7.c_2<Object> {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
