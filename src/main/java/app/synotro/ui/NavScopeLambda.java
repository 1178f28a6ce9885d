package app.synotro.ui;

import app.synotro.ui.MapScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.LegendHeader: runs it again with the same arguments. */
public final class NavScopeLambda implements Function2<Object, Object, Unit> {
    public final MapScreenState nav;
    public final int changed;
    public final int kind;

    public NavScopeLambda(MapScreenState nav, int changed, int kind) {
        this.nav = nav;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 0:
                AnchorCards.LegendHeader(nav, (u0.p_2) composer, u0.w_2.F(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
