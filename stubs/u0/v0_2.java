// Stand-in for Compose runtime's MutableState, obfuscated as u0.v0_2.
package u0;

public interface v0_2 extends k2_2, androidx.compose.runtime.MutableState<Object>, runtime.MutableState,
        app.runtime.SnapshotValue, app.runtime.BooleanState {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
