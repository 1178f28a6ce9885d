// Stand-in for kotlinx.coroutines' flow operators onStart, takeWhile and dropWhile, R8-merged and obfuscated as
// app.marine.tg: each form hands on to the real operator.
package app.marine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class tg implements Flow<Object> {
    private final Flow<Object> flow;

    /** onStart: the action runs on the collector before the upstream's values. */
    public tg(Object action, Flow<?> upstream) {
        this.flow = FlowKt.onStart((Flow<Object>) upstream, (Function2) action);
    }

    /** takeWhile (kind 5): the upstream's values while the predicate holds. */
    public tg(Flow<?> upstream, Object predicate, int kind) {
        this.flow = FlowKt.takeWhile((Flow<Object>) upstream, (Function2) predicate);
    }

    /** dropWhile: the upstream's values from the first one the predicate does not hold for. */
    public tg(Flow<?> upstream, Object predicate) {
        this.flow = FlowKt.dropWhile((Flow<Object>) upstream, (Function2) predicate);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
