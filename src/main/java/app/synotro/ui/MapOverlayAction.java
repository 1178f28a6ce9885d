/*
 * Holds the arguments for a deferred AnchorCards.clickableDisplay call and makes that call when
 * the composer invokes it.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.Modifier2;
import runtime.ChartUtil;
import runtime.UiComposer;

public final class MapOverlayAction implements Function2 {
    public final double value;
    public final boolean enabled;
    public final Modifier2 modifier;

    /**
     * changed is accepted but not stored, and invoke passes fixed flags built from 385.
     */
    public MapOverlayAction(double value, boolean enabled, Modifier2 modifier, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer $composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        AnchorCards.clickableDisplay(this.value, this.enabled, (g1.r_2) this.modifier, $composer,
                ChartUtil.changedFlags(385));
        return Unit.INSTANCE;
    }
}
