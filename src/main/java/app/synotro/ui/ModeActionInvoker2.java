/*
 * Composable content lambda that renders one of three action buttons, chosen by mode, with the
 * stored label, enabled state and click callback.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ChartUtil;
import runtime.Composer;

public final class ModeActionInvoker2 implements Function2 {
    /**
     * Fixed at construction; it picks the button variant on every invoke.
     */
    public final int mode;
    public final String label;
    public final boolean enabled;
    public final Function0 callback;

    public ModeActionInvoker2(String label, boolean enabled, Function0 callback, int flags, int mode) {
        this.mode = mode;
        this.label = label;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Mode 0 renders the anchor card button and mode 1 the map action button. Every other
        // value, negatives included, renders the secondary map button. Each call passes the same
        // updated changed flags built from 1.
        switch (i) {
            case 0:
                AnchorCards.anchorActionButton(ChartUtil.updateChangedFlags(1), this.label, this.callback, composer, this.enabled);
                break;
            case 1:
                MapScreenKt.mapActionButton(ChartUtil.updateChangedFlags(1), this.label, this.callback, composer, this.enabled);
                break;
            default:
                MapScreenKt.mapSecondaryButton(ChartUtil.updateChangedFlags(1), this.label, this.callback, composer, this.enabled);
                break;
        }

        return Unit.INSTANCE;
    }
}
