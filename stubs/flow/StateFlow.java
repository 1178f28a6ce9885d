// Stand-in for kotlinx.coroutines' StateFlowImpl under the invented name flow.StateFlow (y8.s0_2 is the implementation).
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface StateFlow extends MutableStateFlow<Object> {
    /** Sets value when expected is null, else replaces expected by value; false when the value was not expected. */
    boolean updateState(Object expected, Object value);

    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);
}
