// Stand-in for Compose runtime's State, named runtime.ValueState.
package runtime;

public interface ValueState {
    Object getValue();
}
