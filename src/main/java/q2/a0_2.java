package q2;

import app.synotro.ui.AnchorCards;
import kotlin.Unit;

/**
 * Restart block of AnchorCards.showDemoBadge: re-runs it with the changed flags it was called with.
 */
public final class a0_2 implements l8.e_2 {
    public final int d;

    public a0_2(int changed) {
        d = changed;
    }

    /** Sets the low bit of the stored changed flags before re-running the composable. */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        AnchorCards.showDemoBadge(u0.w_2.F(d | 1), (u0.p_2) composerObject);
        return Unit.INSTANCE;
    }
}
