package app.synotro.ui;

import app.marine.Forecast;
import kotlin.Unit;

/** The forecast card of the forecast panel. */
public final class ForecastViews {
    /** Option bit: the pressure trend panel follows the readings. */
    public static final int TREND = 1;
    /** Option bit: the risks of the next day follow. */
    public static final int RISKS = 2;

    private ForecastViews() {
    }

    /** The weather now, then the trend and the risks as the option bits ask, as of this minute. */
    public static final void forecastCard(Forecast forecast, int options, u0.p_2 composer, int changed) {
        composer.b0(1270421355);
        int dirty = changed | (composer.g(forecast) ? 4 : 2) | (composer.e(options) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            long nowMin = System.currentTimeMillis() / 60000L;
            MapScreenKt.showWeatherInfo(forecast, composer, 0);
            if ((options & TREND) != 0) {
                MapScreenKt.showTrendPanel(forecast, nowMin, composer, 0);
            }
            if ((options & RISKS) != 0) {
                MapScreenKt.showRiskSummary(forecast, nowMin, composer, 0);
            }
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                forecastCard(forecast, options, (u0.p_2) c, u0.w_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
