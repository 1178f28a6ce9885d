// Stand-in for Compose runtime's merged static helpers (updateChangedFlags, Updater.set, mutableStateOf, LaunchedEffect, CompositionLocalProvider, collectAsState), named runtime.ChartUtil.
package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import u0.p_2;
import u0.w_2;

public final class ChartUtil {
    private ChartUtil() {
    }

    /** updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return w_2.F(flags);
    }

    /** updateChangedFlags. */
    public static int changedFlags(int flags) {
        return w_2.F(flags);
    }

    /** Updater.set. */
    @SuppressWarnings("rawtypes")
    public static void set(Object value, Function2 setter, Composer composer) {
        w_2.D(value, setter, (p_2) composer);
    }

    /** Updater.set. */
    @SuppressWarnings("rawtypes")
    public static void update(Object value, Function2 setter, Composer composer) {
        w_2.D(value, setter, (p_2) composer);
    }

    /** mutableStateOf. */
    public static u0.e1_2 mutableStateOf(Object value) {
        return w_2.v(value);
    }

    /** LaunchedEffect with one key. */
    @SuppressWarnings("rawtypes")
    public static void effect(Object key, Function2 block, Composer composer) {
        w_2.g(key, block, (p_2) composer);
    }

    /** CompositionLocalProvider with several values. */
    public static void provideAll(ProvidedLocal[] values, Function2<? super p_2, ? super Integer, ?> content, Composer composer, int changed) {
        u0.m1_2[] provided = new u0.m1_2[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = (u0.m1_2) values[i];
        }
        w_2.b(provided, content, (p_2) composer, changed);
    }

    /** collectAsState() of a StateFlow: a state holding the flow's current value. */
    public static StateHolder rememberState(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return w_2.m(flow, (p_2) composer);
    }
}
