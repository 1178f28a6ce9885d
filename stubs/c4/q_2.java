// Stand-in for a flow collector inside AndroidX DataStore, obfuscated as c4.q_2: a kotlinx FlowCollector whose emit is
// named b.
package c4;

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
