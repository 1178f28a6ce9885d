/*
 * Draws the sun and moon card from a LatLon, two time bounds, a DayTimes schedule, two moon event
 * times and a MoonPhase. Rows come in this order: a ColoredLabel, sunrise to sunset, civil dawn to
 * dusk, and day length when it can be computed. Then come a row with ToggleRow and the phase text
 * in a weighted box, moonrise to moonset, and one dated moon event. Every time range passes the
 * Long fields of sunTimes through MapScreenKt.formatTime.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;
import app.marine.DayTimes;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.MoonPhase;

import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** The sun/moon card: sunrise/sunset, civil twilight, day length, moon phase,
 *  moonrise/moonset and the nearer of the next full and new moon. */
public final class SunMoonCardContent implements l8.f_2 {
    public final LatLon dayInfo;
    public final long minTime;
    public final long maxTime;
    public final DayTimes sunTimes;
    public final long todMinuteStart;
    public final long sun;
    public final MoonPhase moonInfo;

    /**
     * Parameter and field names differ: dayPhase is stored as dayInfo, moonPhase as todMinuteStart
     * and moonPhaseLimit as sun. c reads the fields.
     */
    public SunMoonCardContent(LatLon dayPhase, long todMillis, long nowKm, DayTimes sunSchedule, long moonPhase, long moonPhaseLimit, MoonPhase moonPhaseInfo) {
        this.dayInfo = dayPhase;
        this.minTime = todMillis;
        this.maxTime = nowKm;
        this.sunTimes = sunSchedule;
        this.todMinuteStart = moonPhase;
        this.sun = moonPhaseLimit;
        this.moonInfo = moonPhaseInfo;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        u0.p_2 $composer = (u0.p_2) composer;
        int $changed = (Integer) changed;
        if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
            AnchorCards.ColoredLabel(this.dayInfo, this.minTime, this.maxTime, androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 110), $composer, 3072);
            SynotroComponents.keyValueRow(g6.xa.a(R.string.wx_sunrise_set, $composer), MapScreenKt.formatTime(this.sunTimes.sunrise) + " — " + MapScreenKt.formatTime(this.sunTimes.sunset), 0L, null, $composer, 0, 12);
            SynotroComponents.keyValueRow(g6.xa.a(R.string.wx_civil, $composer), MapScreenKt.formatTime(this.sunTimes.civilDawn) + " — " + MapScreenKt.formatTime(this.sunTimes.civilDusk), 0L, null, $composer, 0, 12);
            Long sunriseMs = this.sunTimes.sunrise;
            Long sunsetMs = this.sunTimes.sunset;
            // Day length in minutes, only when sunset follows sunrise.
            Long dayMin = (sunriseMs == null || sunsetMs == null || sunsetMs.longValue() <= sunriseMs.longValue()) ? null : Long.valueOf((sunsetMs.longValue() - sunriseMs.longValue()) / 60000);
            if (dayMin == null) {
                $composer.a0(949764189);
            } else {
                $composer.a0(949764190);
                long dayMin2 = dayMin.longValue();
                long j3 = 60;
                // 870 minutes is split into 870 / 60 = 14 and 870 % 60 = 30, and both go as
                // arguments to the phone.map_screen.ch_min string.
                SynotroComponents.keyValueRow(g6.xa.a(R.string.wx_daylen, $composer), Localizer.invoke("phone.map_screen.ch_min", new Object[]{Long.valueOf(dayMin2 / j3), Long.valueOf(dayMin2 % j3)}), 0L, null, $composer, 0, 12);
            }
            $composer.q(false);
            z.f1_2 measurePolicy = z.e1_2.a(z.i.a, g1.c_2.n, $composer, 48);
            int rowHash = Long.hashCode($composer.T);
            u0.i1_2 rowLocals = $composer.m();
            g1.o modifier = g1.o.a;
            g1.r_2 rowModifier = g1.a_2.c(modifier, $composer);
            f2.i constructor = f2.j_2.b;
            // Row node setup runs c0, then l(constructor) when S is set or m0 otherwise, then
            // measure policy, locals, key hash and modifier. The same constructor and setter
            // variables are reused for the inner box.
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(measurePolicy, setMeasurePolicy, $composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(rowLocals, setLocals, $composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if ($composer.S || !Intrinsics.areEqual($composer.P(), rowHash)) {
                o4.a_2.s(rowHash, $composer, rowHash, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(rowModifier, setModifier, $composer);
            // A latitude below zero is passed as a flag, so southern latitudes are marked for
            // ToggleRow.
            AnchorCards.ToggleRow(this.moonInfo, this.dayInfo.lat < 0.0, androidx.compose.foundation.layout.c_2.i(modifier, 34), $composer, 384);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10), $composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true gives the box the row's width left over after ToggleRow
            // and the 10 spacer.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            d2.p0_2 measurePolicy2 = z.n_2.d(g1.c_2.d, false);
            int boxHash = Long.hashCode($composer.T);
            u0.i1_2 boxLocals = $composer.m();
            g1.r_2 boxModifier = g1.a_2.c(weightModifier, $composer);
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            u0.w_2.D(measurePolicy2, setMeasurePolicy, $composer);
            u0.w_2.D(boxLocals, setLocals, $composer);
            if ($composer.S || !Intrinsics.areEqual($composer.P(), boxHash)) {
                o4.a_2.s(boxHash, $composer, boxHash, setCompositeKeyHash);
            }
            u0.w_2.D(boxModifier, setModifier, $composer);
            String moonLabel = g6.xa.a(R.string.wx_moon, $composer);
            // Phase name from the phase angle in degrees.
            double angle = this.moonInfo.elongation;
            // The ranges share endpoints and the first matching test wins, so 8.0 gives the first
            // key and 82.0 the second. Example: 90 falls in 82 to 98 and gives
            // core.astro.pervaya_chetvert. An angle below 0 or above 360 matches none of the tests
            // and gets the last key. illum times 100 goes through o8.a_2.a and is followed by a
            // percent sign.
            SynotroComponents.keyValueRow(moonLabel,
                    (0.0 <= angle && angle <= 8.0 || 352.0 <= angle && angle <= 360.0 ? Localizer.invoke("core.astro.novolunie")
                    : 8.0 <= angle && angle <= 82.0 ? Localizer.invoke("core.astro.rastuschiy_serp")
                    : 82.0 <= angle && angle <= 98.0 ? Localizer.invoke("core.astro.pervaya_chetvert")
                    : 98.0 <= angle && angle <= 172.0 ? Localizer.invoke("core.astro.rastuschaya_luna")
                    : 172.0 <= angle && angle <= 188.0 ? Localizer.invoke("core.astro.polnolunie")
                    : 188.0 <= angle && angle <= 262.0 ? Localizer.invoke("core.astro.ubyvayuschaya_luna")
                    : 262.0 <= angle && angle <= 278.0 ? Localizer.invoke("core.astro.poslednyaya_chetvert")
                    : Localizer.invoke("core.astro.ubyvayuschiy_serp")) + ", " + o8.a_2.a(this.moonInfo.illum * 100) + " %", 0L, null, $composer, 0, 12);
            // The first q(true) closes the weighted box and the second closes the row, so the
            // moonrise row falls outside both.
            $composer.q(true);
            $composer.q(true);
            SynotroComponents.keyValueRow(g6.xa.a(R.string.wx_moonrise, $composer), MapScreenKt.formatTime(this.sunTimes.moonrise) + " — " + MapScreenKt.formatTime(this.sunTimes.moonset), 0L, null, $composer, 0, 12);
            // The smaller of todMinuteStart and sun is shown. It is labelled wx_full when
            // todMinuteStart is smaller and wx_new otherwise, ties included. A new
            // SimpleDateFormat in the current locale is built on each call.
            String phaseLabel = g6.xa.a(this.todMinuteStart < this.sun ? R.string.wx_full : R.string.wx_new, $composer);
            SynotroComponents.keyValueRow(phaseLabel, new SimpleDateFormat("d MMMM, HH:mm", Localizer.currentLocale()).format(new Date(Math.min(this.todMinuteStart, this.sun))), 0L, null, $composer, 0, 12);
        } else {
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
