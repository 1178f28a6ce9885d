// Stand-in for Compose runtime's MutableDoubleState (mutableDoubleStateOf), obfuscated as u0.z0_2.
package u0;

public class z0_2 implements app.runtime.MutableValue, e1.h0_2 {
    /** The state's record, which holds the value. */
    public b2_2 e;

    public z0_2(double value) {
        e = new b2_2(value);
    }

    /** setDoubleValue. */
    public void g(double value) {
        e.c = value;
        p_2.stateWritten();
    }

    /** setDoubleValue, under the name one caller uses. */
    public void update(double value) {
        g(value);
    }

    @Override
    public Object getValue() {
        return e.c;
    }

    @Override
    public void setValue(Object value) {
        g((Double) value);
    }
}
