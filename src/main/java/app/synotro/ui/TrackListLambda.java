/*
 * Two-argument callback that forwards the captured entries and time, with the composer from its
 * first argument, to drawChart or showWeather as kind selects.
 */
package app.synotro.ui;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Recomposes the chart (kinds 0 and 1) or the weather (any other kind) for the entries.
 */
public final class TrackListLambda implements l8.e_2 {
    public final ArrayList entries;
    public final long time;

    public final int kind;

    public TrackListLambda(ArrayList entries, long time, int flags, int kind) {
        this.kind = kind;
        this.entries = entries;
        this.time = time;
    }

    @Override
    public Object invoke(Object t1, Object t2) {
        int kind = this.kind;
        u0.p_2 $composer = (u0.p_2) t1;
        ((Integer) t2).intValue();
        switch (kind) {
            case 0:
                int i = u0.w_2.F(1);
                MapScreenKt.drawChart(entries, time, $composer, i);
                break;
            case 1:
                int i2 = u0.w_2.F(1);
                MapScreenKt.drawChart(entries, time, $composer, i2);
                break;
            default:
                int changed = u0.w_2.F(1);
                MapScreenKt.showWeather(entries, time, $composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
