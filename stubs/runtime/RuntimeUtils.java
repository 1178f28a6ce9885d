// Stand-in for Compose runtime's merged static helpers (Updater.set, mutableStateOf, CompositionLocalProvider), named runtime.RuntimeUtils.
package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import u0.p_2;
import u0.w_2;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** Updater.set. */
    @SuppressWarnings("rawtypes")
    public static void set(Object value, Function2 setter, Composer composer) {
        w_2.D(value, setter, (p_2) composer);
    }

    /** mutableStateOf. */
    public static u0.e1_2 mutableStateOf(Object value) {
        return w_2.v(value);
    }

    /** CompositionLocalProvider with one value. */
    public static void provide(ProvidedLocal value, Function2<? super p_2, ? super Integer, ?> content, Composer composer, int changed) {
        w_2.a((u0.m1_2) value, content, (p_2) composer, changed);
    }
}
