package app.synotro.ui;

import app.anchor.MainActions;
import app.synotro.ui.MapScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of AnchorCards.showHealthChecks (kind 1) and showConnectLink (kind 2): each runs its composable again. */
public final class ScreenRestarter implements Function2<Object, Object, Unit> {
    public final PhoneUiState ui;
    public final MainActions act;
    public final MapScreenState nav;
    public final int changed;
    public final int kind;

    public ScreenRestarter(PhoneUiState ui, MainActions act, MapScreenState nav, int changed, int kind) {
        this.ui = ui;
        this.act = act;
        this.nav = nav;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 1:
                AnchorCards.showHealthChecks(ui, act, nav, (u0.p_2) composer, u0.w_2.F(changed | 1));
                break;
            case 2:
                AnchorCards.showConnectLink(ui, act, nav, (u0.p_2) composer, u0.w_2.F(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
