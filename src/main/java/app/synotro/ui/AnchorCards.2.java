package app.synotro.ui;

import android.graphics.Color;

import app.anchor.MainActions;
import app.synotro.R;
import app.support.ff;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.sync.Watch;
import link.WatchState;
import app.marine.AppSettings;
import app.marine.CableChartModel;
import app.marine.ChartStyles;
import marine.EmptyInput;
import marine.Hosts;
import marine.InteractionMutex;
import marine.InvalidInput;
import app.marine.LatLon;
import app.marine.LegendItem2;
import marine.LegendSection;
import app.marine.LetterCode;
import app.marine.Limit;
import app.marine.Localizer;
import app.marine.NavState;
import marine.ParseResult;
import app.marine.RangeLimit;
import app.marine.RegionClassifier;
import app.marine.ShipStyle;
import app.marine.SuccessValue;
import sizing.ConstructorPair;
import theme.AppColors;

/**
 * Holds static card content and composable functions. The class is abstract, so it is never
 * instantiated directly.
 */
public abstract class AnchorCards {
    public static final c1.g_2 headerContent;
    public static final c1.g_2 iconContent;
    public static final c1.g_2 sourcesContent;
    public static final c1.g_2 footerContent;
    public static final c1.g_2 emptyContent;
    public static final c1.g_2 hintContent;
    public static final c1.g_2 badgeContent;
    public static final c1.g_2 dividerContent;
    public static final c1.g_2 actionContent;
    public static final c1.g_2 detailContent;

    public static final int measureTextWidth(
            q2.n0_2 measurer, q2.p0_2 fontFamily, long fontSizeSp,
            String text) {
        // Empty text returns 0 without calling the measurer.
        if (text.length() == 0) return 0;
        return q2.n0_2.a(measurer, text, fontFamily, fontSizeSp, null, 988).b.f;
    }

    /**
     * All tiles are built from one ui snapshot and share the same now, so the ages they show
     * agree.
     */
    public static final List buildWatchItems(
            final PhoneUiState ui,
            final l8.a_2 onOpenLastAnchor) {
        m8.n_2.h(ui, "ui");
        final NavState nav = ui.nav;
        final CableChartModel m = nav.instruments;
        final long now = ui.now;
        final ConstructorPair sc = new ConstructorPair(ui);
        final long s = sc.density;
        // The returned list keeps array order: DepthTile, TileContent, SogCogTile, the second
        // TileContent, LabelContent, ShipsPanelContent2. A seventh tile needs a larger array.
        l8.f_2[] tupleArr = new l8.f_2[6];
        DepthTile depthTile = new DepthTile(m, now, ui, onOpenLastAnchor, sc, s);
        tupleArr[0] = new c1.g_2(depthTile, true, 1770961502);

        TileContent tileContent = new TileContent(m, now, sc, s);
        tupleArr[1] = new c1.g_2(tileContent, true, 1478575677);
        // a fix only counts while it is younger than 15 s
        boolean z = (nav.fixAt == null || nav.fixAgeMs <= 0 || now - nav.fixAgeMs >= 15000) ? false : true;
        SogCogTile sogCogTile = new SogCogTile(nav, z, sc, s, now);
        tupleArr[2] = new c1.g_2(sogCogTile, true, 1186189852);

        TileContent tileContent2 = new TileContent(nav, sc, s, now);
        tupleArr[3] = new c1.g_2(tileContent2, true, 893804027);

        LabelContent labelContent = new LabelContent(0, now, m);
        tupleArr[4] = new c1.g_2(labelContent, true, 601418202);
        ShipsPanelContent2 shipsPanelContent2 = new ShipsPanelContent2(ui, 1);
        tupleArr[5] = new c1.g_2(shipsPanelContent2, true, 309032377);
        return ff.g(tupleArr);
    }

    /**
     * One row per watch: a status dot, the display name at 16 sp and the status text at 15 sp,
     * with spacers of 10 and 8 between them. An empty watch list shows no rows.
     */
    public static final void showWatchLinks(final PhoneUiState ui, u0.p_2 composer, final int flags) {
        composer.b0(-24886401);
        int changed = flags | (composer.i(ui) ? 4 : 2);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            WatchState ws = ui.watch;
            long now = ui.now;
            Iterable watches = ws.watches;
            composer.a0(1853975761);
            for (Watch w : (Iterable<Watch>) watches) {
                g1.i verticalAlignment = g1.c_2.n;
                z.f1_2 rowMeasurePolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
                int compoundKeyHash = Long.hashCode(composer.T);
                u0.i1_2 compositionLocalMap = composer.m();
                g1.o modifier = g1.o.a;
                g1.r_2 materialized = g1.a_2.c(modifier, composer);
                f2.i nodeFactory = f2.j_2.b;
                composer.c0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                u0.w_2.D(rowMeasurePolicy, f2.j_2.f, composer);
                u0.w_2.D(compositionLocalMap, f2.j_2.e, composer);
                f2.h_2 setHash = f2.j_2.g;
                if (composer.S || !m8.n_2.d(composer.P(), compoundKeyHash)) {
                    o4.a_2.s(compoundKeyHash, composer, compoundKeyHash, setHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, composer);
                // Disconnected is tested before awake, and a connected watch that is not awake at
                // now is grey. The status text below uses the same order, so dot and text must
                // change together.
                long stateColor = !w.connected ? AppColors.red() : w.isAwake(now) ? AppColors.green() : AppColors.grey();
                CardParts.statusDot(stateColor, null, composer, 0);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10), composer);
                String displayName = w.displayName();
                long fontSize = g6.n0_2.d(16);
                u2.k_2 fontWeight = u2.k_2.h;
                r0.a6_2.b(displayName, null, AppColors.text(), fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 8), composer);
                // Same decision chain as the dot colour above, so the text always matches the dot.
                int statusRes = !w.connected ? R.string.link_watch_off : w.isAwake(now) ? R.string.link_watch_open : R.string.link_watch_closed;
                String str = g6.xa.a(statusRes, composer);
                long fontSize2 = g6.n0_2.d(15);
                r0.a6_2.b(str, null, AppColors.secondary(), fontSize2, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.q(true);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DispatchAction(ui, flags, 1);
        }
    }

    public static void drawLabel(
            p1.d_2 drawScope,
            q2.n0_2 textMeasurer,
            String text,
            long textStyle,
            long baseColor,
            long paintColor,
            boolean reveal,
            float durationMs,
            float delayMs,
            int defaultsMask) {
        // Bits 0x10 to 0x80 each swap one argument for its default: 0x10 the secondary colour,
        // 0x20 no reveal, 0x40 a 0.5 duration and 0x80 a 0.5 delay. A mask of 0x30 ignores
        // paintColor and reveal but keeps the given timing.
        long color = (defaultsMask & 0x10) != 0 ? AppColors.secondary() : paintColor;
        boolean revealed = (defaultsMask & 0x20) != 0 ? false : reveal;
        float duration = (defaultsMask & 0x40) != 0 ? 0.5F : durationMs;
        float delay = (defaultsMask & 0x80) != 0 ? 0.5F : delayMs;
        m8.n_2.h(drawScope, "$this$label");
        m8.n_2.h(textMeasurer, "tm");
        m8.n_2.h(text, "s");
        drawTextLabel(drawScope, textMeasurer, text, textStyle, baseColor, color, revealed, duration, delay, null);
    }

    /**
     * Builds the manual link screen from the stored ip, port and HTTPS settings. The parse result
     * and z go to LinkSection together.
     */
    public static final void showManualLink(
            final PhoneUiState ui,
            final MainActions act,
            final MapScreenState nav,
            u0.p_2 composer,
            int flags) {
        Intrinsics: {
            m8.n_2.h(act, "act");
            m8.n_2.h(nav, "nav");
        }
        composer.b0(-153686858);
        int changed;
        // Bits for a parameter are worked out only when the caller left that parameter's bits at
        // zero: ui takes 4 or 2, act 32 or 16, nav 256 or 128, depending on the check.
        if ((flags & 6) == 0) {
            changed = (composer.i(ui) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.g(act) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.i(nav) ? 256 : 128;
        }
        // Mask 0x93 keeps bits 1, 2, 16 and 128. It equals 146 only when bit 1 is clear and each
        // parameter holds its lower marker (2, 16, 128), and only then is the second argument
        // false.
        if (composer.S(changed & 1, (changed & 0x93) != 146)) {
            AppSettings appSettings = ui.settings;
            Object[] inputs = new Object[0];
            boolean invalid = composer.i(appSettings);
            Object remembered = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // A supplier is built only when the appSettings check is true or the stored value is
            // still the empty marker. Indices 0, 1 and 2 feed the ip, port and HTTPS values in
            // that order.
            if (invalid || remembered == empty) {
                remembered = new SettingSupplier(appSettings, 0);
                composer.j0(remembered);
            }
            u0.v0_2 ip$delegate = (u0.v0_2) d1.i.c(inputs, (l8.a_2) remembered, composer, 0);
            Object[] inputs2 = new Object[0];
            boolean invalid2 = composer.i(appSettings);
            Object remembered2 = composer.P();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new SettingSupplier(appSettings, 1);
                composer.j0(remembered2);
            }
            u0.v0_2 port$delegate = (u0.v0_2) d1.i.c(inputs2, (l8.a_2) remembered2, composer, 0);
            Object[] inputs3 = new Object[0];
            boolean invalid3 = composer.i(appSettings);
            Object remembered3 = composer.P();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new SettingSupplier(appSettings, 2);
                composer.j0(remembered3);
            }
            u0.v0_2 useHttps$delegate = (u0.v0_2) d1.i.c(inputs3, (l8.a_2) remembered3, composer, 0);
            String text = (String) port$delegate.getValue();
            // The port text is parsed against portLimit, so its min, max and integerOnly decide
            // what is accepted.
            Limit limit = InteractionMutex.portLimit;
            m8.n_2.h(text, "text");
            m8.n_2.h(limit, "l");
            double max = limit.max;

            // trim whitespace, including no-break and figure spaces, from both ends
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Until the first non-blank is found the scan walks forward from start. After that
                // it walks back from end.
                char ch = text.charAt(!startFound ? start : end);
                boolean blank = g6.qd.c(ch) || ch == '\u00a0' || ch == '\u202f' || ch == '\u2007';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!blank) {
                    break;
                }
                end--;
            }
            // Turns the inclusive end into an exclusive bound. For " 80" with a trailing no-break
            // space, start stops at 1 and end at 2, giving "80". Empty or all-blank text leaves
            // start past end, which yields "" and so EmptyInput.
            end++;
            String trimmed = text.subSequence(start, end).toString();

            // digits with at most one ',' or '.' separator, checked against the limit's range
            ParseResult parsed;
            parse: {
                if (trimmed.length() == 0) {
                    parsed = EmptyInput.INSTANCE;
                } else {
                    rejected: {
                        if (!u8.n_2.m(trimmed, "-", false)) {
                            StringBuilder whole = new StringBuilder();
                            StringBuilder fraction = new StringBuilder();
                            int length = trimmed.length();
                            int separators = 0;
                            for (int idx = 0; idx < length; idx++) {
                                char ch = trimmed.charAt(idx);
                                if (ch != ',' && ch != '.') {
                                    // ':' follows '9', so only ASCII digits pass. Any other
                                    // character, including '+' or an inner space, rejects the
                                    // whole input.
                                    if ('0' > ch || ch >= ':') {
                                        break rejected;
                                    }
                                    if (separators == 0) {
                                        whole.append(ch);
                                    } else {
                                        fraction.append(ch);
                                    }
                                } else {
                                    separators++;
                                }
                            }
                            // Rejects two or more separators, any separator when the limit is
                            // integer only, and a lone ',' or '.'. Both ',' and '.' act as the
                            // decimal point: "1,5" gives 1.5, ".5" gives 0.5 and "5." gives 5.0.
                            if (separators <= 1 && (separators != 1 || !limit.integerOnly)
                                    && (whole.length() != 0 || fraction.length() != 0)) {
                                String wholeText;
                                if (whole.length() == 0) {
                                    wholeText = "0";
                                } else {
                                    wholeText = whole.toString();
                                    m8.n_2.g(wholeText, "toString(...)");
                                }
                                double value = Double.parseDouble(wholeText + (fraction.length() == 0 ? "" : "." + fraction))
                                        * 1.0;
                                double min = limit.min;
                                // Both bounds are inclusive. A value outside them yields
                                // RangeLimit carrying min and max, and that does not count as a
                                // parsed port below.
                                if (!(value < min) && !(value > max)) {
                                    parsed = new SuccessValue(value);
                                    break parse;
                                }
                                parsed = new RangeLimit(min, max);
                                break parse;
                            }
                        }
                    }
                    // Reached by every rejection above: a bad character, a bad separator count, or
                    // no digits at all.
                    parsed = InvalidInput.INSTANCE;
                }
            }
            // The port must parse and lie in range in every case. The host goes through validHost
            // only while HTTPS is off.
            final boolean z = parsed instanceof SuccessValue
                    && ((Boolean) useHttps$delegate.getValue() || Hosts.validHost((String) ip$delegate.getValue()) != null);
            String stringLocalised = Localizer.getString("core.link.manual_title");
            boolean navChanged = composer.i(nav);
            Object onBack = composer.P();
            // The back handler is rebuilt only when the nav check is true or nothing is stored
            // yet.
            if (navChanged || onBack == empty) {
                onBack = new NightLogCallback(nav, 12);
                composer.j0(onBack);
            }
            MapScreenKt.rightPanel(stringLocalised, (l8.a_2) onBack, null, false, c1.m_2.d(1591336229, new LinkSection(act, useHttps$delegate, ip$delegate, parsed, nav, z, port$delegate), composer), composer, 24576, 12);
        } else {
            composer.V();
        }
        u0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenDelegateLambda(ui, act, nav, flags, 3);
        }
    }

    /**
     * Looks the key up in the night table when night is set, otherwise in the day table.
     */
    public static final long LegendBadgeSlot(String key, boolean night) {
        Object dayTable = ChartStyles.dayColors;
        m8.n_2.h(key, "key");
        String c;
        if (night) {
            c = (String) ((Map) ChartStyles.nightColors).get(key);
        } else {
            c = (String) ((Map) ChartStyles.dayColors).get(key);
        }
        // A key missing from the chosen table falls back to grey 808080. Table values are stored
        // without '#'. Color.parseColor throws IllegalArgumentException on a string it cannot
        // read.
        String st = "#".concat(c == null ? "808080" : c);
        return n1.g0_2.c(Color.parseColor(st));
    }

    /**
     * me may be null. The legend is then built without the current-position entry.
     */
    public static final void showLegend(final LatLon me, u0.p_2 composer, final int flags) {
        composer.b0(-330101098);
        int changed = (composer.i(me) ? 4 : 2) | flags;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            boolean forcedDark = AppColors.dark;
            boolean dark = AppColors.dark;
            g1.r_2 modifier = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
            z.u_2 columnMeasurePolicy = z.t_2.a(z.i.g(12), g1.c_2.p, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.T);
            u0.i1_2 compositionLocalMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(modifier, composer);
            f2.i nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnMeasurePolicy, f2.j_2.f, composer);
            u0.w_2.D(compositionLocalMap, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !m8.n_2.d(composer.P(), compoundKeyHash)) {
                o4.a_2.s(compoundKeyHash, composer, compoundKeyHash, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            composer.a0(-1347253174);
            Object dayTable = ChartStyles.dayColors;
            // Without a position regionB is false, so the lateral marks use the region A styles
            // and no entry for the current position is made.
            final boolean regionB = me != null && RegionClassifier.zoneOf(me) == LetterCode.B;
            String stringLocalised = Localizer.getString("core.legend.h_marks");
            // the buoyage system in force at the current position, if known
            LegendItem2 hereItem;
            if (me != null) {
                boolean regionA = RegionClassifier.zoneOf(me) == LetterCode.A;
                // Region B ids use the _g and _r variants, the same names the lateral marks switch
                // to below.
                String style = regionA ? "chart:lat_port:lat_stbd" : "chart:lat_port_g:lat_stbd_r";
                String here = Localizer.getString(regionA ? "core.legend.iala_here_A" : "core.legend.iala_here_B");
                String system = Localizer.getString(regionA ? "core.obj.iala_A" : "core.obj.iala_B");
                hereItem = new LegendItem2(style, here, system);
            } else {
                hereItem = null;
            }
            ArrayList legend1Items = z7.m_2.N(ff.h(hereItem),
                    ff.g(new LegendItem2[]{ChartStyles.chartStyle(regionB ? "lat_port_g" : "lat_port", "core.legend.lat_port"),
                    ChartStyles.chartStyle(regionB ? "lat_stbd_r" : "lat_stbd", "core.legend.lat_stbd"),
                    ChartStyles.chartStyle("lat_pref", "core.legend.lat_pref"), ChartStyles.chartStyle("card_n", "core.legend.card_n"),
                    ChartStyles.chartStyle("card_e", "core.legend.card_e"), ChartStyles.chartStyle("card_s", "core.legend.card_s"),
                    ChartStyles.chartStyle("card_w", "core.legend.card_w"), ChartStyles.chartStyle("danger", "core.legend.danger"),
                    ChartStyles.chartStyle("safe", "core.legend.safe"), ChartStyles.chartStyle("special", "core.legend.special"),
                    ChartStyles.chartStyle("light_major", "core.legend.light_major"),
                    ChartStyles.chartStyle("light_minor", "core.legend.light_minor"), ChartStyles.chartStyle("landmark", "core.legend.landmark")}));
            final LegendSection legend1 = new LegendSection(stringLocalised, legend1Items);
            String stringLocalised2 = Localizer.getString("core.legend.h_hazards");
            List elements2 = ff.g(new LegendItem2[]{ChartStyles.chartStyle("rock", "core.legend.rock"),
                    ChartStyles.chartStyle("wreck", "core.legend.wreck"), ChartStyles.chartStyle("wreck_safe", "core.legend.wreck_safe"),
                    ChartStyles.chartStyle("obstruction", "core.legend.obstruction"), ChartStyles.chartStyle("reef", "core.legend.reef"),
                    ChartStyles.chartStyle("farm", "core.legend.farm")});
            final LegendSection legend2 = new LegendSection(stringLocalised2, elements2);
            String stringLocalised3 = Localizer.getString("core.legend.h_harbours");
            LegendSection legend3 = new LegendSection(stringLocalised3, ff.g(new LegendItem2[]{ChartStyles.chartStyle("marina", "core.legend.marina"),
                    ChartStyles.chartStyle("harbour", "core.legend.harbour"), ChartStyles.chartStyle("anchorage", "core.legend.anchorage"),
                    ChartStyles.chartStyle("fuel", "core.legend.fuel"), ChartStyles.chartStyle("mooring", "core.legend.mooring"),
                    ChartStyles.chartStyle("lock", "core.legend.lock")}));
            String stringLocalised4 = Localizer.getString("core.legend.h_anchor");
            LegendSection legend4 = new LegendSection(stringLocalised4, ff.g(new LegendItem2[]{
                    new LegendItem2("area:pos", Localizer.getString("core.legend.l_pos"), null),
                    new LegendItem2("line:posm:dashed", Localizer.getString("core.legend.l_posm"), null),
                    new LegendItem2("area:sg", Localizer.getString("core.legend.l_sg"), null),
                    new LegendItem2("area:noanchor", Localizer.getString("core.legend.l_noanchor"), null),
                    new LegendItem2("line:cable:dashed", Localizer.getString("core.legend.l_cable"), null),
                    new LegendItem2("dot:buoy", Localizer.getString("core.legend.l_buoy"), null),
                    new LegendItem2("dot:whale", Localizer.getString("core.legend.l_whale"), null)}));
            String depthTitle = Localizer.getString("core.legend.h_depths");
            List depthColors = ff.g(new LegendItem2[]{
                    new LegendItem2("area:d0", Localizer.getString("core.legend.d0"), null),
                    new LegendItem2("area:d2", Localizer.getString("core.legend.d2"), null),
                    new LegendItem2("area:d5", Localizer.getString("core.legend.d5"), null),
                    new LegendItem2("area:d10", Localizer.getString("core.legend.d10"), null),
                    new LegendItem2("area:deep", Localizer.getString("core.legend.deep"), null),
                    new LegendItem2("line:contour", Localizer.getString("core.legend.contour"), null),
                    new LegendItem2("area:land", Localizer.getString("core.legend.land"), null),
                    new LegendItem2("line:structure", Localizer.getString("core.legend.structure"), null),
                    new LegendItem2("line:restricted:dashed", Localizer.getString("core.legend.restricted"), null),
                    new LegendItem2("area:iwater", Localizer.getString("core.legend.iwater"), null),
                    new LegendItem2("line:iway:dashed", Localizer.getString("core.legend.iway"), null)});
            final LegendSection depthLegend = new LegendSection(depthTitle, depthColors);
            String stringLocalised5 = Localizer.getString("core.legend.h_mine");
            LegendSection legend5 = new LegendSection(stringLocalised5, ff.g(new LegendItem2[]{ChartStyles.chartStyle("boat", "core.legend.boat"),
                    ChartStyles.chartStyle("mypoint", "core.legend.mypoint"), ChartStyles.chartStyle("imported", "core.legend.imported"),
                    ChartStyles.chartStyle("dest", "core.legend.dest"), ChartStyles.chartStyle("turn", "core.legend.turn"),
                    ChartStyles.chartStyle("anchor_pt", "core.legend.anchor_pt")}));
            String stringLocalised6 = Localizer.getString("core.legend.h_ships");
            z7.e_2 allStyles = ShipStyle.all;
            ArrayList shipItems = new ArrayList<>(z7.n_2.m(allStyles, 10));
            for (ShipStyle style : (Iterable<ShipStyle>) allStyles) {
                // Every ShipStyle code needs both a "ship:" style and a "core.ais.cl_" string key.
                String itemKey = "ship:".concat(style.code);
                List bundles = Localizer.bundles;
                String itemLabel = Localizer.getString("core.ais.cl_".concat(style.code));
                shipItems.add(new LegendItem2(itemKey, itemLabel, null));
            }
            LegendItem2[] shipStateItems = new LegendItem2[5];
            shipStateItems[0] = new LegendItem2("ship:moored", Localizer.getString("core.legend.s_moored"), null);
            shipStateItems[1] = new LegendItem2("ship:hull", Localizer.getString("core.legend.s_hull"), null);
            shipStateItems[2] = new LegendItem2("ship:danger", Localizer.getString("core.legend.s_danger"), null);
            shipStateItems[3] = new LegendItem2("ship:pale", Localizer.getString("core.legend.s_pale"), null);
            shipStateItems[4] = new LegendItem2("ship:lost", Localizer.getString("core.legend.s_lost"), null);
            // All ship types come first, then the five state entries in fixed order.
            ArrayList shipStates = z7.m_2.N(shipItems, ff.g(shipStateItems));
            final LegendSection legend6 = new LegendSection(stringLocalised6, shipStates);
            // This array sets the on-screen order of the sections. The sources section is added
            // after the loop, so it is always last.
            LegendSection[] legendGroups = new LegendSection[]{legend1, legend2, legend3, legend4, depthLegend, legend5, legend6};
            for (LegendSection legendSection : (List<LegendSection>) ff.g(legendGroups)) {
                CardParts.sectionHeader(0, 0L, legendSection.title, composer);
                CardParts.card(null, 0L, c1.m_2.d(920905871, new r0.m4_2(legendSection, dark, 2), composer), composer, 384, 3);
            }
            composer.q(false);
            CardParts.sectionHeader(0, 0L, Localizer.getString("core.legend.h_sources"), composer);
            CardParts.card(null, 0L, sourcesContent, composer, 384, 3);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new d1.a_2(flags, 15, me);
        }
    }

}
