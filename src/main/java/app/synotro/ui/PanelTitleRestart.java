package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.PanelTitle: runs it again with the same arguments. */
public final class PanelTitleRestart implements Function2<Object, Object, Unit> {
    public final PhoneUiState state;
    public final int changed;
    public final int kind;

    public PanelTitleRestart(PhoneUiState state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 2:
                AnchorCards.PanelTitle(state, (u0.p_2) composer, u0.w_2.F(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
