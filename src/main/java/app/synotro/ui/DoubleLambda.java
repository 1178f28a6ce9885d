/*
 * Defers a call to NightModeCards.valueChart with the stored amount. The constructor's int is not
 * kept, and invoke passes u0.w_2.F(1) as flags.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class DoubleLambda implements l8.e_2 {
    public final double amount;

    public DoubleLambda(int i, double d) {
        this.amount = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).getClass();
        NightModeCards.valueChart(this.amount, composer, u0.w_2.F(1));
        return Unit.INSTANCE;
    }
}
