// Stand-in for kotlin.jvm.functions.Function0, obfuscated as l8.a_2 (invoke is named a); not generic, so Kotlin callers use it bare.
package l8;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, y7.c_2<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
