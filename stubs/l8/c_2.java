// Stand-in for kotlin.jvm.functions.Function1, obfuscated as l8.c_2 (invoke is named e); not generic, so Kotlin callers use it bare.
package l8;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, y7.c_2<Object> {
    Object e(Object p1);

    @Override
    default Object invoke(Object p1) {
        return e(p1);
    }
}
