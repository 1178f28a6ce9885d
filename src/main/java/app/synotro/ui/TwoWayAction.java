/*
 * Replays one of two composable calls with a stored text and action. Variant 0 calls
 * LegalScreens.LegalNotice, and any other value calls MapScreenKt.actionRow.
 */
package app.synotro.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import u0.ChartUtil;
import u0.Composer;
import kotlin.Unit;

public final class TwoWayAction implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 action;

    public TwoWayAction(String text, Function0 action, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // Both branches build the changed value from the constant 1 through
                // ChartUtil.updateChangedFlags, not from instance state.
                int changed = ChartUtil.updateChangedFlags(1);
                LegalScreens.LegalNotice(this.text, (l8.a_2) this.action, (u0.p_2) composer, changed);
                break;
            }
            default: {
                int changed = ChartUtil.updateChangedFlags(1);
                MapScreenKt.actionRow(this.text, this.action, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
