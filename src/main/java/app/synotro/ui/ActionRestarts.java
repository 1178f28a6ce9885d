package app.synotro.ui;

import actions.Actions;
import app.anchor.AnchorController;
import app.marine.WatchState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.AnchorActionRow: runs it again with the same arguments. */
public final class ActionRestarts implements Function2<Object, Object, Unit> {
    public final WatchState state;
    public final Actions act;
    public final AnchorController controller;
    public final int changed;
    public final int kind;

    public ActionRestarts(WatchState state, Actions act, AnchorController controller, int changed, int kind) {
        this.state = state;
        this.act = act;
        this.controller = controller;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 3:
                AnchorCards.AnchorActionRow(state, act, controller, (u0.p_2) composer, u0.w_2.F(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
