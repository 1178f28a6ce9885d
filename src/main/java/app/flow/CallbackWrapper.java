/*
 * Dispatches one of two single-argument callbacks chosen by variant. Variant 0 stores the argument
 * into the target's field a and forwards it to callback; either of these may be null and is then
 * skipped. Any other variant adds callback to the target's collection c and returns a new k2_2
 * built from that target and callback.
 */
package app.flow;

import app.flow.k2_2;
import app.flow.w2_2;
import kotlin.Unit;

public final class CallbackWrapper implements l8.c_2
{
    public final int variant;
    
    public final w2_2 target;
    
    public final l8.c_2 callback;
    
    public CallbackWrapper(final w2_2 target, final l8.c_2 callback, final int variant) {
        this.variant = variant;
        this.target = target;
        this.callback = callback;
    }
    
    @Override
    public final Object e(final Object o) {
        // variant is not range-checked, so every value except 0 runs the default body.
        switch (this.variant) {
            default: {
                final u0.f0_2 effectScope = (u0.f0_2)o;
                final w2_2 boatTarget = this.target;
                final e1.w_2 listeners = boatTarget.c;
                final l8.c_2 listener = this.callback;
                listeners.add(listener);
                return new k2_2(1, boatTarget, listener);
            }
            case 0: {
                final q2.l0_2 textLayoutResult = (q2.l0_2)o;
                final w2_2 boatTarget2 = this.target;
                if (boatTarget2 != null) {
                    boatTarget2.a.setValue(textLayoutResult);
                }
                final l8.c_2 a = this.callback;
                if (a != null) {
                    a.e(textLayoutResult);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
