/*
 * Callback that takes a Double and copies the captured GoLimits with that value in one slot chosen
 * by kind. It then passes the copy to MainActions.setSelectedItem. Kinds 0 to 3 pick one slot
 * each, and any other kind fills the fourth double slot.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.GoLimits;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.Unit;

public final class SettingUpdater implements l8.c_2 {

    public final int kind;

    public final MainActions actions;

    public final GoLimits limits;

    public SettingUpdater(MainActions anchorActions, GoLimits goLimits, int i) {
        this.kind = i;
        this.actions = anchorActions;
        this.limits = goLimits;
    }

    @Override
    public final Object e(Object obj) {
        int i = this.kind;
        // A null argument throws NullPointerException on unboxing in every branch.
        Double value = (Double) obj;
        // The masks differ by one clear bit, at the filled argument's position. 15 clears 16 for
        // the int slot, and 30, 29, 27 and 23 clear 1, 2, 4 and 8 for the doubles.
        switch (i) {
            case 0:
                {
                    // roundToInt rounds half up, so 2.5 gives 3. NaN throws
                    // IllegalArgumentException.
                    int rounded = MathKt.roundToInt(value);
                    GoLimits updated = GoLimits.copy(this.limits, 0.0, 0.0, 0.0, 0.0, rounded, 15);
                    this.actions.setSelectedItem(updated);
                    break;
                }
            case 1:
                {
                    double dDoubleValue = value;
                    GoLimits updated = GoLimits.copy(this.limits, dDoubleValue, 0.0, 0.0, 0.0, 0, 30);
                    this.actions.setSelectedItem(updated);
                    break;
                }
            case 2:
                {
                    double dDoubleValue = value;
                    GoLimits updated = GoLimits.copy(this.limits, 0.0, dDoubleValue, 0.0, 0.0, 0, 29);
                    this.actions.setSelectedItem(updated);
                    break;
                }
            case 3:
                {
                    double dDoubleValue = value;
                    GoLimits updated = GoLimits.copy(this.limits, 0.0, 0.0, dDoubleValue, 0.0, 0, 27);
                    this.actions.setSelectedItem(updated);
                    break;
                }
            default:
                {
                    double dDoubleValue = value;
                    GoLimits updated = GoLimits.copy(this.limits, 0.0, 0.0, 0.0, dDoubleValue, 0, 23);
                    this.actions.setSelectedItem(updated);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
