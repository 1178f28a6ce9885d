// Stand-in for Compose runtime's LaunchedEffectImpl (the remembered LaunchedEffect).
package u0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Launches the block on the composition's scope when remembered and cancels it when forgotten. */
final class LaunchedEffectImpl implements p_2.Remembered {
    private final CoroutineScope scope;
    private final Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block;
    private Job job;

    LaunchedEffectImpl(CoroutineScope scope, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (job != null) {
            // Cancels with a null cause, unlike Compose, which cancels the old job with its own
            // exception.
            job.cancel(null);
        }
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
