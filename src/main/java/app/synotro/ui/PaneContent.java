/*
 * Forwards the captured pct, modifier and content to CardsKt.ProgressCard and ignores the incoming
 * int. The flags it passes come from u0.w_2.F applied to the stored $$changed with its low bit
 * set, so a stored 4 is passed as F(5).
 */
package app.synotro.ui;

import kotlin.Unit;

public final class PaneContent implements l8.e_2 {
    public final float pct;
    public final g1.r_2 sc;
    public final c1.g_2 content;
    public final int $$changed;

    public PaneContent(float pct, g1.r_2 modifier, c1.g_2 content, int changed) {
        this.pct = pct;
        this.sc = modifier;
        this.content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = u0.w_2.F(this.$$changed | 1);
        CardsKt.ProgressCard(this.pct, changed, this.content, this.sc, composer);
        return Unit.INSTANCE;
    }
}
