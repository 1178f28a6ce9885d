/*
 * Draws one metric card: speed through water from a CableChartModel, or heading from a NavState,
 * depending on which constructor built the instance. The method c takes m, the composer and the
 * changed flags. It may skip drawing entirely depending on the composer. Otherwise it formats the
 * title, value, unit, subtitle and stale flag, and hands them to SynotroComponents.metricCard
 * together with a ChartLambda built from scope and the two timestamps.
 */
package app.synotro.ui;

import app.synotro.R;

import app.json.ScreenCallbacks;

import app.marine.CableChartModel;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.NavState;

import java.util.Arrays;
import kotlin.Unit;

public final class TileContent implements l8.f_2 {
    public final Object state;
    public final ScreenCallbacks scope;
    public final long lastUpdate;
    public final long startTime;
    /**
     * The first constructor sets kind to 0 and the second sets it to 1. The method c casts state
     * to CableChartModel or NavState according to that value.
     */
    public final int kind;

    public TileContent(CableChartModel state, long lastUpdate, ScreenCallbacks scope, long startTime) {
        this.kind = 0;
        this.state = state;
        this.lastUpdate = lastUpdate;
        this.scope = scope;
        this.startTime = startTime;
    }

    public TileContent(NavState state, ScreenCallbacks scope, long lastUpdate, long startTime) {
        this.kind = 1;
        this.state = state;
        this.scope = scope;
        this.lastUpdate = lastUpdate;
        this.startTime = startTime;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g1.r_2 m = (g1.r_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        int changed = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(m, "m");
        // When the bits with values 2 and 4 are both clear, m's change state is filled in: 4 if
        // composer.g(m) is true, else 2.
        if ((6 & changed) == 0) {
            changed |= composer.g(m) ? 4 : 2;
        }
        // If composer.S returns false, nothing is drawn and composer.V runs instead. S receives
        // bit 1 of changed and whether changed & 19 differs from 18. For example, changed 18
        // passes (0, false).
        if (!composer.S(changed & 1, (changed & 19) != 18)) {
            composer.V();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                CableChartModel cableChartModel = (CableChartModel) this.state;
                String title = g6.xa.a(R.string.t_stw, composer);
                String value = MarineForecastParser.formatOneDecimal(cableChartModel.speed);
                String unit = g6.xa.a(R.string.unit_kn, composer);
                String subtitle = g6.xa.a(R.string.t_stw_sub, composer);
                long lastUpdate = this.lastUpdate;
                // The stale flag is the negation of CableChartModel.inRange on the model's
                // timestamp, lastUpdate and 4, so the card is marked stale exactly when that check
                // fails.
                boolean stale = !CableChartModel.inRange(cableChartModel, cableChartModel.timestamp, lastUpdate, 4);
                String period = Localizer.getString("core.tile.period", 30);
                // The expression changed << 9 & 0x1c00 moves m's change bits (values 2, 4 and 8)
                // to 0x400, 0x800 and 0x1000, so changed 4 becomes 0x800. The value 0xc00000 is
                // always added.
                SynotroComponents.metricCard(title, value, unit, m, subtitle, stale, 0L, c1.m_2.d(-423389573, new ChartLambda(this.scope, this.startTime, lastUpdate, 0), composer), 0, null, null, period, composer, changed << 9 & 0x1c00 | 0xc00000, 1856);
                break;
            case 1:
                NavState navState = (NavState) this.state;
                String headingTitle = g6.xa.a(R.string.t_heading, composer);
                Double d = navState.headingDeg;
                // The expression (d % 360 + 360) % 360 wraps negatives into 0..360, so d = -5
                // becomes 355 before the o8.a_2.a call. The result is taken % 360 again, so 360
                // prints as 000. The format %03d pads to three digits, so 7 prints as 007. A null
                // heading shows ---.
                String headingValue = d == null ? "---" : String.format(Localizer.currentLocale(), "%03d", Arrays.copyOf(new Object[]{Integer.valueOf(o8.a_2.a((d.doubleValue() % 360.0d + 360.0d) % 360.0d) % 360)}, 1));
                String headingUnit = g6.xa.a(R.string.unit_deg, composer);
                String cardinal;
                // Example: 350 degrees gives (350 + 11.25) / 22.5 = 16.05, truncated to 16, and 16
                // % 16 = 0, the same key as 0 degrees. 100 degrees gives 4.94, which gives index
                // 4.
                if (d != null) {
                    // 16 compass sectors of 22.5 degrees, centred on each direction
                    cardinal = Localizer.translate(MarineForecastParser.CARDINAL_KEYS[(int) (((d.doubleValue() % 360.0d + 360.0d) % 360.0d + 11.25d) / 22.5d) % 16]);
                } else {
                    cardinal = null;
                }
                // A missing heading shows ---, has no cardinal subtitle, and sets the card's stale
                // flag.
                boolean noHeading = d == null;
                String headingPeriod = Localizer.getString("core.tile.period", 30);
                SynotroComponents.metricCard(headingTitle, headingValue, headingUnit, m, cardinal, noHeading, 0L, c1.m_2.d(-1008161223, new ChartLambda(this.scope, this.lastUpdate, this.startTime, 2), composer), 0, null, null, headingPeriod, composer, changed << 9 & 0x1c00 | 0xc00000, 1856);
                break;
        }
        return Unit.INSTANCE;
    }
}
