/*
 * Keeps the arguments of one SynotroComponents.pillButton call and repeats that call on invoke
 * with the given composer.
 */
package app.synotro.ui;

import kotlin.Unit;

/** Recomposition lambda for SynotroComponents.pillButton. */
public final class PlanSummaryContent implements l8.e_2 {
    public final String label;
    public final l8.a_2 action;
    public final g1.r_2 colors;
    public final long durationMs;
    public final boolean enabled;
    public final int iconRes;
    public final int extra;

    public PlanSummaryContent(String label, l8.a_2 action, g1.r_2 colors, long durationMs, boolean enabled, int iconRes, int extra) {
        this.label = label;
        this.action = action;
        this.colors = colors;
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Number) obj2).intValue();
        // The flag argument is built from the iconRes field ORed with 1, and the extra field is
        // passed last, after the composer, so both fields land in pillButton's trailing int
        // positions.
        int changedFlags = u0.w_2.F(this.iconRes | 1);
        SynotroComponents.pillButton(this.label, this.action, this.colors, this.durationMs, this.enabled, composer, changedFlags, this.extra);
        return Unit.INSTANCE;
    }
}
