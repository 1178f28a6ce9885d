// Stand-in for Compose runtime's MutableIntState (mutableIntStateOf), obfuscated as u0.b1_2.
package u0;

public class b1_2 implements v0_2 {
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
