// Stand-in for Compose runtime's merged static helpers (mutableStateOf, produceState, DisposableEffect, CompositionLocalProvider), named app.runtime.ChartUtil.
package app.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import u0.p_2;
import u0.w_2;

public final class ChartUtil {
    private ChartUtil() {
    }

    /** mutableStateOf. */
    public static u0.e1_2 mutableStateOf(Object value) {
        return w_2.v(value);
    }

    /** produceState with one key: the producer runs again when that key changes. */
    @SuppressWarnings("rawtypes")
    public static u0.k2_2 produceState(Object initial, Object key1, Function2 producer, Composer composer, int changed) {
        return w_2.w(initial, key1, null, producer, (p_2) composer, changed);
    }

    /** produceState with two keys. */
    @SuppressWarnings("rawtypes")
    public static u0.k2_2 produceState(Object initial, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return w_2.w(initial, key1, key2, producer, (p_2) composer, changed);
    }

    /** DisposableEffect with one key. */
    @SuppressWarnings("rawtypes")
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        w_2.d(key, effect, (p_2) composer);
    }

    /** CompositionLocalProvider with one value. */
    public static void provideLocal(u0.m1_2 value, Function2<? super p_2, ? super Integer, ?> content, Composer composer, int changed) {
        w_2.a(value, content, (p_2) composer, changed);
    }
}
