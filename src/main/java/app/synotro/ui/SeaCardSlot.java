/*
 * Supplies three bodies for SeaCard, all built from one Forecast and nowMin, a timestamp in
 * minutes that is compared with each entry's epochMin. Variant 0 filters the hourly entries and
 * hands them to MapScreenKt.showWeather. Variant 1 writes a tide caption and then lines for tide
 * extremes from up to an hour back. Any other variant draws the pressure trend chart for the whole
 * forecast. Variants 0 and 1 filter their lists again on every call.
 */
package app.synotro.ui;

import app.synotro.R;
import app.synotro.theme.AppColors;
import app.marine.Forecast;
import app.marine.Hour;
import app.marine.Localizer;
import app.marine.TidalExtreme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SeaCardSlot implements l8.f_2 {
    public final int variant;
    public final Forecast forecast;
    public final long nowMin;

    public SeaCardSlot(Forecast forecast, long nowMin, int variant) {
        this.variant = variant;
        this.forecast = forecast;
        this.nowMin = nowMin;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                z.v_2 seaCard = (z.v_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(seaCard, "$this$SeaCard");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    ArrayList hours = this.forecast.hours;
                    ArrayList recent = new ArrayList<>();
                    long now = this.nowMin;
                    for (Object element : hours) {
                        // An hour is kept if it starts no more than 59 minutes before now: with
                        // now 600, an hour stamped 541 is kept and one stamped 540 is dropped.
                        if (((Hour) element).epochMin >= now - 59) {
                            recent.add(element);
                        }
                    }
                    MapScreenKt.showWeather(recent, now, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                z.v_2 seaCard = (z.v_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(seaCard, "$this$SeaCard");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    SynotroComponents.caption(0, 0L, g6.xa.a(R.string.wx_tide, composer), composer);
                    // The tide extremes come from hourlyMin's current value, read when this body
                    // runs.
                    List extremes = (List) this.forecast.hourlyMin.getValue();
                    ArrayList upcoming = new ArrayList<>();
                    for (Object element : extremes) {
                        // This window is one minute wider than the hourly one: with nowMin 600, an
                        // extreme at 540 is still kept.
                        if (((TidalExtreme) element).epochMin >= this.nowMin - 60) {
                            upcoming.add(element);
                        }
                    }
                    // Extremes are written in the order of the filtered list, after passing
                    // through z7.m_2.S with 4.
                    for (TidalExtreme tide : (List<TidalExtreme>) z7.m_2.S(upcoming, 4)) {
                        int resId = tide.high ? R.string.wx_tide_high : R.string.wx_tide_low;
                        String time = MapScreenKt.formatTimeOfDay(tide.epochMin);
                        Locale locale = Localizer.currentLocale();
                        // The height is formatted to one decimal place in the current locale, so
                        // 2.46 becomes "2.5", or "2,5" in a locale that uses a decimal comma.
                        String level = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{tide.heightM}, 1));
                        // The time and the height fill the two arguments of the high or low string
                        // resource.
                        String text = g6.xa.b(resId, new Object[]{time, level}, composer);
                        long fontSize = g6.n0_2.d(17);
                        r0.a6_2.b(text, null, AppColors.textPrimary(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                z.v_2 seaCard = (z.v_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(seaCard, "$this$SeaCard");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // The chart gets the whole unfiltered forecast along with nowMin.
                    MapScreenKt.PressureTrendChart(this.forecast, this.nowMin, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
