/*
 * Holds the arguments of AnchorCards.ProgressIndicator and calls it again on invoke, passing the
 * captured colors, elevation, border and modifier unchanged.
 */
package app.synotro.ui;

import kotlin.Unit;

/** Recomposition lambda for AnchorCards.ProgressIndicator. */
public final class SectionContent2 implements l8.e_2 {
    public final long containerColor;
    public final long contentColor;
    public final int elevation;
    public final long border;
    public final g1.r_2 modifier;
    public final int changedFlags;

    public SectionContent2(long containerColor, long contentColor, int elevation, long border, g1.r_2 modifier, int changedFlags) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.border = border;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on in the captured flags before u0.w_2.F, so a captured 6 is
        // passed as F(7).
        int updatedFlags = u0.w_2.F(this.changedFlags | 1);
        AnchorCards.ProgressIndicator(this.containerColor, this.contentColor, this.elevation, this.border, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
