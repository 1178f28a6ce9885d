// Stand-in for Compose runtime's snapshot mutable state (ParcelableSnapshotMutableState, made by mutableStateOf), obfuscated as u0.e1_2.
package u0;

import java.util.Objects;

/** Holds one value; a write only stores it, the next composition reads it. */
public class e1_2 implements v0_2 {
    private volatile Object value;

    e1_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + Objects.toString(value) + ")";
    }
}
