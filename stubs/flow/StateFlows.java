// Stand-in for kotlinx.coroutines' MutableStateFlow() factory under the invented name flow.StateFlows.
package flow;

public final class StateFlows {
    private StateFlows() {
    }

    /** MutableStateFlow(value) */
    public static StateFlow of(Object value) {
        return y8.h0_2.b(value);
    }
}
