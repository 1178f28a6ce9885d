package app.synotro.ui;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AnchorCards.PointsChart: runs it again with the same arguments. */
public final class PointsChartRestart implements Function2<Object, Object, Unit> {
    public final ArrayList points;
    public final long origin;
    public final g1.r_2 modifier;
    public final long color;
    public final double lineWidth;
    public final int changed;

    public PointsChartRestart(ArrayList points, long origin, g1.r_2 modifier, long color, double lineWidth, int changed) {
        this.points = points;
        this.origin = origin;
        this.modifier = modifier;
        this.color = color;
        this.lineWidth = lineWidth;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        AnchorCards.PointsChart(points, origin, modifier, color, lineWidth, (u0.p_2) composer, u0.w_2.F(changed | 1));
        return Unit.INSTANCE;
    }
}
