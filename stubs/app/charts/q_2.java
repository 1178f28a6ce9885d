// Stand-in for a flow collector inside AndroidX DataStore, obfuscated as app.charts.q_2: a kotlinx FlowCollector whose
// emit is named b.
package app.charts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface q_2 extends FlowCollector<Object> {

    /** emit. */
    Object b(Object value, Continuation<? super Unit> continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return b(value, continuation);
    }
}
