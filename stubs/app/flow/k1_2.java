// Stand-in for an R8-merged group of Compose flow collectors, obfuscated as app.flow.k1_2 (int kind).
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/** Kind 2: hands each interaction of a ripple's source to the ripple node (q0.a_2). */
public final class k1_2 implements FlowCollector<Object> {
    private final int kind;
    private final Object target;
    private final CoroutineScope scope;

    public k1_2(int kind, Object target, CoroutineScope scope) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind != 2) {
            throw new IllegalStateException("k1_2 kind " + kind);
        }
        ((q0.a_2) target).shown.add(value);
        return Unit.INSTANCE;
    }
}
