package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.AnchorActionRow: runs it again with the same arguments. */
public final class ActionRestarts implements Function2<Object, Object, Unit> {
    public final PhoneUiState state;
    public final MainActions act;
    public final MapScreenState controller;
    public final int changed;
    public final int kind;

    public ActionRestarts(PhoneUiState state, MainActions act, MapScreenState controller, int changed, int kind) {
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
