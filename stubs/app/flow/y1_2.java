// Stand-in for Compose foundation's merged coroutine body that runs a suspend block in a launched coroutine, obfuscated as app.flow.y1_2.
package app.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The two-argument form: the launched coroutine calls the suspend block (a Function1 taking the
 * continuation), as DispatchTask kind 8 launches it undispatched.
 */
public final class y1_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final l8.c_2 block;
    private int label;

    public y1_2(l8.c_2 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new y1_2(block, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((y1_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object outcome = block.e(this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else if (label == 1) {
            // Resumed after the block suspended: its result (or failure) arrives here.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
