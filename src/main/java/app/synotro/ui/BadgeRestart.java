package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.badgeContent: runs it again with the same arguments. */
public final class BadgeRestart implements Function2<Object, Object, Unit> {
    public final int changed;
    public final g1.r_2 modifier;
    public final String text;
    public final l8.a_2 onClick;
    public final boolean accent;

    public BadgeRestart(int changed, g1.r_2 modifier, String text, l8.a_2 onClick, boolean accent) {
        this.changed = changed;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.accent = accent;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        AnchorCards.badgeContent(text, accent, modifier, onClick, (u0.p_2) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}
