// Stand-in for Compose foundation's merged coroutine body that runs a suspend block in a launched coroutine, obfuscated as app.flow.y1_2.
package app.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The two-argument form: the launched coroutine calls the suspend block (a Function1 taking the
 * continuation), as DispatchTask kind 8 launches it undispatched. The kind form holds the app's
 * own bodies merged into this class: kind 8 is MainActivity's clock, which sets the captured
 * u0.c1_2 to elapsedRealtime once a second while the screen is composed; kind 9 follows a shared
 * export file and deletes it once the share has had an hour to read it.
 */
public final class y1_2 extends SuspendLambda implements l8.e_2 {
    private final l8.c_2 block;
    private final Object captured;
    private final int kind;
    private int label;

    public y1_2(l8.c_2 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.captured = null;
        this.kind = -1;
    }

    public y1_2(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.block = null;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return kind < 0 ? new y1_2(block, continuation) : new y1_2(captured, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((y1_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind == 8) {
            ResultKt.throwOnFailure(result);
            // Each resume after the delay sets the clock and waits again, until the effect is left.
            while (true) {
                ((u0.c1_2) captured).setValue(android.os.SystemClock.elapsedRealtime());
                Object waited = kotlinx.coroutines.DelayKt.delay(1000L, this);
                if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return waited;
                }
            }
        }
        if (kind == 9) {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                Object waited = kotlinx.coroutines.DelayKt.delay(3600000L, this);
                if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return waited;
                }
            }
            ((java.io.File) captured).delete();
            return Unit.INSTANCE;
        }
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
