// Stand-in for the flow collector lambdas R8 merged into r.e_2; kind 0 keeps an animation's reported value in a state, kind 2 is kotlinx.coroutines' take(1) collector (hands one value on, then aborts the collection with its owner).
package r;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class e_2 implements FlowCollector<Object> {
    private final m8.x_2 counter;
    private final FlowCollector<Object> downstream;
    private final Object owner;
    private final int kind;

    public e_2(m8.x_2 counter, FlowCollector<Object> downstream, Object owner, int kind) {
        this.counter = counter;
        this.downstream = downstream;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind == 0) {
            // Kind 0: each value the animation reports is kept in the target state.
            target.setValue(value);
            return Unit.INSTANCE;
        }
        if (kind != 2) {
            throw new IllegalStateException("r.e_2 kind " + kind);
        }
        counter.d++;
        // After the value is handed on, the collection ends with this owner's abort.
        Continuation<Object> then = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result instanceof Result.Failure ? result : ResultKt.createFailure(new z8.a_2(owner)));
            }
        };
        Object done = downstream.emit(value, (Continuation) then);
        if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return done;
        }
        throw new z8.a_2(owner);
    }

    /** Kind 0's state that the values go to. */
    private u0.v0_2 target;

    public e_2(u0.k1_2 scope, s.f1_2 animation, u0.v0_2 target, int kind) {
        this(null, null, animation, kind);
        this.target = target;
    }
}
