/*
 * Wraps a boxed Float as a no-argument function whose invoke returns that same Float; mode is
 * stored and switched on, yet every branch does the same work.
 */
package app.synotro.ui;

import kotlin.jvm.functions.Function0;

public final class FloatValueAction implements Function0 {
    public final int mode;
    public final Float value;

    public FloatValueAction(Float value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Float value = this.value;
                // Unboxing here makes invoke throw NullPointerException when value is null,
                // instead of returning null.
                value.floatValue();
                return value;
            }
            case 1: {
                Float value = this.value;
                value.floatValue();
                return value;
            }
            case 2: {
                Float value = this.value;
                value.floatValue();
                return value;
            }
            default: {
                Float value = this.value;
                value.floatValue();
                return value;
            }
        }
    }
}
