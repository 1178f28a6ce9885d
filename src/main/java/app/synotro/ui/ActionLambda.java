/*
 * Stores a MapScreenState and a flags word. On invoke it sets bit 1 of the flags, runs them
 * through u0.w_2.F and passes the result with the state to AnchorCards.LegendHeader when kind is
 * 0, or to LicensesScreenKt.LicensesScreen for any other kind.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class ActionLambda implements l8.e_2 {
    public final int kind;
    public final MapScreenState target;
    public final int flags;

    /**
     * The first int becomes flags and the second becomes kind, the reverse of the field order.
     */
    public ActionLambda(MapScreenState mapScreenState, int i, int i2) {
        this.kind = i2;
        this.target = mapScreenState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updatedFlags = u0.w_2.F(this.flags | 1);
                AnchorCards.LegendHeader(this.target, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = u0.w_2.F(this.flags | 1);
                LicensesScreenKt.LicensesScreen(this.target, composer, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
