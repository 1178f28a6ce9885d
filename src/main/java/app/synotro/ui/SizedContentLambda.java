/*
 * Replays one MapScreenKt.renderCompass call with the captured value, size and action.
 */
package app.synotro.ui;

import l8.a_2;
import l8.e_2;
import u0.p_2;
import u0.w_2;
import kotlin.Unit;

public final class SizedContentLambda implements e_2 {
    public final double value;
    public final float size;
    public final a_2 action;
    public final int changed;

    public SizedContentLambda(double value, float size, a_2 action, int changed) {
        this.value = value;
        this.size = size;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is only unboxed and its value is dropped. The captured changed is passed with
        // bit 0 set instead, so a captured 4 becomes 5.
        MapScreenKt.renderCompass(this.value, this.size, this.action, composer, w_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
