// Stand-in for Compose runtime's MutableState<Boolean>, named app.runtime.BooleanState.
package app.runtime;

public interface BooleanState {
    Object getValue();

    void setValue(Object value);
}
