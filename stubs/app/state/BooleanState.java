// Stand-in for Compose runtime's MutableState, named app.state.BooleanState.
package app.state;

public interface BooleanState {
    Object getValue();

    void setValue(Object value);
}
