package app.synotro.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import app.synotro.common.Formatter;
import app.synotro.common.InfoEntry;
import app.synotro.common.StringResources;
import app.synotro.theme.AppColors;

/**
 * Holds stateless static card builders. Each one takes the composer and caller change bits, and
 * each parameter uses three bits in $changed.
 */
public abstract class AnchorCards {

    public static final c1.g_2 headerContent;
    public static final c1.g_2 stateIconContent;
    public static final c1.g_2 footerContent;
    public static final c1.g_2 captionContent;
    public static final c1.g_2 labelContent;
    public static final c1.g_2 anchorContent;
    public static final c1.g_2 emphasisContent;
    public static final c1.g_2 sourcesContent;
    public static final c1.g_2 windHistoryContent;
    public static final c1.g_2 trailingContent;

    public static final void windHistory(ArrayList trueSamples, ArrayList appSamples, ArrayList dirSamples, long timeMs, long currentTime, u0.p_2 $composer, int $changed) {
        g1.i alignment = g1.c_2.m;
        $composer.b0(-1955167464);
        int $dirty = $changed | ($composer.i(trueSamples) ? 4 : 2) | ($composer.i(appSamples) ? 32 : 16)
                | ($composer.i(dirSamples) ? 256 : 128) | ($composer.f(timeMs) ? 2048 : 1024)
                | ($composer.f(currentTime) ? 16384 : 8192);
        // The second argument is false only when bit 0 is clear and all five parameters carry
        // their "same" bits: 2 + 16 + 128 + 1024 + 8192 = 9362, masked by 0x2493 = 9362 | 1.
        if ($composer.S($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // Fall back to the apparent wind history while there are too few true wind samples
            ArrayList displaySeries = trueSamples.size() >= 2 ? trueSamples : appSamples;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, alignment, $composer, 0);
            int key2 = Long.hashCode($composer.T);
            u0.i1_2 compositionLocalMap = $composer.m();
            g1.o companion = g1.o.a;
            g1.r_2 modifier = g1.a_2.c(companion, $composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            u0.w_2.D(rowPolicy, f2.j_2.f, $composer);
            u0.w_2.D(compositionLocalMap, f2.j_2.e, $composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if ($composer.S || !m8.n_2.d($composer.P(), key2)) {
                o4.a_2.s(key2, $composer, key2, setCompositeKeyHash);
            }
            u0.w_2.D(modifier, f2.j_2.d, $composer);
            // The title must follow the same size test as displaySeries and lineColor. If the
            // threshold of 2 changes, all three must change together.
            String title = g6.xa.a(trueSamples.size() >= 2 ? app.synotro.R.string.wind_hist_true
                    : app.synotro.R.string.wind_hist_app, $composer);
            long titleFontSize = g6.n0_2.d(13);
            u2.k_2 bold = u2.k_2.h;
            long titleColor = AppColors.textSecondary();
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            r0.a6_2.b(title, new LayoutWeightElement(1.0F, true), titleColor, titleFontSize, bold, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    1597440, 0, 262056);
            // Checking for emptiness here means the NoSuchElementException branches below cannot
            // run. Min and max each take one full pass over the same series. For example, values
            // 8.2, 11.5 and 9.0 give a range of 8.2 to 11.5.
            if (!displaySeries.isEmpty()) {
                $composer.a0(987455000);
                List catalog = StringResources.catalog;
                Iterator iterator = displaySeries.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double minV = ((Number) ((y7.f_2) iterator.next()).e).doubleValue();
                while (iterator.hasNext()) {
                    minV = Math.min(minV, ((Number) ((y7.f_2) iterator.next()).e).doubleValue());
                }
                String minText = Formatter.formatValue(minV);
                Iterator iterator1 = displaySeries.iterator();
                if (!iterator1.hasNext()) {
                    throw new NoSuchElementException();
                }
                double maxV = ((Number) ((y7.f_2) iterator1.next()).e).doubleValue();
                while (iterator1.hasNext()) {
                    maxV = Math.max(maxV, ((Number) ((y7.f_2) iterator1.next()).e).doubleValue());
                }
                String rangeText = StringResources.get("phone.instruments_screen.uz", minText, Formatter.formatValue(maxV));
                long rangeFontSize = g6.n0_2.d(13);
                r0.a6_2.b(rangeText, null, AppColors.textSecondary(), rangeFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
            } else {
                $composer.a0(969753070);
            }
            // This closes the a0 group opened in whichever branch ran. Both branches open exactly
            // one group, so a single close balances either path. The following q(true) closes the
            // title row.
            $composer.q(false);
            $composer.q(true);
            // A line chart needs at least two points. Below that, the wait hint takes the chart's
            // place, even when one sample's range is already shown above.
            if (displaySeries.size() >= 2) {
                $composer.a0(-2015205061);
                // This uses the primary colour only for the true-wind series and the secondary
                // colour for the apparent fallback.
                long lineColor = trueSamples.size() >= 2 ? AppColors.chartPrimary() : AppColors.chartSecondary();
                g1.r_2 chartModifier = SizeKt.d(SizeKt.a, 48);
                // Shifting by 6 moves timeMs bits (10-12) to 4-6 and currentTime bits (13-15) to
                // 7-9, the slots DataChart uses for those arguments. displaySeries gets no
                // forwarded bits because it is picked here rather than passed in.
                int chartChanged = $dirty >> 6;
                DataChart(displaySeries, timeMs, currentTime, lineColor, chartModifier, null, false, 4.0, $composer,
                        chartChanged & 0x70 | 0xc06000 | chartChanged & 0x380, 96);
                $composer.q(false);
            } else {
                $composer.a0(-2015200635);
                SharedTexts.hintText(g6.xa.a(app.synotro.R.string.wind_hist_wait, $composer), 0L, null, $composer, 0, 6);
                $composer.q(false);
            }
            // The direction trend needs at least 12 samples
            if (dirSamples.size() >= 12) {
                $composer.a0(1953383656);
                g1.r_2 dirRowModifier = ModifierExtensions.styled(companion);
                z.f1_2 dirRowPolicy = z.e1_2.a(z.i.a, alignment, $composer, 0);
                int key3 = Long.hashCode($composer.T);
                u0.i1_2 compositionLocalMap2 = $composer.m();
                g1.r_2 modifier2 = g1.a_2.c(dirRowModifier, $composer);
                f2.k_2.a.getClass();
                f2.i constructor2 = f2.j_2.b;
                $composer.c0();
                if ($composer.S) {
                    $composer.l(constructor2);
                } else {
                    $composer.m0();
                }
                u0.w_2.D(dirRowPolicy, f2.j_2.f, $composer);
                u0.w_2.D(compositionLocalMap2, f2.j_2.e, $composer);
                f2.h_2 setCompositeKeyHash2 = f2.j_2.g;
                if ($composer.S || !m8.n_2.d($composer.P(), key3)) {
                    o4.a_2.s(key3, $composer, key3, setCompositeKeyHash2);
                }
                u0.w_2.D(modifier2, f2.j_2.d, $composer);
                String dirTitle = g6.xa.a(app.synotro.R.string.wind_hist_dir, $composer);
                long dirTitleFontSize = g6.n0_2.d(13);
                u2.k_2 bold2 = u2.k_2.h;
                r0.a6_2.b(dirTitle, null, AppColors.textSecondary(), dirTitleFontSize, bold2, 0L, null, 0L, 0, false, 1, 0, null, $composer, 1597440, 27648, 237482);
                z.c_2.d(SizeKt.m(companion, 8), $composer);
                // Samples from the last 5 minutes
                ArrayList recentSamples = new ArrayList<>();
                int recentCount = dirSamples.size();
                int recentIndex = 0;
                while (recentIndex < recentCount) {
                    Object sample = dirSamples.get(recentIndex);
                    recentIndex++;
                    // 300,000 ms is 5 minutes, strict. The d value of each sample is compared
                    // against currentTime, so both must use the same clock and unit.
                    if (((Number) ((y7.f_2) sample).d).longValue() > currentTime - 300000) {
                        recentSamples.add(sample);
                    }
                }
                ArrayList recentData = new ArrayList<>(z7.n_2.m(recentSamples, 10));
                int recentSize = recentSamples.size();
                int recentDataIndex = 0;
                while (recentDataIndex < recentSize) {
                    Object sample = recentSamples.get(recentDataIndex);
                    recentDataIndex++;
                    recentData.add(Double.valueOf(((Number) ((y7.f_2) sample).e).doubleValue()));
                }
                // Samples at least 25 minutes old
                ArrayList olderSamples = new ArrayList<>();
                int olderCount = dirSamples.size();
                int olderIndex = 0;
                while (olderIndex < olderCount) {
                    Object sample = dirSamples.get(olderIndex);
                    olderIndex++;
                    // 1,500,000 ms is 25 minutes, inclusive. A sample between 5 and 25 minutes old
                    // falls in neither window, so 12 or more samples can still leave one window
                    // empty.
                    if (((Number) ((y7.f_2) sample).d).longValue() <= currentTime - 1500000) {
                        olderSamples.add(sample);
                    }
                }
                ArrayList olderData = new ArrayList<>(z7.n_2.m(olderSamples, 10));
                int olderSize = olderSamples.size();
                int olderDataIndex = 0;
                while (olderDataIndex < olderSize) {
                    Object sample = olderSamples.get(olderDataIndex);
                    olderDataIndex++;
                    olderData.add(Double.valueOf(((Number) ((y7.f_2) sample).e).doubleValue()));
                }
                String trendText;
                // With either window empty the trend line is blank, but the direction title and
                // chart still show.
                if (!recentData.isEmpty() && !olderData.isEmpty()) {
                    double delta = z7.m_2.s(recentData) - z7.m_2.s(olderData);
                    // A difference under 5 counts as steady. The shown figure is then half the
                    // spread of all dirSamples, not just the two windows, truncated toward zero.
                    // For example, values from 200 to 215 give (15) / 2 = 7.
                    if (Math.abs(delta) < 5.0) {
                        List catalog = StringResources.catalog;
                        Iterator iterator = dirSamples.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double maxDir = ((Number) ((y7.f_2) iterator.next()).e).doubleValue();
                        while (iterator.hasNext()) {
                            maxDir = Math.max(maxDir, ((Number) ((y7.f_2) iterator.next()).e).doubleValue());
                        }
                        Iterator iterator1 = dirSamples.iterator();
                        if (!iterator1.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double minDir = ((Number) ((y7.f_2) iterator1.next()).e).doubleValue();
                        while (iterator1.hasNext()) {
                            minDir = Math.min(minDir,
                                    ((Number) ((y7.f_2) iterator1.next()).e).doubleValue());
                        }
                        trendText = StringResources.get("phone.graphics.rovnyy", (int) ((maxDir - minDir) / 2));
                    } else {
                        List catalog = StringResources.catalog;
                        // A positive delta picks the po_chasovoy word and a negative one the
                        // protiv_chasovoy word. The magnitude is truncated, so 12.8 shows as 12.
                        trendText = StringResources.get("phone.graphics.povernul_na",
                                delta > 0.0 ? StringResources.get("phone.graphics.po_chasovoy") : StringResources.get("phone.graphics.protiv_chasovoy"),
                                (int) Math.abs(delta));
                    }
                } else {
                    trendText = "";
                }
                long trendFontSize = g6.n0_2.d(13);
                long trendColor = AppColors.textSecondary();
                if (!(weight > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                r0.a6_2.b(trendText, new LayoutWeightElement(1.0F, true), trendColor, trendFontSize, null, 0L, new b3.k_2(6), 0L, 0, false, 0, 0,
                        null, $composer, 24576, 0, 261096);
                $composer.q(true);
                long dirLineColor = AppColors.chartPrimary();
                g1.r_2 dirChartModifier = ModifierExtensions.styled(SizeKt.d(SizeKt.a, 30));
                long fillColorValue = n1.r_2.f;
                n1.r_2 fillColor = new n1.r_2(fillColorValue);
                // Here the shift also moves dirSamples bits (7-9) to 1-3, so & 0xe forwards them
                // as DataChart's first argument.
                int dirChartChanged = $dirty >> 6;
                DataChart(dirSamples, timeMs, currentTime, dirLineColor, dirChartModifier, fillColor, false, 20.0, $composer,
                        dirChartChanged & 0xe | 0xc30000 | dirChartChanged & 0x70 | dirChartChanged & 0x380, 64);
            } else {
                $composer.a0(1935271658);
            }
            // Closes the group opened by a0 in either branch of the 12-sample test. Any new branch
            // must also open one group.
            $composer.q(false);
        } else {
            $composer.V();
        }
        // When present, the update scope re-invokes this function with the original arguments and
        // the caller's $changed, not $dirty.
        u0.n1_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new r0.d3_2(trueSamples, appSamples, dirSamples, timeMs, currentTime, $changed);
        }
    }

    public static final void MapLayersButton(PhoneUiState ui, MapLayerSettings layers, MapScreenState nav, u0.p_2 $composer, int $changed) {
        m8.n_2.h(layers, "p");
        m8.n_2.h(nav, "nav");
        $composer.b0(962665003);
        int $dirty;
        // A parameter is probed only when the caller left its bits at zero. Bits the caller
        // supplied are trusted as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(ui) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(layers) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(nav) ? 256 : 128;
        }
        // With 0x93 and 146, the body is skipped only when bit 0 is clear and ui, layers and nav
        // all read as unchanged.
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            String title = g6.xa.a(app.synotro.R.string.map_layers, $composer);
            boolean navChanged = $composer.i(nav);
            Object onBack = $composer.P();
            // The back action is rebuilt only when nav changes or the slot is still empty.
            // Otherwise the stored instance is reused across recompositions.
            if (navChanged || onBack == u0.l_2.a) {
                onBack = new NavigatorAction(nav, 20);
                $composer.j0(onBack);
            }
            MapScreenKt.rightPanel(title, (l8.a_2) onBack, c1.m_2.d(-1828834086, new ClickHandler2(nav, 2), $composer), false,
                    c1.m_2.d(100098140, new e0.b0_2(nav, layers, ui, 6), $composer), $composer, 24960, 8);
        } else {
            $composer.V();
        }
        u0.n1_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new c1.d_2($changed, 8, ui, layers, nav);
        }
    }

    public static final void speedValueRow(String speedKn, Double altKt, String dirText, long speedColor, u0.p_2 $composer, int $changed) {
        $composer.b0(-1166423754);
        int $dirty = $changed | ($composer.g(speedKn) ? 4 : 2) | ($composer.g(altKt) ? 32 : 16) | ($composer.g(dirText) ? 256 : 128) | ($composer.f(speedColor) ? 2048 : 1024);
        // The 0x493 mask covers bit 0 plus the first four parameters' low bits. 1170 = 2 + 16 +
        // 128 + 1024 is the all-unchanged pattern.
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, $composer, 0);
            int key2 = Long.hashCode($composer.T);
            u0.i1_2 compositionLocalMap = $composer.m();
            g1.o companion = g1.o.a;
            g1.r_2 modifier = g1.a_2.c(companion, $composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setMeasurePolicy, $composer);
            f2.h_2 setCompositionLocalMap = f2.j_2.e;
            u0.w_2.D(compositionLocalMap, setCompositionLocalMap, $composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if ($composer.S || !m8.n_2.d($composer.P(), key2)) {
                o4.a_2.s(key2, $composer, key2, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(modifier, setModifier, $composer);
            // & 0xe forwards speedKn's bits and & 0x1c00 forwards speedColor's. Both land in the
            // same slots valueText uses for those arguments.
            SharedTexts.valueText(speedKn, g6.n0_2.d(14), null, speedColor, u2.k_2.h, g6.n0_2.d(11), null, 0, 2, $composer,
                    $dirty & 0x1c00 | ($dirty & 0xe | 0x6036030), 196);
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, g1.c_2.m, $composer, 0);
            int key3 = Long.hashCode($composer.T);
            u0.i1_2 compositionLocalMap2 = $composer.m();
            g1.r_2 modifier2 = g1.a_2.c(companion, $composer);
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            u0.w_2.D(rowPolicy, setMeasurePolicy, $composer);
            u0.w_2.D(compositionLocalMap2, setCompositionLocalMap, $composer);
            if ($composer.S || !m8.n_2.d($composer.P(), key3)) {
                o4.a_2.s(key3, $composer, key3, setCompositeKeyHash);
            }
            u0.w_2.D(modifier2, setModifier, $composer);
            String valueText = Formatter.formatValue(altKt);
            q2.p0_2 valueStyle = SharedTexts.valueTextStyle;
            long valueFontSize = g6.n0_2.d(34);
            // A null altKt is still passed to formatValue. Only its colour changes, to mark the
            // value as missing.
            long valueColor = altKt == null ? AppColors.textDisabled() : AppColors.textPrimary();
            // Value and unit share the first baseline
            d2.m_2 firstBaseline = d2.d_2.a;
            r0.a6_2.b(valueText, new WithAlignmentLineElement(firstBaseline), valueColor, valueFontSize, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, $composer, 24576,
                    12582912, 131048);
            z.c_2.d(SizeKt.m(companion, 4), $composer);
            String unitText = g6.xa.a(app.synotro.R.string.unit_kn, $composer);
            long unitFontSize = g6.n0_2.d(16);
            long unitColor = AppColors.textSecondary();
            r0.a6_2.b(unitText, new WithAlignmentLineElement(firstBaseline), unitColor, unitFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576,
                    0, 262120);
            $composer.q(true);
            long dirFontSize = g6.n0_2.d(15);
            // Shifting by 6 moves dirText's bits (7-9) to 1-3, the text argument's slot.
            r0.a6_2.b(dirText, null, AppColors.textSecondary(), dirFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, $dirty >> 6 & 0xe | 0x6000,
                    0, 262122);
            $composer.q(true);
        } else {
            $composer.V();
        }
        u0.n1_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SpeedValueRowRecompose(speedKn, altKt, dirText, speedColor, $changed);
        }
    }

    public static final void infoItem(InfoEntry item, boolean compact, u0.p_2 $composer, int $changed) {
        $composer.b0(-2018761368);
        int $dirty = $changed | ($composer.i(item) ? 4 : 2) | ($composer.h(compact) ? 32 : 16);
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            // The expanded state is created with item.text as its only key. A different text
            // starts from the initial value supplied below.
            Object[] saveKeys = {item.text};
            Object initialState = $composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // The initial-value provider is stored once. Later compositions reuse it instead of
            // allocating a new one.
            if (initialState == empty) {
                initialState = new DefaultValueProvider(7);
                $composer.j0(initialState);
            }
            u0.v0_2 expanded = (u0.v0_2) d1.i.c(saveKeys, (l8.a_2) initialState, $composer, 48);
            String details = item.details;
            g1.r_2 fillMaxWidth = SizeKt.a;
            g1.o companion = g1.o.a;
            g1.r_2 clickModifier;
            // Only items with details can be expanded
            if (details != null) {
                $composer.a0(1295550754);
                boolean expandedChanged = $composer.g(expanded);
                Object onClick = $composer.P();
                if (expandedChanged || onClick == empty) {
                    onClick = new e0.v_2(24, expanded);
                    $composer.j0(onClick);
                }
                clickModifier = ClickableKt.d(15, companion, null, (l8.a_2) onClick, false);
                $composer.q(false);
            } else {
                $composer.a0(1295551760);
                $composer.q(false);
                clickModifier = companion;
            }
            g1.r_2 columnModifier = fillMaxWidth.f(clickModifier);
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, $composer, 0);
            int key2 = Long.hashCode($composer.T);
            u0.i1_2 compositionLocalMap = $composer.m();
            g1.r_2 modifier = g1.a_2.c(columnModifier, $composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setMeasurePolicy, $composer);
            f2.h_2 setCompositionLocalMap = f2.j_2.e;
            u0.w_2.D(compositionLocalMap, setCompositionLocalMap, $composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if ($composer.S || !m8.n_2.d($composer.P(), key2)) {
                o4.a_2.s(key2, $composer, key2, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(modifier, setModifier, $composer);
            g1.r_2 rowModifier = PaddingKt.k(fillMaxWidth, 0.0F, 5, 1);
            g1.i centerVertically = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.g(12), centerVertically, $composer, 54);
            u0.k2_2 expandedState = expanded;
            int key3 = Long.hashCode($composer.T);
            u0.i1_2 compositionLocalMap2 = $composer.m();
            g1.r_2 modifier2 = g1.a_2.c(rowModifier, $composer);
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            u0.w_2.D(rowPolicy, setMeasurePolicy, $composer);
            u0.w_2.D(compositionLocalMap2, setCompositionLocalMap, $composer);
            if ($composer.S || !m8.n_2.d($composer.P(), key3)) {
                o4.a_2.s(key3, $composer, key3, setCompositeKeyHash);
            }
            u0.w_2.D(modifier2, setModifier, $composer);
            // & 0x70 passes compact's bits unchanged, because compact is the second parameter in
            // both functions.
            infoItemLabel(item.label, compact, $composer, $dirty & 0x70, 0);
            String text = item.text;
            long textFontSize = g6.n0_2.d(15);
            long textColor = AppColors.textPrimary();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            r0.a6_2.b(text, new LayoutWeightElement(1.0F, true), textColor, textFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    24576, 0, 262120);
            // The icon reflects expansion only for items that can be toggled. Items without
            // details leave this slot empty.
            if (details != null) {
                $composer.a0(-567415043);
                r0.x1_2.b(((Boolean) expandedState.getValue()).booleanValue() ? AppIcons.collapseIcon : AppIcons.expandIcon, null, null, AppColors.iconTint(), $composer, 48,
                        4);
            } else {
                $composer.a0(-417108640);
            }
            $composer.q(false);
            $composer.q(true);
            // Both conditions are needed. details may be null, and the hint must never receive it
            // even when expanded reads true.
            if ((Boolean) expandedState.getValue() && details != null) {
                $composer.a0(-424115082);
                SharedTexts.hintText(details, 0L, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, 6, 7), $composer, 384, 2);
            } else {
                $composer.a0(-269882204);
            }
            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.V();
        }
        u0.n1_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new e0.c0_2(item, compact, $changed, 3);
        }
    }

    public static final void clickableDisplay(double value, boolean active, g1.r_2 modifier, u0.p_2 $composer, int $changed) {
        m8.n_2.h(modifier, "modifier");
        $composer.b0(-2044437035);
        int $dirty = ($composer.c(value) ? 4 : 2) | $changed | ($composer.h(active) ? 32 : 16);
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            q2.n0_2 textMeasurer = q2.f0_2.i($composer);
            // The cached draw action captures value, active and textMeasurer. It must be rebuilt
            // when any of them reads as changed (bits 4 and 32) or the measurer instance differs,
            // or stale values would be drawn.
            boolean invalid = ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32 | $composer.g(textMeasurer);
            Object onDraw = $composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                onDraw = new ClickableDisplayDraw(value, active, textMeasurer);
                $composer.j0(onDraw);
            }
            g6.gd.a(modifier, (l8.c_2) onDraw, $composer, 6);
        } else {
            $composer.V();
        }
        u0.n1_2 scopeUpdateScope = $composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ClickableDisplayRecompose(value, active, modifier, $changed);
        }
    }
}
