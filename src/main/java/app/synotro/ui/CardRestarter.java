package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.showPositionCard: runs it again with the same arguments. */
public final class CardRestarter implements Function2<Object, Object, Unit> {
    public final PhoneUiState ui;
    public final MainActions act;
    public final int changed;
    public final int kind;

    public CardRestarter(PhoneUiState ui, MainActions act, int changed, int kind) {
        this.ui = ui;
        this.act = act;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 1:
                AnchorCards.showPositionCard(ui, act, (u0.p_2) composer, u0.w_2.F(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
