// Stand-in for kotlinx.coroutines' distinctUntilChanged, obfuscated as c4.r_2: the upstream without a value equal to the
// one just emitted.
package c4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class r_2 implements Flow<Object> {
    private final Flow<Object> distinct;

    @SuppressWarnings("unchecked")
    public r_2(Flow<?> upstream) {
        this.distinct = FlowKt.distinctUntilChanged((Flow<Object>) upstream);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return distinct.collect(collector, continuation);
    }
}
