// Stand-in for Compose runtime's snapshot mutable state (ParcelableSnapshotMutableState), named app.runtime.StateFlowValue.
package app.runtime;

public class StateFlowValue extends u0.e1_2 {
    public StateFlowValue(Object value, Object policy) {
        super(value);
    }
}
