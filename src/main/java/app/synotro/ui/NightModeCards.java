/*
 * Composes the night-mode part of a phone screen. nightSection reads PhoneUiState and, when night
 * mode is active, emits in order an optional value-range card, the photo strip, an optional result
 * panel and an optional note, each chosen by flags in the state. Most functions share one shape:
 * they call b0 with a fixed key, fold the change state of their parameters into a dirty mask,
 * either emit content or call V, and then store a lambda built from their arguments on the scope
 * returned by u. detailCard and ForecastCard render a single entry as text rows, and valueChart
 * keeps a drawer object that is replaced when its value changes.
 */
package app.synotro.ui;

import java.util.List;

import model.EntryFormatter;
import app.marine.ItemBatch;
import app.marine.Localizer;
import model.NightEntry;
import app.marine.RadarDrawer;
import app.marine.UiState;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

public abstract class NightModeCards {
    public static final float itemWidth = 36;
    public static final float itemHeight = 46;

    public static final void detailCard(NightEntry entry, g1.r_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(-378292155);
        // Adds 4 or 2 for entry and 32 or 16 for modifier to the caller's bits; e.g. changed 0
        // with entry reported and modifier not gives 20, and 20 & 0x13 is 16, not 18, so the
        // second argument is true.
        int dirty = changed | (composer.i(entry) ? 4 : 2) | (composer.g(modifier) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // Priority runs highlight, then alert, then level 2 or more, else the plain surface;
            // an entry with both flags set gets the accent tint at 0.32.
            long background = entry.highlightFlag == 1 ? n1.r_2.b(0.32F, AppColors.accent())
                    : entry.alertFlag == 1 ? n1.r_2.b(0.26F, AppColors.warning())
                    : entry.level >= 2 ? n1.r_2.b(0.14F, AppColors.warning()) : AppColors.surface();
            g1.r_2 boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(g6.qa.a(modifier,
                    d0.e_2.b(10)), background, n1.g0_2.a), 4, 6);
            g1.h_2 alignment = g1.c_2.q;
            z.u_2 measurePolicy = z.t_2.a(z.i.g(2), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(boxModifier, composer);
            f2.k_2.a.getClass();
            f2.i factory = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, composer);
            u0.w_2.D(localMap, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            List formats = EntryFormatter.FORMATS;
            r0.a6_2.b(u8.g_2.Q(2, EntryFormatter.format(entry.label)), null, AppColors.secondaryText(), g6.n0_2.d(12), null, 0L,
                    null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
            valueChart(entry.chartValue, composer, 0);
            r0.a6_2.b(String.valueOf(o8.a_2.a(entry.value)), null, AppColors.primaryText(), g6.n0_2.d(15), u2.k_2.i, 0L, null,
                    0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
            r0.a6_2.b(String.valueOf(o8.a_2.a(entry.secondaryValue)), null, AppColors.secondaryText(), g6.n0_2.d(12), null, 0L,
                    null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The stored lambda keeps the entry, the modifier and the caller's original changed
            // bits rather than dirty.
            scope.d = new lambdas.ScreenContentLambda(entry, modifier, changed, 21);
        }
    }

    /** {@link #batchBox}. */
    public static final void sectionBox(ItemBatch batch, u0.p_2 composer, int changed) {
        batchBox(batch, composer, changed);
    }

    public static final void batchBox(ItemBatch batch, u0.p_2 composer, int changed) {
        composer.b0(34875068);
        int dirty = (composer.i(batch) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            z.c_2.a(androidx.compose.foundation.layout.c_2.a, null, c1.m_2.d(-712958298, new d9.b_2(10, batch), composer),
                    composer, 3078, 6);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new d1.a_2(changed, 21, batch);
        }
    }

    public static final void valueRange(UiState nightState, u0.p_2 composer, int changed) {
        composer.b0(-614538210);
        int dirty = (composer.i(nightState) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Double low = nightState.ukM;
            Double high = nightState.thrM;
            // The flag is true only when depth equals "ok" and both bounds exist with low below
            // high, e.g. 2.0 and 5.0; equal bounds or a null bound give false, and the null checks
            // run before any unboxing.
            SeaComponents.card(null, 0L, c1.m_2.d(653451228, new app.synotro.legal.ContentLambda(Intrinsics.areEqual(nightState.depth, "ok") && low != null
                    && high != null && low.doubleValue() < high.doubleValue(), nightState, 4), composer), composer, 384, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new StatusBannerLambda(nightState, changed, 1);
        }
    }

    public static final void nightSection(PhoneUiState phoneUiState, u0.p_2 composer, int changed) {
        composer.b0(-1308536610);
        int dirty = (composer.i(phoneUiState) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            UiState nightState = phoneUiState.night;
            boolean enabled = nightState.active;
            boolean aisAvailable = nightState.boatAis;
            // When night mode is inactive nothing is emitted: the function stores a DispatchAction
            // built with 7 rather than the 8 used at the end and returns before the remaining
            // sections.
            if (!enabled) {
                u0.n1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new DispatchAction(phoneUiState, changed, 7);
                    return;
                }
                return;
            }
            // Each optional section below passes its own key to a0 when shown and -1493148444 when
            // skipped, then calls q(false), so both paths make the same number of calls.
            if (phoneUiState.settings.shallowOn) {
                composer.a0(921738985);
                valueRange(nightState, composer, 0);
            } else {
                composer.a0(-1493148444);
            }
            composer.q(false);
            // dirty & 0xe keeps only the bits computed for phoneUiState before handing them on.
            photoStrip(phoneUiState, composer, dirty & 0xe);
            if (!nightState.lines.isEmpty()) {
                composer.a0(921741035);
                resultPanel(nightState, composer, 0);
            } else {
                composer.a0(-1493148444);
            }
            composer.q(false);
            if (nightState.nbOn) {
                composer.a0(921742103);
                List codes = Localizer.supportedLanguages;
                // aisAvailable picks both the translation key and the colour, with the warning
                // colour when boatAis is false.
                SeaComponents.note(Localizer.translate(aisAvailable ? "core.night.ais_note" : "core.night.ais_none"),
                        aisAvailable ? AppColors.secondaryText() : AppColors.warning(), null, composer, 0, 4);
            } else {
                composer.a0(-1493148444);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchAction(phoneUiState, changed, 8);
        }
    }

    public static final void resultPanel(UiState nightState, u0.p_2 composer, int changed) {
        composer.b0(-1266773196);
        int dirty = (composer.i(nightState) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            SeaComponents.card(null, 0L, c1.m_2.d(1795331954, new d9.b_2(11, nightState), composer), composer, 384, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new StatusBannerLambda(nightState, changed, 0);
        }
    }

    public static final void photoStrip(PhoneUiState phoneUiState, u0.p_2 composer, int changed) {
        composer.b0(160552766);
        int dirty = (composer.i(phoneUiState) ? 4 : 2) | changed;
        boolean expandable = true;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            ItemBatch batch = phoneUiState.night.plan;
            Object[] inputs = new Object[0];
            Object remembered = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (remembered == empty) {
                remembered = new DefaultValueProvider(13);
                composer.j0(remembered);
            }
            u0.v0_2 expandedState = (u0.v0_2) d1.i.c(inputs, (l8.a_2) remembered, composer, 48);
            List entries;
            int size;
            // A null batch or a null items list counts as zero entries, so the strip is then not
            // expandable.
            if (batch != null && (entries = batch.items) != null) {
                size = entries.size();
            } else {
                size = 0;
            }
            // only more than three entries make the strip clickable
            if (size <= 3) {
                expandable = false;
            }
            g1.r_2 stripModifier = g1.o.a;
            if (expandable) {
                composer.a0(-327608458);
                // The toggle is rebuilt when g reports expandedState as changed or nothing was
                // stored yet, so it captures the current state object.
                boolean stateChanged = composer.g(expandedState);
                Object toggle = composer.P();
                if (stateChanged || toggle == empty) {
                    toggle = new SetStateAction(11, expandedState);
                    composer.j0(toggle);
                }
                // Only an expandable strip gets the click modifier; e.g. four entries make it
                // clickable, while three keep the plain g1.o.a modifier.
                stripModifier = androidx.compose.foundation.a_2.d(15, stripModifier, null, (l8.a_2) toggle, false);
            } else {
                composer.a0(-327607514);
            }
            composer.q(false);
            SeaComponents.card(stripModifier, 0L, c1.m_2.d(-161170052,
                    new ScreenContent2(batch, expandable, phoneUiState, expandedState), composer), composer, 384, 2);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchAction(phoneUiState, changed, 9);
        }
    }

    public static final void valueChart(double value, u0.p_2 composer, int changed) {
        composer.b0(-1308450539);
        int dirty = (composer.c(value) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            g1.r_2 chartModifier = androidx.compose.foundation.layout.c_2.i(g1.o.a, 18);
            // With changed 0, dirty is 4 when c reports the value and 2 otherwise, so only the
            // first case rebuilds the RadarDrawer.
            boolean valueChanged = (dirty & 0xe) == 4;
            Object drawer = composer.P();
            if (valueChanged || drawer == u0.l_2.a) {
                drawer = new RadarDrawer(10, value);
                composer.j0(drawer);
            }
            g6.gd.a(chartModifier, (l8.c_2) drawer, composer, 6);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DoubleLambda(changed, value);
        }
    }

    /** The narrowest a forecast card may get before the row scrolls instead, in dp. */
    public static final float MIN_CARD_WIDTH = 64;
    /** The width of each forecast card in a scrolling row, in dp. */
    public static final float CARD_WIDTH = 72;

    /** One forecast hour: its time, the wind and gusts in knots with the direction, and the waves when known. */
    public static final void ForecastCard(app.marine.ForecastEntry entry, g1.r_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(-1203648117);
        // Only the low bit of changed decides here, because the second argument is fixed to true.
        if (composer.S(changed & 1, true)) {
            // The pattern uses the locale from Localizer and the JVM's default time zone.
            java.text.SimpleDateFormat clock = new java.text.SimpleDateFormat("HH:mm", Localizer.locale());
            // minute counts minutes since the epoch; e.g. 60 gives 3,600,000 ms, shown as 01:00
            // only when the default zone is UTC.
            String time = clock.format(new java.util.Date(entry.minute * 60000L));
            // Each figure is rounded to a whole number, e.g. wind 12.4, gust 17.6 and direction
            // 225.2 give 12/18 kn 225 followed by a degree sign.
            String wind = Math.round(entry.wind) + "/" + Math.round(entry.gust) + " kn " + Math.round(entry.direction) + "\u00b0";
            r0.a6_2.b(time, modifier, AppColors.secondaryText(), g6.n0_2.d(12), null, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 24576, 24576, 245738);
            r0.a6_2.b(wind, null, AppColors.primaryText(), g6.n0_2.d(15), u2.k_2.i, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 1597440, 24576, 245674);
            // A null wave height drops the third row entirely; otherwise one decimal is kept, e.g.
            // 0.84 becomes 0.8 m.
            if (entry.wave != null) {
                r0.a6_2.b(String.format(Localizer.locale(), "%.1f m", entry.wave), null, AppColors.secondaryText(),
                        g6.n0_2.d(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
            }
        } else {
            composer.V();
        }
        composer.u();
    }
}
