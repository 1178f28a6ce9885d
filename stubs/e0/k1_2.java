// Stand-in for the flow collector lambda R8 merged into e0.k1_2, kind 1: each value is animated to on the Animatable,
// in a coroutine of the scope (the stand-in's animateTo jumps to the target at once).
package e0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class k1_2 implements FlowCollector<Object> {
    private final int kind;
    private final s.c_2 animatable;
    private final CoroutineScope scope;

    public k1_2(int kind, s.c_2 animatable, CoroutineScope scope) {
        this.kind = kind;
        this.animatable = animatable;
        this.scope = scope;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        v8.a0_2.u(scope, null, null, (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Object>, Object>)
                (launched, c) -> s.c_2.b(animatable, value, null), 3);
        return Unit.INSTANCE;
    }
}
