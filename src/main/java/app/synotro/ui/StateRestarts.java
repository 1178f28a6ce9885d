package app.synotro.ui;

import app.marine.WatchState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.CableChartCard: runs it again with the same arguments. */
public final class StateRestarts implements Function2<Object, Object, Unit> {
    public final WatchState state;
    public final int changed;
    public final int kind;

    public StateRestarts(WatchState state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 4:
                AnchorCards.CableChartCard(state, (u0.p_2) composer, u0.w_2.F(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
