/*
 * Stores the arguments of one AnchorCards.PointsChart call and replays it: invoke casts its first
 * argument to the composer, only checks that the second is an Integer, and repeats the call with
 * the saved choices, offset, modifier, color and value plus a flag value that u0.w_2.F builds from
 * 385.
 */
package app.synotro.ui;

import java.util.ArrayList;
import kotlin.Unit;

public final class BearingInvoker implements l8.e_2 {
    public final ArrayList $choices;
    public final long $offset;
    public final g1.r_2 $modifier;
    public final long $color;
    public final double $value;

    public BearingInvoker(ArrayList arrayList, long offset, g1.r_2 modifier, long color, double value, int changed) {
        this.$choices = arrayList;
        this.$offset = offset;
        this.$modifier = modifier;
        this.$color = color;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = u0.w_2.F(385);
        AnchorCards.PointsChart(this.$choices, this.$offset, this.$modifier, this.$color, this.$value, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
