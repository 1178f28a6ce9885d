// Stand-in for Compose runtime's MutableState, named runtime.MutableState.
package runtime;

public interface MutableState extends ReadableState, app.runtime.BooleanState {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
