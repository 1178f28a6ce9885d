// Stand-in for kotlin.LazyKt.lazy, obfuscated as g6.xe.
package g6;

import kotlin.jvm.functions.Function0;

public class xe {
    protected xe() {
    }

    /** lazy(initializer), synchronized. */
    public static <T> y7.j_2<T> b(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new y7.j_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
