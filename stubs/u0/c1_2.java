// Stand-in for Compose runtime's MutableLongState (mutableLongStateOf), obfuscated as u0.c1_2.
package u0;

public class c1_2 implements app.runtime.MutableValue {
    private volatile long value;

    public c1_2(long value) {
        this.value = value;
    }

    /** getLongValue. */
    public long g() {
        return value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = (Long) value;
        p_2.stateWritten();
    }
}
