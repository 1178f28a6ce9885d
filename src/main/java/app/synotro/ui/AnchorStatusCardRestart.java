package app.synotro.ui;

import app.marine.LatLon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.AnchorStatusCard: runs it again with the same arguments. */
public final class AnchorStatusCardRestart implements Function2<Object, Object, Unit> {
    public final LatLon pos;
    public final double boatOffset;
    public final double chainLength;
    public final double bowOffset;
    public final g1.r_2 modifier;
    public final int changed;

    public AnchorStatusCardRestart(LatLon pos, double boatOffset, double chainLength, double bowOffset, g1.r_2 modifier, int changed) {
        this.pos = pos;
        this.boatOffset = boatOffset;
        this.chainLength = chainLength;
        this.bowOffset = bowOffset;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        AnchorCards.AnchorStatusCard(pos, boatOffset, chainLength, bowOffset, modifier, (u0.p_2) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}
