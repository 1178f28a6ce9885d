// Stand-in for Compose runtime's ProduceStateScopeImpl (the receiver of a produceState producer).
package u0;

import kotlin.coroutines.CoroutineContext;

/** The produced state, writable by the producer, plus the scope the producer runs in. */
final class ProduceStateScope implements k1_2 {
    private final v0_2 state;
    private final CoroutineContext context;

    ProduceStateScope(v0_2 state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
