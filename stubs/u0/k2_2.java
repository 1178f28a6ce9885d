// Stand-in for Compose runtime's State, obfuscated as u0.k2_2.
package u0;

public interface k2_2 extends androidx.compose.runtime.State<Object>, runtime.ReadableState, runtime.StateHolder, runtime.ValueState,
        app.runtime.StateValue {
    @Override
    Object getValue();
}
