/*
 * Function object whose behaviour is fixed at construction by mode, over one shared GoLimits. Mode
 * 0 turns a weather reading into a localized message naming the reading and its limit. Any other
 * mode writes all five limits as one string through the e method of the passed f4.b_2 object under
 * AnchorUtil.keyGoLimits.
 */
package app.marine;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
public final class LegendFormatter implements l8.c_2 {
    public final int mode;

    public final GoLimits limits;

    public LegendFormatter(GoLimits limits, int mode) {
        this.mode = mode;
        this.limits = limits;
    }

    /**
     * The argument type depends on mode: a Wind2 for 0 and an f4.b_2 otherwise; passing the other
     * type throws ClassCastException at the cast.
     */
    @Override
    public final Object e(Object o) {
        int mode = this.mode;
        GoLimits l = this.limits;
        switch (mode) {
            case 0: {
                // Text naming the exceeded value and its limit.
                Wind2 it = (Wind2) o;
                Intrinsics.checkNotNullParameter(it, "it");
                Intrinsics.checkNotNullParameter(l, "l");
                String str;
                // Wind, gust and period values and their limits are rounded with
                // WeatherUtils.roundHalfUp, while wave height and its limit go through
                // MarineForecastParser.formatDecimal with 1.
                if (it instanceof Wind) {
                    str = Localizer.getString("core.wxh.r_wind", WeatherUtils.roundHalfUp(((Wind) it).v), WeatherUtils.roundHalfUp(l.windKn));
                } else if (it instanceof Gust) {
                    str = Localizer.getString("core.wxh.r_gust", WeatherUtils.roundHalfUp(((Gust) it).v), WeatherUtils.roundHalfUp(l.gustKn));
                } else if (it instanceof Wave) {
                    str = Localizer.getString("core.wxh.r_wave", MarineForecastParser.formatDecimal(1, ((Wave) it).velocity), MarineForecastParser.formatDecimal(1, l.waveM));
                } else {
                    if (!(it instanceof Period)) {
                        // Any Wind2 other than the four handled kinds throws here.
                        throw new androidx.fragment.app.f0_2();
                    }

                    str = Localizer.getString("core.wxh.r_period", WeatherUtils.roundHalfUp(((Period) it).v), WeatherUtils.roundHalfUp(l.minPeriodS));
                }

                return str;
            }
            default: {
                // Stores the limits as a ';'-separated list.
                f4.b_2 it = (f4.b_2) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // The order is wind, gust, wave, minimum period, then minHours widened to double,
                // so the stored text lists five numbers in that order.
                it.e(AnchorUtil.keyGoLimits,
                        z7.m_2.E(g6.ff.g(new Double[]{l.windKn, l.gustKn, l.waveM, l.minPeriodS, (double) l.minHours}), ";", null, null, null, 62));
                return Unit.INSTANCE;
            }
        }
    }
}
