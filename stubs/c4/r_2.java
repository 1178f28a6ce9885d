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

    /**
     * map (kind 0): a data store's states as their values; a failed read is thrown again, and a store that was never
     * read fails as DataStore does.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public r_2(Flow<?> upstream, int kind) {
        this.distinct = FlowKt.map((Flow<Object>) upstream, (kotlin.jvm.functions.Function2) (state, continuation) -> {
            if (state instanceof s0_2) {
                Throwable failure = ((s0_2) state).b;
                if (failure instanceof RuntimeException) {
                    throw (RuntimeException) failure;
                }
                if (failure instanceof Error) {
                    throw (Error) failure;
                }
                throw new java.io.UncheckedIOException(new java.io.IOException(failure));
            }
            if (state instanceof c_2) {
                return ((c_2) state).b;
            }
            throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: "
                    + "https://issuetracker.google.com/issues/new?component=907884&template=1466542");
        });
    }
}
