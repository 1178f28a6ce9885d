/*
 * Three-argument composable bodies chosen by kind, each receiving a scope, the composer and the
 * changed flags, and each returning Unit. Kind 0 draws an OutlinedButton icon, using payload as
 * the icon, extra as its description and nowMs as the tint. Kind 1 shows an AIS target's source
 * and a rounded age since it was last seen, in a secondary colour unless the ShipLook is fresh.
 * Any other kind draws a clickable header whose click action is a SetStateAction over an expanded
 * state. When that state is true, it also draws one row per upcoming forecast hour, with the time,
 * a drawn cell, compass direction, wind and gust, rain chance, a thunder bolt and pressure.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;

import g6.ff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.marine.AisTarget;
import app.marine.FixFreshness;
import app.marine.Forecast;
import app.marine.Hour;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.ShipLook;
import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherCardBody implements l8.f_2 {
    public final int kind;
    /**
     * payload and extra are cast differently for each kind: an icon and a description for kind 0,
     * an AisTarget and a ShipLook for kind 1, and the expanded state and a Forecast otherwise.
     */
    public final Object payload;
    public final Object extra;
    /**
     * For kind 0 this long is a tint colour. Kind 1 subtracts seenAt from it and divides by 1000,
     * and the default kind compares it with Hour.epochMin.
     */
    public final long nowMs;

    public WeatherCardBody(Object payload, Object extra, long nowMs, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.nowMs = nowMs;
    }

    /**
     * Constructor that fixes kind to 1 for an AIS target card.
     */
    public WeatherCardBody(AisTarget target, long nowMs, ShipLook look) {
        this.kind = 1;
        this.payload = target;
        this.nowMs = nowMs;
        this.extra = look;
    }

    // 0: outlined button icon, 1: AIS target card, otherwise: hourly weather table
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    t1.f_2 icon = (t1.f_2) payload;
                    String description = (String) extra;
                    long tint = this.nowMs;
                    z.g1_2 rowScope = (z.g1_2) obj;
                    u0.p_2 composer = (u0.p_2) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    // This is the same changed check as the other kinds: it fails only when bit 4
                    // is set and bit 0 is clear, and then V is called instead of drawing the icon.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        r0.x1_2.b(icon, description, null, tint, composer, 0, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    AisTarget target = (AisTarget) payload;
                    long now = this.nowMs;
                    ShipLook look = (ShipLook) extra;
                    z.v_2 columnScope = (z.v_2) obj;
                    u0.p_2 composer = (u0.p_2) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        boolean fromBoat = target.fromBoat;
                        List list = Localizer.supportedLanguages;
                        String sourceName = Localizer.getString(fromBoat ? "core.ais.card_src_boat" : "core.ais.card_src_net");
                        long sourceSize = g6.n0_2.d(16);
                        r0.a6_2.b(sourceName, null, AppColors.textPrimary(), sourceSize, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24576, 0, 262122);
                        // The age is clamped at zero, so a seenAt later than now reads as age_now.
                        // Examples: now 200000 and seenAt 125000 give 75 s, shown by age_s as 75.
                        // Exactly 90 s moves to age_min and rounds 1.5 to 2. 600 s gives age_min
                        // 10, and 7200 s gives age_h 2.
                        double ageSeconds = Math.max(0.0, (now - target.seenAt) / 1000.0);
                        String ageText = Localizer.getString("core.ais.card_age",
                                ageSeconds < 10.0 ? Localizer.getString("core.ais.age_now")
                                : ageSeconds < 90.0 ? Localizer.getString("core.ais.age_s", Integer.valueOf((int) Math.round(ageSeconds)))
                                : ageSeconds < 5400.0 ? Localizer.getString("core.ais.age_min", Integer.valueOf((int) Math.round(ageSeconds / 60)))
                                : Localizer.getString("core.ais.age_h", Integer.valueOf((int) Math.round(ageSeconds / 3600))));
                        long ageSize = g6.n0_2.d(16);
                        // Only FRESH keeps the primary text colour; every other freshness value
                        // uses the secondary colour.
                        r0.a6_2.b(ageText, null, look.fresh == FixFreshness.FRESH ? AppColors.textPrimary() : AppColors.textSecondary(),
                                ageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    u0.v0_2 expandedState = (u0.v0_2) payload;
                    Forecast forecast = (Forecast) extra;
                    long now = this.nowMs;
                    z.v_2 columnScope = (z.v_2) obj;
                    u0.p_2 composer = (u0.p_2) obj2;
                    int changed = (Integer) obj3;
                    g1.i centerVertically = g1.c_2.n;
                    // empty is compared with P() below: when P() returns it, no click action or
                    // draw lambda has been stored yet, so one is built and stored with j0.
                    u0.r0_2 empty = u0.l_2.a;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // The click action is rebuilt only when composer.g(expandedState) returns
                        // true or P() returns empty; otherwise the stored object from P() is
                        // reused.
                        boolean stateChanged = composer.g(expandedState);
                        Object onClick = composer.P();
                        if (stateChanged || onClick == empty) {
                            onClick = new SetStateAction(11, expandedState);
                            composer.j0(onClick);
                        }
                        g1.r_2 clickable = androidx.compose.foundation.a_2.d(15, fillWidth, null, (l8.a_2) onClick, false);
                        float gap = 4;
                        // The gap of 4 pads the header here and is reused later as the leading
                        // padding of the direction text.
                        g1.r_2 headerModifier = androidx.compose.foundation.layout.a_2.k(clickable, 0.0F, gap, 1);
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
                        int compositeKey = Long.hashCode(composer.T);
                        u0.i1_2 locals = composer.m();
                        g1.r_2 materialized = g1.a_2.c(headerModifier, composer);
                        f2.k_2.a.getClass();
                        f2.i nodeFactory = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                        u0.w_2.D(locals, f2.j_2.e, composer);
                        f2.h_2 setKey = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKey)) {
                            o4.a_2.s(compositeKey, composer, compositeKey, setKey);
                        }
                        u0.w_2.D(materialized, f2.j_2.d, composer);
                        String title = g6.xa.a(R.string.wx_table, composer);
                        long titleSize = g6.n0_2.d(17);
                        long titleColor = AppColors.accent();
                        // weightSign is computed once from the constant 1.0 and equals 1, so both
                        // weight checks, here and in each hour row, pass.
                        double weight = 1.0F;
                        int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
                        if (weightSign <= 0) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        r0.a6_2.b(title, new LayoutWeightElement(1.0F, true), titleColor, titleSize, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262120);
                        // The header icon follows the state: collapseIcon while expanded,
                        // expandIcon otherwise.
                        r0.x1_2.b(((Boolean) expandedState.getValue()).booleanValue() ? AppIcons.collapseIcon : AppIcons.expandIcon,
                                null, null, AppColors.accent(), composer, 48, 4);
                        composer.q(true);
                        // The state is read again here. A false value draws only the header and
                        // takes the other a0 branch, with no rows.
                        if ((Boolean) expandedState.getValue()) {
                            composer.a0(489453978);
                            ArrayList hours = forecast.hours;
                            // hours from about a minute ago onward, at most 24 of them
                            ArrayList upcoming = new ArrayList<>();
                            int size = hours.size();
                            int index = 0;
                            while (index < size) {
                                Object item = hours.get(index);
                                index++;
                                // With now at 1000, an hour with epochMin 941 is kept and one with
                                // 940 is dropped; the kept hours stay in the forecast's order.
                                if (((Hour) item).epochMin >= now - 59) {
                                    upcoming.add(item);
                                }
                            }
                            // Rows are drawn in order from the iterator over z7.m_2.S(upcoming,
                            // 24), with position counting them from 0.
                            Iterator iterator = z7.m_2.S(upcoming, 24).iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    ff.l();
                                    throw null;
                                }
                                Hour hour = (Hour) item;
                                // Only rows after the first make the o4.a_2.v call, so it sits
                                // between rows and never above the first; the first row instead
                                // makes an a0 call and an immediate q(false).
                                if (position > 0) {
                                    composer.a0(167158918);
                                    o4.a_2.v(null, 0.0F, composer, 0, false);
                                } else {
                                    composer.a0(867995999);
                                    composer.q(false);
                                }
                                g1.o modifier = g1.o.a;
                                // Each hour row pads the full-width modifier by 3. It repeats the
                                // header's c0, l or m0, and setter sequence, and the q(true) at
                                // the end of the row follows it.
                                g1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a,
                                        0.0F, 3, 1);
                                z.f1_2 hourRowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
                                int hourKey = Long.hashCode(composer.T);
                                u0.i1_2 hourLocals = composer.m();
                                g1.r_2 hourMaterialized = g1.a_2.c(rowModifier, composer);
                                f2.k_2.a.getClass();
                                f2.i hourFactory = f2.j_2.b;
                                composer.c0();
                                if (composer.S) {
                                    composer.l(hourFactory);
                                } else {
                                    composer.m0();
                                }
                                u0.w_2.D(hourRowPolicy, f2.j_2.f, composer);
                                u0.w_2.D(hourLocals, f2.j_2.e, composer);
                                f2.h_2 hourSetKey = f2.j_2.g;
                                if (composer.S || !Intrinsics.areEqual(composer.P(), hourKey)) {
                                    o4.a_2.s(hourKey, composer, hourKey, hourSetKey);
                                }
                                u0.w_2.D(hourMaterialized, f2.j_2.d, composer);
                                long epoch = hour.epochMin;
                                double gust = hour.gustKn;
                                // formatTimeOfDay receives epochMin. The time cell gets the value
                                // 56 and the direction cell 44 through c_2.m in every row, so each
                                // row uses the same fixed sizes.
                                String time = MapScreenKt.formatTimeOfDay(epoch);
                                q2.p0_2 rowStyle = SynotroComponents.defaultTextStyle;
                                long timeSize = g6.n0_2.d(15);
                                long timeColor = AppColors.textSecondary();
                                r0.a6_2.b(time, androidx.compose.foundation.layout.c_2.m(modifier, 56), timeColor, timeSize, null, 0L,
                                        null, 0L, 0, false, 0, 0, rowStyle, composer, 24624, 12582912, 131048);
                                g1.r_2 arrowModifier = androidx.compose.foundation.layout.c_2.i(modifier, 18);
                                // The draw lambda depends on the hour. A new DispatchLambda2 over
                                // this hour is built and stored only when composer.i(hour) returns
                                // true or P() returns empty.
                                boolean hourChanged = composer.i(hour);
                                Object drawArrow = composer.P();
                                if (hourChanged || drawArrow == empty) {
                                    drawArrow = new DispatchLambda2(3, hour);
                                    composer.j0(drawArrow);
                                }
                                z.n_2.a(androidx.compose.ui.draw.a_2.a(arrowModifier, (l8.c_2) drawArrow), composer, 0);
                                String direction = MarineForecastParser.compassPoint(hour.dirDeg);
                                long directionSize = g6.n0_2.d(15);
                                long directionColor = AppColors.textSecondary();
                                r0.a6_2.b(direction,
                                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.m(modifier,
                                        44), gap, 0.0F, 0.0F, 0.0F, 14), directionColor, directionSize, null, 0L, null, 0L, 0, false,
                                        0, 0, null, composer, 24624, 0, 262120);
                                List list = Localizer.supportedLanguages;
                                // Wind and gust each go through formatOptional and fill the two
                                // arguments of core.wx.hour_wind.
                                String wind = Localizer.getString("core.wx.hour_wind", MarineForecastParser.formatOptional(hour.windKn),
                                        MarineForecastParser.formatOptional(gust));
                                long windSize = g6.n0_2.d(16);
                                // depthColor(gust) is used only when the gust is at least 22: a
                                // gust of 25 uses it, while 21.9 or a NaN gust fail the test and
                                // fall back to textPrimary.
                                long gustColor = AnchorCards.depthColor(gust);
                                n1.r_2 highlight = new n1.r_2(gustColor);
                                // strong gusts get their own colour
                                if (!(gust >= 22.0)) {
                                    highlight = null;
                                }
                                long windColor = highlight != null ? highlight.a : AppColors.textPrimary();
                                // weightSign still holds the header's value of 1, so this check
                                // passes for every row.
                                if (weightSign <= 0) {
                                    a0.a_2.a("invalid weight; must be greater than zero");
                                }
                                r0.a6_2.b(wind, new LayoutWeightElement(1.0F, true), windColor, windSize, null, 0L, null, 0L, 0,
                                        false, 0, 0, rowStyle, composer, 24576, 12582912, 131048);
                                Number precip = hour.precipProb;
                                // The rain chance shows only at 20 or more: null, 0 or 19 hide it,
                                // while 20 passes its int value to o4.a_2.j.
                                if (precip == null || precip.intValue() < 20) {
                                    precip = null;
                                }
                                if (precip == null) {
                                    composer.a0(815156649);
                                } else {
                                    composer.a0(815156650);
                                    String precipText = o4.a_2.j(precip.intValue(), " ", " %");
                                    long precipSize = g6.n0_2.d(14);
                                    r0.a6_2.b(precipText, null, n1.g0_2.e(AppColors.isDark ? 4285241855L : 4282215403L), precipSize,
                                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                }
                                composer.q(false);
                                Integer code = hour.code;
                                // A null code counts as 0, so only codes of 95 and up add the bolt
                                // in the warning colour.
                                if ((code != null ? code.intValue() : 0) >= 95) {
                                    composer.a0(815254548);
                                    long boltSize = g6.n0_2.d(14);
                                    r0.a6_2.b(" \u26a1", null, AppColors.warning(), boltSize, null, 0L, null, 0L, 0, false, 0, 0,
                                            null, composer, 24582, 0, 262122);
                                } else {
                                    composer.a0(795347619);
                                }
                                composer.q(false);
                                Number pressure = hour.pressureHpa;
                                // A null pressure draws nothing. Otherwise the value goes through
                                // o8.a_2.a and is passed with a two-space string to y_2.j, and the
                                // result is drawn as muted text.
                                if (pressure == null) {
                                    composer.a0(815333721);
                                    composer.q(false);
                                } else {
                                    composer.a0(815333722);
                                    String pressureText = androidx.fragment.app.y_2.j(o8.a_2.a(pressure.doubleValue()), "  ");
                                    long pressureSize = g6.n0_2.d(13);
                                    r0.a6_2.b(pressureText, null, AppColors.textMuted(), pressureSize, null, 0L, null, 0L, 0, false,
                                            0, 0, null, composer, 24576, 0, 262122);
                                    composer.q(false);
                                }
                                // This closes the hour row opened by its c0 before position moves
                                // to nextPosition.
                                composer.q(true);
                                position = nextPosition;
                            }
                        } else {
                            composer.a0(470503089);
                        }
                        // This q(false) follows whichever a0 ran above, either the one on the
                        // expanded branch or the one on the collapsed branch.
                        composer.q(false);
                    } else {
                        // When the changed check fails, both the header and the table are skipped
                        // and only V is called.
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
