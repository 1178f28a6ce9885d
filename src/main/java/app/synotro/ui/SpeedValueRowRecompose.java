package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.speedValueRow: runs it again with the same arguments. */
public final class SpeedValueRowRecompose implements Function2<Object, Object, Unit> {
    public final String speedKn;
    public final Double altKt;
    public final String dirText;
    public final long speedColor;
    public final int changed;

    public SpeedValueRowRecompose(String speedKn, Double altKt, String dirText, long speedColor, int changed) {
        this.speedKn = speedKn;
        this.altKt = altKt;
        this.dirText = dirText;
        this.speedColor = speedColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        AnchorCards.speedValueRow(speedKn, altKt, dirText, speedColor, (u0.p_2) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}
