/*
 * Draws a speed-over-ground metric card, optionally with a course line, plus a chart slot built
 * from the track and the fromTime..toTime window. The period label is formatted with 30. The
 * modifier given at call time is folded into the changed bits and then shifted into the card's
 * flag word.
 */
package app.synotro.ui;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.synotro.R;

import app.json.ScreenCallbacks;

import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.NavState;

import g1.r_2;

import g6.xa;

import kotlin.jvm.internal.Intrinsics;

import u0.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class SogCogTile implements Function3 {
    public final NavState info;
    public final boolean showCog;
    public final ScreenCallbacks track;
    public final long fromTime;
    public final long toTime;

    public SogCogTile(NavState navState, boolean showCog, ScreenCallbacks gnssTrack, long fromTime, long toTime) {
        this.info = navState;
        this.showCog = showCog;
        this.track = gnssTrack;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object changedObj) {
        r_2 modifier = (r_2) modifierObj;
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        Intrinsics.checkNotNullParameter(modifier, "m");
        // If the caller left mask 6 empty, changed(modifier) fills it: 4 when the modifier
        // differs, 2 when it matches.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifier) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4: 18 and 22 give false, while 19 and 20 give true.
        if (composer.S(intValue & 1, (intValue & 19) != 18)) {
            String stringResource = xa.a(R.string.t_sog, composer);
            String formatOneDecimal = MarineForecastParser.formatOneDecimal(info.sogKn);
            String stringResource2 = xa.a(R.string.unit_kn, composer);
            Number number = info.cogDeg;
            String string = null;
            // The course text is built only when showCog is set and cogDeg is present. Otherwise
            // null goes in its slot.
            if (showCog && number != null) {
                Object[] objArr = new Object[1];
                Object[] objArr2 = new Object[1];
                double doubleValue = number.doubleValue();
                Locale currentLocale = Localizer.currentLocale();
                // Normalizes the course into 0..359 before formatting.
                objArr2[0] = o8.a_2.a((doubleValue % 360.0d + 360.0d) % 360.0d) % 360;
                // For example, -10 is reduced to 350.0 before o8.a_2.a. The integer is zero-padded
                // to three digits, so 5 would print as 005.
                objArr[0] = String.format(currentLocale, "%03d", Arrays.copyOf(objArr2, 1));
                string = Localizer.getString("core.tile.cog", objArr);
            }
            List list = Localizer.supportedLanguages;
            // The modifier's changed bits are shifted left 9 and masked with 0x1c00: intValue 4
            // gives 0x800, which is OR'd with 0xc00000.
            SynotroComponents.metricCard(stringResource, formatOneDecimal, stringResource2, modifier, string, !showCog, 0L, c1.m_2.d(-715775398, new ChartLambda(track, fromTime, toTime, 3), composer), 0, null, null, Localizer.getString("core.tile.period", 30), composer, (intValue << 9) & 0x1c00 | 0xc00000, 1856);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
