// Stand-in for kotlinx.coroutines' onCompletion flow, obfuscated as y8.l_2: upstream's values, then action with the cause it ended on.
package y8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class l_2 implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public l_2(Flow<?> upstream, Object action) {
        this.flow = FlowKt.onCompletion((Flow<Object>) upstream, (Function3) action);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
