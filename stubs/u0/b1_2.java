// Stand-in for Compose runtime's MutableIntState (mutableIntStateOf), obfuscated as u0.b1_2.
package u0;

public class b1_2 implements app.runtime.MutableValue, app.runtime.ProgressHolder,
        androidx.compose.runtime.MutableIntState, progress.ProgressHolder, app.runtime.IntState {
    private volatile int value;

    public b1_2(int value) {
        this.value = value;
    }

    /** getIntValue. */
    public int g() {
        return value;
    }

    /** setIntValue. */
    public void h(int value) {
        this.value = value;
        // Notifies the write observers even when the int is unchanged, unlike Compose, which
        // ignores an equal write.
        p_2.stateWritten();
    }

    @Override
    public int getIntValue() {
        return g();
    }

    @Override
    public void setIntValue(int value) {
        h(value);
    }

    @Override
    public void setLevel(int value) {
        h(value);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        h((Integer) value);
    }
}
