// Stand-in for AndroidX DataStore's data flow completion step, obfuscated as app.charts.o: when a collector of the
// store's data stops, it is no longer counted.
package app.charts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class o implements Function3<Object, Object, Object, Object> {
    private final c4.f0_2 store;

    public o(c4.f0_2 store, Continuation<?> completion) {
        this.store = store;
    }

    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        store.collectors.decrementAndGet();
        return Unit.INSTANCE;
    }
}
