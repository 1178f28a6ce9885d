/*
 * Holds the arguments of one AnchorCards.DepthGauge call so the composer can run that call again
 * later; invoke hands them back unchanged together with the composer it is given.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.DepthGauge: runs it again with the same arguments. */
public final class DepthGaugeRestart implements Function2<Object, Object, Unit> {
    public final double start;
    public final double end;
    public final double low;
    public final double high;
    public final double current;
    public final double mark;
    public final g1.r_2 modifier;
    public final int changed;

    public DepthGaugeRestart(double start, double end, double low, double high, double current, double mark, g1.r_2 modifier, int changed) {
        this.start = start;
        this.end = end;
        this.low = low;
        this.high = high;
        this.current = current;
        this.mark = mark;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit before u0.w_2.F turns it into the value DepthGauge
        // takes; invoke's second argument is not used.
        AnchorCards.DepthGauge(start, end, low, high, current, mark, modifier, (u0.p_2) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}
