// Stand-in for AndroidX LifecycleCoroutineScopeImpl, obfuscated as androidx.lifecycle.r_2: a scope tied to lifecycle d.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class r_2 extends LifecycleCoroutineScope implements LifecycleEventObserver {
    /** The lifecycle the scope follows. */
    public final p_2 d;
    private final CoroutineContext context;

    public r_2(p_2 lifecycle, CoroutineContext context) {
        this.d = lifecycle;
        this.context = context;
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return d;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Once the lifecycle is destroyed the scope stops observing it and its jobs are cancelled. */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (d.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            d.b(this);
            JobKt.cancel(context, null);
        }
    }
}
