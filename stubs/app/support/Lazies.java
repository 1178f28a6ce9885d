// Stand-in for kotlin.LazyKt.lazy under the name app.support.Lazies.
package app.support;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static <T> y7.j_2<T> lazy(Function0<? extends T> initializer) {
        return g6.xe.b(initializer);
    }
}
