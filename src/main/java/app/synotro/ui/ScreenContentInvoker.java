/*
 * Stores every argument of AnchorCards.DataChart and replays the call with a composer supplied
 * later as a Function2. The second argument is only cast to Integer and is not otherwise used.
 */
package app.synotro.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final List points;

    public final long minTime;

    public final long maxTime;

    public final long interval;

    public final g1.r_2 modifier;

    public final n1.r_2 textStyle;

    public final boolean enabled;

    public final double scale;

    public final int flags;

    public final int count;

    public ScreenContentInvoker(List points, long minTime, long maxTime, long interval, g1.r_2 modifier, n1.r_2 textStyle, boolean enabled, double scale, int flags, int count) {
        this.points = points;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.interval = interval;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.scale = scale;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Throws ClassCastException if the first argument is not a u0.p_2.
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) changed).getClass();
        // The stored flags have their lowest bit forced on before u0.w_2.F; for example, flags 6
        // becomes 7.
        int updatedFlags = u0.w_2.F(this.flags | 1);
        AnchorCards.DataChart(this.points, this.minTime, this.maxTime, this.interval, this.modifier, this.textStyle, this.enabled, this.scale, composer, updatedFlags, this.count);
        return Unit.INSTANCE;
    }
}
