// Stand-in for Compose runtime's State (rememberUpdatedState), named runtime.StateHolder.
package runtime;

public interface StateHolder {
    Object getValue();
}
