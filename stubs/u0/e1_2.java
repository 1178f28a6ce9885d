// Stand-in for Compose runtime's snapshot mutable state (ParcelableSnapshotMutableState, made by mutableStateOf), obfuscated as u0.e1_2.
package u0;

/** Holds one value; a write stores it and tells the write observers (see p_2.addWriteObserver). */
public class e1_2 implements app.runtime.MutableValue {
    private volatile Object value;

    protected e1_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
        p_2.stateWritten();
    }
}
