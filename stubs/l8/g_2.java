// Stand-in for kotlin.jvm.functions.Function4, obfuscated as l8.g_2 (invoke is named g); not generic, so Kotlin callers use it bare.
package l8;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, y7.c_2<Object> {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(p1, p2, p3, p4);
    }
}
