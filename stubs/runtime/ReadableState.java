// Stand-in for Compose runtime's State, named runtime.ReadableState.
package runtime;

public interface ReadableState {
    Object getValue();
}
