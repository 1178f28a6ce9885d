/*
 * Applies a float to a shared holder's d field for a pointer change: kind 0 adds the amount, and
 * any other kind first calls a on the change and then overwrites d.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class FloatSetter implements l8.e_2 {
    public final int kind;
    public final m8.w_2 $value;

    public FloatSetter(m8.w_2 floatHolder, int i) {
        this.kind = i;
        this.$value = floatHolder;
    }

    @Override
    public final Object invoke(Object change, Object f) {
        int kind = this.kind;
        z1.s_2 pointerChange = (z1.s_2) change;
        float amount = (Float) f;
        switch (kind) {
            case 0:
                // Kind 0 never touches the pointer change; for example, amounts 2 and 3 raise d by
                // 5.
                this.$value.d += amount;
                break;
            case 1:
                pointerChange.a();
                this.$value.d = amount;
                break;
            default:
                pointerChange.a();
                this.$value.d = amount;
                break;
        }
        return Unit.INSTANCE;
    }
}
