// Stand-in for Compose runtime's MutableState<Boolean>, named runtime.BooleanState.
package runtime;

public interface BooleanState {
    Object getValue();

    void setValue(Object value);
}
