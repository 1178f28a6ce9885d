package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.clickableDisplay: runs it again with the same arguments. */
public final class ClickableDisplayRecompose implements Function2<Object, Object, Unit> {
    public final double value;
    public final boolean active;
    public final g1.r_2 modifier;
    public final int changed;

    public ClickableDisplayRecompose(double value, boolean active, g1.r_2 modifier, int changed) {
        this.value = value;
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        AnchorCards.clickableDisplay(value, active, modifier, (u0.p_2) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}
