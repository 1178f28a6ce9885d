/*
 * Reruns one ToggleRow call with its saved arguments: invoke takes the composer as its first
 * argument, ignores the second, and picks the call by kind, of which only 1 is handled.
 */
package actions;

import app.synotro.ui.AnchorCards;
import app.marine.MoonPhase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.ToggleRow: runs it again with the same arguments. */
public final class ContentSlotLambda implements Function2<Object, Object, Unit> {
    public final MoonPhase label;
    public final boolean checked;
    public final g1.r_2 modifier;
    /**
     * Change flags of the first call, reused unchanged on every rerun.
     */
    public final int changed;
    public final int kind;

    public ContentSlotLambda(MoonPhase label, boolean checked, g1.r_2 modifier, int changed, int kind) {
        this.label = label;
        this.checked = checked;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 1:
                // ORing in 1 sets the lowest flag bit before u0.w_2.F converts the flags.
                AnchorCards.ToggleRow(label, checked, modifier, (u0.p_2) composer, u0.w_2.F(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart block for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
