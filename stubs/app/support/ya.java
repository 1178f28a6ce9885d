// Stand-in for Compose's flow collection into state (collectAsState, collectAsStateWithLifecycle), obfuscated as app.support.ya.
package app.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import u0.k2_2;
import u0.l_2;
import u0.p_2;
import u0.v0_2;
import u0.w_2;

public final class ya {
    private ya() {
    }

    /**
     * collectAsStateWithLifecycle(initial, lifecycle, minActiveState, context): a state that follows
     * the flow while the lifecycle is at least minActiveState, and keeps its last value otherwise.
     */
    public static k2_2 a(Flow<?> flow, Object initial, Lifecycle lifecycle, androidx.lifecycle.o minActiveState,
            CoroutineContext context, p_2 composer, int changed) {
        Object kept = composer.P();
        if (kept == l_2.a) {
            kept = w_2.v(initial);
            composer.j0(kept);
        }
        v0_2 state = (v0_2) kept;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block =
                (scope, continuation) -> collectWhileActive(scope, flow, state, lifecycle, minActiveState, context, continuation);
        w_2.h(new Object[]{flow, lifecycle, minActiveState, context}, block, composer);
        return state;
    }

    /** collectAsState() of a StateFlow. */
    public static k2_2 b(StateFlow<?> flow, p_2 composer) {
        return w_2.m(flow, composer);
    }

    /**
     * Starts a collection each time the lifecycle reaches minActiveState and cancels it when the
     * lifecycle drops below; stays suspended until the effect is cancelled.
     */
    private static Object collectWhileActive(CoroutineScope scope, Flow<?> flow, v0_2 state, Lifecycle lifecycle,
            androidx.lifecycle.o minActiveState, CoroutineContext context, Continuation<? super Unit> continuation) {
        Job[] running = new Job[1];
        LifecycleEventObserver observer = (source, event) -> {
            boolean active = androidx.lifecycle.o.of(lifecycle.getCurrentState()).compareTo(minActiveState) >= 0;
            if (active && running[0] == null) {
                running[0] = BuildersKt.launch(scope, context, CoroutineStart.DEFAULT,
                        (innerScope, inner) -> flow.collect((value, c) -> {
                            state.setValue(value);
                            return Unit.INSTANCE;
                        }, inner));
            } else if (!active && running[0] != null) {
                running[0].cancel(null);
                running[0] = null;
            }
        };
        lifecycle.addObserver(observer);
        JobKt.getJob(scope.getCoroutineContext()).invokeOnCompletion(cause -> {
            lifecycle.removeObserver(observer);
            if (running[0] != null) {
                running[0].cancel(null);
                running[0] = null;
            }
            return Unit.INSTANCE;
        });
        return DelayKt.awaitCancellation(continuation);
    }
}
