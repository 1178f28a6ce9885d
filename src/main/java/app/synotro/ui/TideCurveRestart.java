package app.synotro.ui;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.TideCurve: runs it again with the same arguments. */
public final class TideCurveRestart implements Function2<Object, Object, Unit> {
    public final ArrayList list;
    public final double now;
    public final g1.r_2 modifier;
    public final int changed;
    public final int kind;

    public TideCurveRestart(ArrayList list, double now, g1.r_2 modifier, int changed, int kind) {
        this.list = list;
        this.now = now;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 0:
                AnchorCards.TideCurve(list, now, modifier, (u0.p_2) composer, u0.w_2.F(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
