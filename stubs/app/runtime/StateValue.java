// Stand-in for Compose runtime's State, named app.runtime.StateValue.
package app.runtime;

public interface StateValue {
    Object getValue();
}
