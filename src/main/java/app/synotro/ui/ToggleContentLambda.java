package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.gpsSection: runs it again with the same arguments. */
public final class ToggleContentLambda implements Function2<Object, Object, Unit> {
    public final boolean mphUnits;
    public final l8.c_2 onChange;
    public final int changed;
    public final int kind;

    public ToggleContentLambda(boolean mphUnits, l8.c_2 onChange, int changed, int kind) {
        this.mphUnits = mphUnits;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 0:
                AnchorCards.gpsSection(mphUnits, onChange, (u0.p_2) composer, u0.w_2.F(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
