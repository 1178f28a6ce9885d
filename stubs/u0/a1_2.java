// Stand-in for Compose runtime's MutableFloatState (mutableFloatStateOf), obfuscated as u0.a1_2.
package u0;

public class a1_2 implements app.runtime.MutableValue {
    private volatile float value;

    public a1_2(float value) {
        this.value = value;
    }

    /** getFloatValue. */
    public float g() {
        return value;
    }

    /** setFloatValue. */
    public void h(float value) {
        this.value = value;
        // Notifies observers even for an equal value, unlike Compose, which skips such writes.
        p_2.stateWritten();
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = (Float) value;
        p_2.stateWritten();
    }
}
