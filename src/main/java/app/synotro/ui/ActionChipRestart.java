package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.ActionChip: runs it again with the same arguments. */
public final class ActionChipRestart implements Function2<Object, Object, Unit> {
    public final String text;
    public final boolean isActive;
    public final l8.a_2 onClick;
    public final int changed;
    public final int kind;

    public ActionChipRestart(String text, boolean isActive, l8.a_2 onClick, int changed, int kind) {
        this.text = text;
        this.isActive = isActive;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 0:
                AnchorCards.ActionChip(u0.w_2.F(changed | 1), text, onClick, (u0.p_2) composer, isActive);
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
