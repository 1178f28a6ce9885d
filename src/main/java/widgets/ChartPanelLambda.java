/*
 * Stores the arguments of one ChartPanel call, and invoke calls ChartPanel again with them. The
 * composer it is given is cast to u0.p_2, and the second argument is unused.
 */
package widgets;

import app.synotro.ui.AnchorCards;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.ChartPanel: runs it again with the same arguments. */
public final class ChartPanelLambda implements Function2<Object, Object, Unit> {
    public final List series;
    public final long spanSec;
    public final Integer thresholdColor;
    public final g1.r_2 modifier;
    public final int changed;

    public ChartPanelLambda(List series, long spanSec, Integer thresholdColor, g1.r_2 modifier, int changed) {
        this.series = series;
        this.spanSec = spanSec;
        this.thresholdColor = thresholdColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // The stored changed value goes in with its lowest bit set, so 4 becomes 5 and 5 stays 5,
        // before u0.w_2.F takes it.
        AnchorCards.ChartPanel(series, spanSec, thresholdColor, modifier, (u0.p_2) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}
