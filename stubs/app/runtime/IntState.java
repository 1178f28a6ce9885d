// Stand-in for Compose runtime's MutableIntState, named app.runtime.IntState.
package app.runtime;

public interface IntState {
}
