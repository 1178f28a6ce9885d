package app.tide;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.support.CoroutineResults;

/**
 * Coroutine bodies R8 merged into one class; kind picks the body. Kind 3 runs the captured task
 * (the watch chart push WatchLogPublisher launches on the chart downloader's scope) once and
 * completes with Unit.
 */
public final class TideTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object task;
    public final int kind;

    public TideTask(Object task, Continuation continuation, int kind) {
        super(2, continuation);
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TideTask(this.task, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TideTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResults.throwOnFailure(result);
        switch (this.kind) {
            case 3:
                ((l8.a_2) this.task).a();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
