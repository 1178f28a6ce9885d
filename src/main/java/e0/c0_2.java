package e0;

import app.marine.LegendItem2;
import app.synotro.ui.AnchorCards;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks merged by R8 over one item and a flag: kind 3 runs AnchorCards.infoItem (a legend
 * row) again with the item, the dark flag and the changed flags it was called with.
 */
public final class c0_2 implements Function2<Object, Object, Unit> {
    public final Object item;
    public final boolean flag;
    public final int changed;
    public final int kind;

    public c0_2(Object item, boolean flag, int changed, int kind) {
        this.item = item;
        this.flag = flag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 3:
                AnchorCards.infoItem((LegendItem2) this.item, this.flag, (u0.p_2) composer, u0.w_2.F(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
