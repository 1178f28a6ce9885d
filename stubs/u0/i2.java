// Stand-in for Compose runtime's produceState effect block (R8-merged suspend lambda), obfuscated as u0.i2.
package u0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The LaunchedEffect block of produceState: runs the producer on the state with the effect's scope. */
public final class i2 implements l8.e_2 {
    private final Function2<Object, Object, Object> producer;
    private final v0_2 state;

    @SuppressWarnings("unchecked")
    public i2(Function2<?, ?, ?> producer, v0_2 state, Continuation<?> completion, int arity) {
        this.producer = (Function2<Object, Object, Object>) producer;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return producer.invoke(new ProduceStateScope(state, ((CoroutineScope) scope).getCoroutineContext()), continuation);
    }
}
