// Stand-in for kotlin.jvm.functions.Function0, obfuscated as l8.a_2 (invoke is named a).
package l8;

public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
