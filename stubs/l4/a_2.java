// Stand-in for lifecycle-runtime-compose's collector of collectAsStateWithLifecycle, obfuscated as l4.a_2.
package l4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Puts each value the flow emits into the produced state; the kind is the merged call site it came from. */
public final class a_2 implements FlowCollector<Object> {
    public final u0.k1_2 state;
    public final int kind;

    public a_2(u0.k1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
