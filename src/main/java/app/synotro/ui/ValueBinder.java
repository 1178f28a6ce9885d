package app.synotro.ui;

import kotlin.Unit;
import l8.c_2;
import u0.v0_2;

/**
 * Mode 0 stores the given Integer in the state; any other mode applies the function
 * held in the state to the given Float and returns the result as a float.
 */
public final class ValueBinder implements c_2 {
    public final int mode;
    public final v0_2 state;

    public ValueBinder(int mode, v0_2 state) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Every mode other than 0 takes the default branch.
     */
    @Override public Object e(Object v) {
        switch (mode) {
            case 0:
            {
                // Mode 0 needs an Integer and mode 1 a Float; any other type throws
                // ClassCastException.
                Integer x = (Integer) v;
                int code = x.intValue();
                state.setValue(Integer.valueOf(code));
                return Unit.INSTANCE;
            }
            default:
            {
                Float f = (Float) v;
                float x = f.floatValue();
                Object boxed = Float.valueOf(x);
                // The state must hold a c_2 whose result is a Number.
                return ((Number) ((c_2) state.getValue()).e(boxed)).floatValue();
            }
        }
    }
}
