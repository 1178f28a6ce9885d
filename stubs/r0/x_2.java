// Stand-in for an R8-merged group of Material 3 flow collectors, obfuscated as r0.x_2 (int kind).
package r0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Kind 2: keeps each interaction of a component in its list, the interactions it is showing. */
public final class x_2 implements FlowCollector<Object> {
    private final e1.w_2 interactions;
    private final int kind;

    public x_2(e1.w_2 interactions, int kind) {
        this.interactions = interactions;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind != 2) {
            throw new IllegalStateException("x_2 kind " + kind);
        }
        interactions.add(value);
        return Unit.INSTANCE;
    }
}
