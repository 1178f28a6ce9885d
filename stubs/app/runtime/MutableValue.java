// Stand-in for Compose runtime's MutableState, named app.runtime.MutableValue.
package app.runtime;

public interface MutableValue extends u0.v0_2 {
}
