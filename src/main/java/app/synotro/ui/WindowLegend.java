/*
 * Fills a card, in this order, with an optional summary line, radar rings of quiet windows, a
 * legend line, a limits line and an optional edit button. The limits come from GoLimits and the
 * windows from state.ready.
 */
package app.synotro.ui;

import app.marine.GoLimits;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.Summary;
import app.theme.AppColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class WindowLegend implements l8.f_2 {
    public final Summary label;
    public final ArrayList points;
    public final long tint;
    public final GoLimits limits;
    public final PhoneUiState state;
    public final l8.a_2 onEdit;

    public WindowLegend(Summary label, ArrayList points, long tint, GoLimits limits, PhoneUiState state, l8.a_2 onEdit) {
        this.label = label;
        this.points = points;
        this.tint = tint;
        this.limits = limits;
        this.state = state;
        this.onEdit = onEdit;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        z.v_2 scope = (z.v_2) p1;
        u0.p_2 composer = (u0.p_2) p2;
        int flags = (Integer) p3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
        if (composer.S(flags & 1, (flags & 0x11) != 16)) {
            Summary label = this.label;
            // A null label opens and closes an empty group with its own key instead of drawing
            // text.
            if (label == null) {
                composer.a0(-473023530);
                composer.q(false);
            } else {
                composer.a0(-473023529);
                String text = label.text;
                long textColor = g6.n0_2.d(17);
                u2.k_2 ink = u2.k_2.h;
                int level = label.level;
                // The text colour follows label.level: 0 uses positive, 1 uses textPrimary and any
                // other level uses highlight.
                r0.a6_2.b(text, null,
                        level != 0 ? level != 1 ? AppColors.highlight() : AppColors.textPrimary() : AppColors.positive(), textColor, ink, 0L, null, 0L,
                        0, false, 0, 0, null, composer,
                        1597440, 0, 262058);
                composer.q(false);
            }

            List readyList = state.ready.windows;
            boolean empty = readyList.isEmpty();
            ArrayList points = this.points;
            long tint = this.tint;
            GoLimits limits = this.limits;
            // When state.ready.windows is empty, quiet windows are computed here from points, tint and
            // limits. Otherwise the ready list is used as is.
            MapScreenKt.drawRadarRings(points, tint, limits, empty ? MarineForecastParser.findQuietWindows(points, tint, limits) : readyList, composer, 0);

            // args holds the five values for core.wxh.limits; args1 holds the single wave value
            // for String.format.
            Object[] args = new Object[5];
            Object[] args1 = new Object[1];
            SynotroComponents.subtitle(Localizer.getString("core.wxh.window_legend"), 0L, null, composer, 0, 6);

            // Wind and gust are truncated to whole numbers, so 18.7 gives 18. Wave height keeps
            // one decimal in the current locale, so 1.2 gives "1,2" where that locale uses a
            // decimal comma.
            Integer windKn = (int) limits.windKn;
            Integer gustKn = (int) limits.gustKn;
            double waveM = limits.waveM;
            Locale locale = Localizer.currentLocale();
            args1[0] = waveM;
            args[0] = windKn;
            args[1] = gustKn;
            args[2] = String.format(locale, "%.1f", Arrays.copyOf(args1, 1));
            // The minimum period is truncated to an int, and minHours is passed unchanged as the
            // fifth argument.
            args[3] = (int) limits.minPeriodS;
            args[4] = limits.minHours;
            SynotroComponents.subtitle(Localizer.getString("core.wxh.limits", args), 0L, null, composer, 0, 6);

            l8.a_2 onEdit = this.onEdit;
            // Both branches open a group with distinct keys, and the single composer.q(false)
            // below closes whichever one was opened. The button appears only when onEdit is
            // non-null.
            if (onEdit != null) {
                composer.a0(-1539264129);
                SynotroComponents.pillButton(Localizer.getString("core.wxh.limits_edit"), onEdit, null, 0L, false, composer, 0, 28);
            } else {
                composer.a0(-478418025);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
