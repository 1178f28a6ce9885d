// Stand-in for Compose runtime's merged static helpers (Updater.set, updateChangedFlags, mutableStateOf, effects, CompositionLocalProvider), obfuscated as u0.w_2.
package u0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class w_2 {
    private w_2() {
    }

    /** updateChangedFlags: the flags a restarted group is called with. */
    public static int F(int flags) {
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        return F(flags);
    }

    /** Updater.set: hands the value to the current node when it is new or differs from the last one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void D(Object value, Function2 setter, p_2 composer) {
        if (composer.S || !java.util.Objects.equals(composer.P(), value)) {
            composer.j0(value);
            setter.invoke(composer.currentNode(), value);
        }
    }

    /** mutableStateOf. */
    public static e1_2 v(Object value) {
        return new e1_2(value);
    }

    /** CompositionLocalProvider with one value. */
    public static void a(m1_2 value, Function2<? super p_2, ? super Integer, ?> content, p_2 composer, int changed) {
        composer.provide(new m1_2[] {value}, content, changed);
    }

    /** CompositionLocalProvider with several values. */
    public static void b(m1_2[] values, Function2<? super p_2, ? super Integer, ?> content, p_2 composer, int changed) {
        composer.provide(values, content, changed);
    }

    /** DisposableEffect with one key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Object key, Function1 effect, p_2 composer) {
        boolean changed = composer.g(key);
        Object kept = composer.P();
        if (changed || kept == l_2.a) {
            composer.j0(new DisposableEffectImpl(effect));
        }
    }

    /** LaunchedEffect with three keys. */
    @SuppressWarnings("rawtypes")
    public static void e(Object key1, Object key2, Object key3, Function2 block, p_2 composer) {
        launch(composer.g(key1) | composer.g(key2) | composer.g(key3), block, composer);
    }

    /** LaunchedEffect with one key. */
    @SuppressWarnings("rawtypes")
    public static void g(Object key, Function2 block, p_2 composer) {
        launch(composer.g(key), block, composer);
    }

    /** LaunchedEffect with any number of keys. */
    @SuppressWarnings("rawtypes")
    public static void h(Object[] keys, Function2 block, p_2 composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.g(key);
        }
        launch(changed, block, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void launch(boolean keysChanged, Function2 block, p_2 composer) {
        Object kept = composer.P();
        if (keysChanged || kept == l_2.a) {
            composer.j0(new LaunchedEffectImpl(composer.scope, block));
        }
    }

    /** collectAsState: a state that follows the flow while this place stays in the composition. */
    public static k2_2 m(StateFlow<?> flow, p_2 composer) {
        Object kept = composer.P();
        if (kept == l_2.a) {
            kept = v(flow.getValue());
            composer.j0(kept);
        }
        v0_2 state = (v0_2) kept;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> collect =
                (scope, continuation) -> flow.collect((value, c) -> {
                    state.setValue(value);
                    return Unit.INSTANCE;
                }, continuation);
        g(flow, collect, composer);
        return state;
    }

    /** derivedStateOf: a state whose value is worked out by the calculation at each read. */
    public static c0_2 p(Function0<?> calculation) {
        return new c0_2(calculation);
    }

    /** produceState with two keys. */
    @SuppressWarnings("rawtypes")
    public static k2_2 w(Object initial, Object key1, Object key2, Function2 producer, p_2 composer, int changed) {
        v0_2 state = produced(initial, composer);
        // Keyed on key1 and key2 only: a new producer lambda of the same keys does not restart it.
        e(key1, key2, null, new i2(producer, state, null, 3), composer);
        return state;
    }

    /** produceState without keys. */
    @SuppressWarnings("rawtypes")
    public static v0_2 x(Object initial, Function2 producer, p_2 composer) {
        v0_2 state = produced(initial, composer);
        g(Unit.INSTANCE, new i2(producer, state, null, 3), composer);
        return state;
    }

    private static v0_2 produced(Object initial, p_2 composer) {
        Object kept = composer.P();
        if (kept == l_2.a) {
            kept = v(initial);
            composer.j0(kept);
        }
        return (v0_2) kept;
    }

    /** monotonicFrameClock: the clock of the coroutine context; the stand-in draws no frames, so there is one clock. */
    public static FrameClock s(kotlin.coroutines.CoroutineContext context) {
        return FrameClock.INSTANCE;
    }

    /** MonotonicFrameClock: q is withFrameNanos, which hands the next frame's time to onFrame at once. */
    public static final class FrameClock {
        static final FrameClock INSTANCE = new FrameClock();

        private FrameClock() {
        }

        public Object q(Function1 onFrame) {
            return onFrame.invoke(System.nanoTime());
        }
    }
}
