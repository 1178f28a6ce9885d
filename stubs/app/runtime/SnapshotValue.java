// Stand-in for Compose runtime's MutableState, named app.runtime.SnapshotValue.
package app.runtime;

public interface SnapshotValue {
    Object getValue();

    void setValue(Object value);
}
