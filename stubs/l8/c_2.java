// Stand-in for kotlin.jvm.functions.Function1, obfuscated as l8.c_2 (invoke is named e).
package l8;

public interface c_2<P1, R> extends Function1<P1, R> {
    R e(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return e(p1);
    }
}
