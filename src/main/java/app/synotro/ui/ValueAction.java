/*
 * Handles a click by snapping the captured value with the captured Limit and type, using
 * SettingsRanges.snapToStep, and handing the result to span.e.
 */
package app.synotro.ui;

import app.marine.Limit;
import app.marine.SettingsRanges;
import kotlin.Unit;

/**
 * variant 0 passes true to SettingsRanges.snapToStep and any other variant passes false. The result
 * goes to span.
 */
public final class ValueAction implements l8.a_2 {
    public final int variant;
    public final l8.c_2 span;
    public final double value;
    public final Limit settings;
    public final double type;

    public ValueAction(l8.c_2 onValue, double value, Limit settings, double type, int variant) {
        this.variant = variant;
        this.span = onValue;
        this.value = value;
        this.settings = settings;
        this.type = type;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // The value is fixed when this instance is built, so snapping a different value
                // needs a new instance; every click sends the same snapped result.
                this.span.e(SettingsRanges.snapToStep(this.value, true, this.settings, this.type));
                break;
            default:
                this.span.e(SettingsRanges.snapToStep(this.value, false, this.settings, this.type));
                break;
        }
        return Unit.INSTANCE;
    }
}
