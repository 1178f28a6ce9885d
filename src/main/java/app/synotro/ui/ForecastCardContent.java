/*
 * Draws the body of a forecast card from values captured at construction. A row holds a round play
 * or pause button, a weighted column with the forecast title and optional update age, an optional
 * loading element and the forecast time. After the row come a slider bound to $hoursAhead,
 * MapScreenKt.ForecastDetails and an optional description. Each c0() is later matched by q(true),
 * and each a0(key) group by q(false), so branch changes must keep both pairings balanced.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.marine.MarkerKind;
import app.marine.Localizer;
import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the three-argument l8.f_2 callback; c receives the card scope, the composer and an
 * int of change flags.
 */
public final class ForecastCardContent implements l8.f_2 {
    public final double $hoursAhead;
    /**
     * $onClick only feeds the slider's value-change callback, while the button modifier receives
     * $position instead.
     */
    public final StateDisposer $onClick;
    public final MarkerKind $forecast;
    public final String $description;
    public final l8.a_2 $position;
    public final boolean $loading;
    public final long $timestampMillis;
    public final boolean $playing;
    public final String $lastUpdated;

    public ForecastCardContent(
            double hoursAhead,
            StateDisposer onClick,
            MarkerKind forecast,
            String description,
            l8.a_2 position,
            boolean loading,
            long timestampMillis,
            boolean playing,
            String lastUpdated) {
        this.$hoursAhead = hoursAhead;
        this.$onClick = onClick;
        this.$forecast = forecast;
        this.$description = description;
        this.$position = position;
        this.$loading = loading;
        this.$timestampMillis = timestampMillis;
        this.$playing = playing;
        this.$lastUpdated = lastUpdated;
    }

    @Override // l8.f_2
    public final Object c(Object obj, Object obj2, Object obj3) {
        z.v_2 card = (z.v_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // The body runs only when S returns true. Its second argument is true unless the 0x11 bits
        // equal exactly 16: changed = 16 gives false, while changed = 17 or 0 gives true.
        // Otherwise only V() is called.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            g1.i centerVertically = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            u0.i1_2 rowLocals = composer.m();
            g1.o modifier = g1.o.a;
            g1.r_2 rowModifier = g1.a_2.c(modifier, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            // For the row node, l(constructor) is used when the S flag is set and m0() otherwise.
            // Policy, locals, hash and modifier are then written in that order, and the box and
            // column repeat the same sequence.
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(rowLocals, setLocals, composer);
            f2.h_2 setHash = f2.j_2.g;
            // rowHash goes through o4.a_2.s only when the S flag is set or P() returns a different
            // value, so an unchanged hash is not written again.
            if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                o4.a_2.s(rowHash, composer, rowHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(rowModifier, setModifier, composer);
            // Round play/pause button with a translucent accent background
            g1.r_2 buttonModifier = androidx.compose.foundation.a_2.d(15,
                    androidx.compose.foundation.a_2.b(g6.qa.a(androidx.compose.foundation.layout.c_2.i(modifier, 40),
                    d0.e_2.a), n1.r_2.b(0.18F, AppColors.accent()), n1.g0_2.a), null, this.$position, false);
            // The box uses z.n_2.d with g1.c_2.h and carries buttonModifier, so the icon is laid
            // out inside the translucent background.
            d2.p0_2 boxPolicy = z.n_2.d(g1.c_2.h, false);
            int boxHash = Long.hashCode(composer.T);
            u0.i1_2 boxLocals = composer.m();
            g1.r_2 boxModifier = g1.a_2.c(buttonModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(boxPolicy, setMeasurePolicy, composer);
            u0.w_2.D(boxLocals, setLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), boxHash)) {
                o4.a_2.s(boxHash, composer, boxHash, setHash);
            }
            u0.w_2.D(boxModifier, setModifier, composer);
            boolean playing = this.$playing;
            // The icon and its label both follow $playing: the pause icon with wx_pause when true,
            // and the play icon with wx_play when false.
            t1.f_2 icon = playing ? AppIcons.pause : AppIcons.play;
            String label = g6.xa.a(playing ? R.string.wx_pause : R.string.wx_play, composer);
            long iconTint = AppColors.accent();
            r0.x1_2.b(icon, label, androidx.compose.foundation.layout.c_2.i(modifier, 18), iconTint, composer, 384, 0);
            // q(true) matches the box's c0(); the spacer after it lies between the box and the
            // column.
            composer.q(true);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10), composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set lets the column take the row width left over by its siblings.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            u0.i1_2 columnLocals = composer.m();
            g1.r_2 columnModifier = g1.a_2.c(weight, composer);
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
            u0.w_2.D(columnLocals, setLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), columnHash)) {
                o4.a_2.s(columnHash, composer, columnHash, setHash);
            }
            u0.w_2.D(columnModifier, setModifier, composer);
            MarkerKind forecast = this.$forecast;
            // getClass() throws NullPointerException here when $forecast is null, before any
            // column text is emitted.
            forecast.getClass();
            List languages = Localizer.supportedLanguages;
            // The title is built by y_2.m from the localized labelKey and detailKey strings with
            // ", " as the middle argument, then drawn bold at size 15.
            String title = androidx.fragment.app.y_2.m(Localizer.getString(forecast.labelKey), ", ", Localizer.getString(forecast.detailKey));
            long titleSize = g6.n0_2.d(15);
            u2.k_2 bold = u2.k_2.h;
            r0.a6_2.b(title, null, AppColors.textPrimary(), titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            String lastUpdated = this.$lastUpdated;
            // A null $lastUpdated still opens a group under its own key, so both branches pair a0
            // with the q(false) below.
            if (lastUpdated == null) {
                composer.a0(2037781196);
            } else {
                composer.a0(2037781197);
                // g6.xa.b receives the wx_forecast_ago id with $lastUpdated as its only format
                // argument.
                String ago = g6.xa.b(R.string.wx_forecast_ago, new Object[]{lastUpdated}, composer);
                long agoSize = g6.n0_2.d(12);
                r0.a6_2.b(ago, null, AppColors.textSecondary(), agoSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            }
            composer.q(false);
            // This q(true) matches the column's c0(), so the loading element and time text below
            // are siblings in the row.
            composer.q(true);
            // While $loading is true, r0.a4_2.a gets size 16 and the accent color, followed by an
            // 8-unit spacer; otherwise an empty keyed group is emitted.
            if (this.$loading) {
                composer.a0(-62129221);
                r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 16), AppColors.accent(), 2, 0L, 0, 0.0F, composer, 390, 56);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 8), composer);
            } else {
                composer.a0(-123034828);
            }
            composer.q(false);
            double hoursAhead = this.$hoursAhead;
            String time;
            // Below half an hour ahead, the wx_now_short resource is shown. For example, 0.4 picks
            // wx_now_short, while 3.0 formats $timestampMillis as abbreviated weekday plus 24-hour
            // time in Localizer.currentLocale().
            if (hoursAhead < 0.5) {
                composer.a0(-556188621);
                time = g6.xa.a(R.string.wx_now_short, composer);
                composer.q(false);
            } else {
                composer.a0(-556187113);
                // Closing the group before formatting is harmless since formatting makes no
                // composer calls, and each branch closes exactly one group.
                composer.q(false);
                time = new SimpleDateFormat("EEE HH:mm", Localizer.currentLocale()).format(new Date(this.$timestampMillis));
                Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            }
            q2.p0_2 timeFont = SynotroComponents.defaultTextStyle;
            long timeSize = g6.n0_2.d(15);
            r0.a6_2.b(time, null, AppColors.textPrimary(), timeSize, null, 0L, null, 0L, 0, false, 0, 0, timeFont, composer, 24576, 12582912, 131050);
            // This q(true) matches the row's c0(); the slider, details and description follow
            // within the card scope.
            composer.q(true);
            // The slider shows $hoursAhead narrowed to float, within the 0 to 47 range built
            // below.
            float sliderValue = (float) hoursAhead;
            StateDisposer disposer = this.$onClick;
            boolean disposerChanged = composer.g(disposer);
            Object cached = composer.P();
            // The callback is rebuilt from StateDisposerAction(0, $onClick) only when g(disposer)
            // returns true or P() returns u0.l_2.a; otherwise the cached instance is reused.
            if (disposerChanged || cached == u0.l_2.a) {
                cached = new StateDisposerAction(0, disposer);
                composer.j0(cached);
            }
            l8.c_2 onValueChange = (l8.c_2) cached;
            r8.a_2 range = new r8.a_2(0.0F, 47.0F);
            r0.c5_2 sliderDefaults = r0.c5_2.a;
            // The thumb and active track take the accent color and the inactive track takes
            // trackInactive. Both tick slots take n1.r_2.f, and all five disabled slots take
            // n1.r_2.g.
            long thumbColor = AppColors.accent();
            long activeTrackColor = AppColors.accent();
            long inactiveTrackColor = AppColors.trackInactive();
            long transparent = n1.r_2.f;
            long unspecified = n1.r_2.g;
            // 16L is the unspecified color; such entries fall back to the theme's slider colors
            r0.w4_2 baseColors = r0.c5_2.e((r0.v0_2) composer.k(r0.x0_2.a));
            long thumb = thumbColor == 16L ? baseColors.a : thumbColor;
            long activeTrack = activeTrackColor == 16L ? baseColors.b : activeTrackColor;
            // The != and == forms choose the same way: a slot falls back to baseColors only when
            // its value equals 16L.
            long activeTick = transparent != 16L ? transparent : baseColors.c;
            long inactiveTrack = inactiveTrackColor == 16L ? baseColors.d : inactiveTrackColor;
            long inactiveTick = transparent == 16L ? baseColors.e : transparent;
            long disabledThumb = unspecified != 16L ? unspecified : baseColors.f;
            long disabledActiveTrack = unspecified != 16L ? unspecified : baseColors.g;
            long disabledActiveTick = unspecified != 16L ? unspecified : baseColors.h;
            long disabledInactiveTrack = unspecified != 16L ? unspecified : baseColors.i;
            long disabledInactiveTick = unspecified == 16L ? baseColors.j : unspecified;
            r0.m5.b(sliderValue, onValueChange, null, false, range, 46,
                    new r0.w4_2(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb,
                            disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick),
                    null, composer, 196608);
            // ForecastDetails runs after the slider whatever $loading or $lastUpdated hold.
            MapScreenKt.ForecastDetails(forecast, composer, 0);
            String description = this.$description;
            // A null $description emits only an empty keyed group; otherwise the description is
            // drawn at size 13 in the muted color.
            if (description == null) {
                composer.a0(419358651);
            } else {
                composer.a0(419358652);
                long descriptionSize = g6.n0_2.d(13);
                r0.a6_2.b(description, null, AppColors.textMuted(), descriptionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
