// Stand-in for an AndroidX LifecycleOwner, named app.state.StateOwner.
package app.state;

public interface StateOwner extends androidx.lifecycle.w_2 {
}
