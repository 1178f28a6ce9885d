package app.synotro.ui;

import app.anchor.MainActions;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.ArrayList;
import app.marine.BoatProfile;
import app.marine.Severity;
import model.Strings;
import app.marine.VecChart;
import theme.AppColors;

/**
 * Composable card builders. Each one takes a composer and a "changed" bitmask, skips its body when
 * nothing changed, and ends by registering a restart lambda.
 */
public abstract class AnchorCards {
    public static final c1.g_2 cardContent;
    public static final c1.g_2 rowContent;
    public static final c1.g_2 sectionContent;
    public static final c1.g_2 panelContent;
    public static final c1.g_2 actionButtonContent;
    public static final c1.g_2 slotContent;
    public static final c1.g_2 itemContent;
    public static final c1.g_2 bodyContent;
    public static final c1.g_2 blockContent;
    public static final c1.g_2 pageContent;
    public static final c1.g_2 extraContent;
    public static final c1.g_2 sharedContent;

    public static final void PointsChart(ArrayList points, long origin, g1.r_2 modifier, long color, double lineWidth, u0.p_2 composer, int changed) {
        m8.n_2.h(modifier, "modifier");
        composer.b0(-837068281);
        // Each parameter gets a two-bit slot: 4 or 32 means the value differs from the last
        // composition, 2 or 16 means it is the same. The remaining slots are ORed in as fixed
        // bits.
        int dirty = changed | (composer.i(points) ? 4 : 2) | (composer.f(origin) ? 32 : 16) | 0x6400;
        boolean noChange = false;
        double usedLineWidth;
        long usedColor;
        // 9362 is 0x2492, which is 2|16|128|1024|8192, the "same" marker in every slot. The body
        // runs unless all slots report unchanged.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.X();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                dirtyDefaults = dirty & ~0x1c00;
            } else {
                // Default color follows the current theme, default line width is 8
                boolean dark = AppColors.isDark;
                color = n1.g0_2.e(AppColors.isDark ? 4289960447L : 4285222343L);
                dirtyDefaults = dirty & ~0x1c00;
                lineWidth = 8.0;
            }
            composer.r();
            q2.n0_2 textMeasurer = q2.f0_2.i(composer);
            // The origin counts as changed only when its slot holds exactly 32.
            boolean originChanged = (dirtyDefaults & 0x70) == 32 ? true : noChange;
            boolean invalid = composer.g(textMeasurer) | originChanged | composer.i(points) | composer.f(color);
            Object remembered = composer.P();
            // The cached drawer is kept only while no input is invalid and the slot already holds
            // a value instead of the empty sentinel.
            if (!invalid && remembered != u0.l_2.a) {
                usedColor = color;
                usedLineWidth = lineWidth;
            } else {
                // The assignments inside the call record the resolved width and color, so the
                // restart below gets the defaults actually used.
                PointsChartDrawer drawer = new PointsChartDrawer(origin, textMeasurer, points, usedLineWidth = lineWidth, usedColor = color);
                composer.j0(drawer);
                remembered = drawer;
            }
            g6.gd.a(modifier, (l8.c_2) remembered, composer, 6);
        } else {
            composer.V();
            usedColor = color;
            usedLineWidth = lineWidth;
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The restart receives the resolved color and width but the original changed mask.
            scope.d = new PointsChartRestart(points, origin, modifier, usedColor, usedLineWidth, changed);
        }
    }

    public static final void AnchorSizeRow(PhoneUiState state, MainActions act, u0.p_2 composer, int changed) {
        m8.n_2.h(act, "act");
        composer.b0(-1400214974);
        // State sits in bits 4/2 and act in bits 32/16.
        int dirty = (composer.i(state) ? 4 : 2) | changed | (composer.g(act) ? 32 : 16);
        // 18 is 2|16, so the body is skipped only when both state and act report unchanged.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            BoatProfile prof = state.settings.d();
            Integer chainOverride = prof.chainDiameterMm;
            int chainMm;
            // An explicit chain diameter always wins over the length table.
            if (chainOverride != null) {
                chainMm = chainOverride;
            } else {
                // Default chain diameter by boat length
                double length = prof.lengthMeters;
                // Upper bounds are exclusive. For example, 8.9 m gives 8 mm, 9.0 m gives 10 mm,
                // 12.5 m gives 10 mm and 16.0 m gives 14 mm.
                if (length < 9.0) {
                    chainMm = 8;
                } else if (length < 13.0) {
                    chainMm = 10;
                } else if (length < 16.0) {
                    chainMm = 12;
                } else {
                    chainMm = 14;
                }
            }
            String title = Strings.getString("core.anchor.chain_mm");
            String value = Strings.getString("core.anchor.mm", chainMm);
            int actBits = dirty & 0x70;
            // Both step actions use the same keys, so they are rebuilt together whenever chainMm,
            // state, prof or act changes.
            boolean invalid = actBits == 32 | composer.e(chainMm) | composer.i(state) | composer.i(prof);
            Object remembered = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (invalid || remembered == empty) {
                // The trailing 0 and 1 are the only difference between the two cached actions.
                StepValueAction decrease = new StepValueAction(act, chainMm, state, prof, 0);
                composer.j0(decrease);
                remembered = decrease;
            }
            l8.a_2 stepMm = (l8.a_2) remembered;
            boolean invalid2 = actBits == 32 | composer.e(chainMm) | composer.i(state) | composer.i(prof);
            Object remembered2 = composer.P();
            if (invalid2 || remembered2 == empty) {
                StepValueAction increase = new StepValueAction(act, chainMm, state, prof, 1);
                composer.j0(increase);
                remembered2 = increase;
            }
            // The minus step is enabled only above 6 mm and the plus step only below 20 mm. The
            // "by default" caption appears only when no override is set.
            SettingComponents.StepperRow(title, value, stepMm, (l8.a_2) remembered2, chainMm > 6, chainMm < 20,
                    chainOverride == null ? Strings.getString("core.anchor.by_default") : null, composer, 0, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorLambda2(state, act, changed, 0);
        }
    }

    // Maps value linearly from [start, end] onto span, shifted down by 56
    public static final float mapToPixels(long start, long end, float span, long value) {
        // For example, start 0, end 100, span 200 and value 50 give 100 + 56 = 156. When end
        // equals start the float division gives an infinite or NaN result.
        return (float) (value - start) / (end - start) * span + 56.0F;
    }

    public static final void ChainSection(TileConfig tile, g1.r_2 modifier, u0.p_2 composer, int changed) {
        m8.n_2.h(modifier, "modifier");
        composer.b0(1818625494);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(tile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The second slot is keyed on a constant null.
            dirty |= composer.i(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            q2.n0_2 textMeasurer = q2.f0_2.i(composer);
            boolean sourceChanged = composer.g(tile.source);
            Object remembered = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // The chart is rebuilt only when tile.source changes. Other tile fields reuse the
            // cached chart.
            if (sourceChanged || remembered == empty) {
                remembered = (VecChart) tile.chartFactory.a();
                composer.j0(remembered);
            }
            VecChart chart = (VecChart) remembered;
            g1.r_2 background = androidx.compose.foundation.a_2.b(modifier, tile.selected ? ColorPalette2.selectedBackground : ColorPalette2.background, n1.g0_2.a);
            d2.p0_2 measurePolicy = z.n_2.d(g1.c_2.d, false);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(background, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            composer.c0();
            // While inserting, the node is created. Otherwise the existing node is reused.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, composer);
            u0.w_2.D(localMap, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            // The composite hash is written only on insert or when the stored value differs.
            if (composer.S || !m8.n_2.d(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            g1.r_2 fill = androidx.compose.foundation.layout.b_2.a.b();
            boolean tileChanged = composer.i(tile);
            // The drawer depends on the tile, the chart and the text measurer, so a source change
            // rebuilds both the chart and the drawer.
            boolean invalid = composer.i(null) | tileChanged | composer.i(chart) | composer.g(textMeasurer);
            Object drawer = composer.P();
            if (invalid || drawer == empty) {
                drawer = new d.b_2(tile, chart, textMeasurer, 18);
                composer.j0(drawer);
            }
            g6.gd.a(fill, (l8.c_2) drawer, composer, 0);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new c1.e_2(tile, modifier, changed, 9);
        }
    }

    // Maps value from [min, max] onto [bottom, 10]
    public static final float interpolateY(float bottom, m8.v_2 min, m8.v_2 max, double value) {
        double minValue = min.d;
        // For example, bottom 110, min 0, max 10 and value 5 give 110 - 0.5 * 100 = 60. Value at
        // min yields bottom and value at max yields 10.
        return (float) (bottom - (value - minValue) / (max.d - minValue) * (bottom - 10.0F));
    }

    public static final void StatusRow(Severity level, String title, String detail, l8.a_2 action, u0.p_2 composer, int changed) {
        composer.b0(-940251812);
        // The level is tracked by its ordinal rather than by identity.
        int dirty = ((changed & 6) == 0 ? (composer.e(level.ordinal()) ? 4 : 2) | changed : changed) | (composer.g(title) ? 32 : 16);
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.g(detail) ? 256 : 128) : dirty) | (composer.i(action) ? 2048 : 1024);
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float spacing = 4;
            g1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, spacing, 1);
            g1.i centerVertically = g1.c_2.m;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.k_2.a.getClass();
            f2.i constructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            u0.w_2.D(localMap, setLocalMap, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !m8.n_2.d(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, composer);
            LevelBadge(level, 0.0F, composer, dirtyAll & 0xe, 2);
            g1.o companion = g1.o.a;
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(companion, 12), composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            z.u_2 columnPolicy = z.t_2.a(z.i.g(2), g1.c_2.p, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            u0.i1_2 columnLocalMap = composer.m();
            g1.r_2 columnModifier = g1.a_2.c(element, composer);
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
            u0.w_2.D(columnLocalMap, setLocalMap, composer);
            if (composer.S || !m8.n_2.d(composer.P(), columnHash)) {
                o4.a_2.s(columnHash, composer, columnHash, setHash);
            }
            u0.w_2.D(columnModifier, setModifier, composer);
            long titleSize = g6.n0_2.d(17);
            u2.k_2 titleWeight = u2.k_2.h;
            r0.a6_2.b(title, null, AppColors.textColor(), titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirtyAll >> 3 & 0xe | 0x186000, 0, 262058);
            // Both branches open a group with a distinct key so the slot layout stays stable when
            // the detail appears or disappears.
            if (detail.length() > 0) {
                composer.a0(2101110273);
                long detailSize = g6.n0_2.d(15);
                long lineHeight = g6.n0_2.d(20);
                // OK uses the accent color. Every other level takes its color from the pair
                // returned by colorPairFor.
                r0.a6_2.b(detail, null, level == Severity.OK ? AppColors.accentColor() : ((n1.r_2) colorPairFor(level).d).a, detailSize, null, 0L, null,
                        lineHeight, 0, false, 0, 0, null, composer, dirtyAll >> 6 & 0xe | 0x6000, 48, 260074);
            } else {
                composer.a0(2093534400);
            }
            // Closes whichever detail group was opened above.
            composer.q(false);
            if (action != null) {
                composer.a0(2101294134);
                g1.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(companion,
                        0.0F, spacing, 0.0F, 0.0F, 13), 48, Float.NaN), 120, 0.0F, 2);
                d0.d_2 shape = d0.e_2.b(14);
                u.q_2 border = g6.fd.a((float) 1.5, AppColors.borderColor());
                z.a1_2 contentPadding = r0.w_2.a;
                // The content is the shared static actionButtonContent, so every status button
                // renders the same inner content.
                r0.c4_2.f(action, buttonModifier, false, shape, r0.w_2.c(AppColors.buttonColor(), composer), border, null, actionButtonContent, composer,
                        0xe & dirtyAll >> 9 | 0x30000030, 420);
            } else {
                composer.a0(2093534400);
            }
            // The closes must run in this order: the action group, then the column node, then the
            // row node.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new c1.c_2(level, title, detail, action, changed, 5);
        }
    }

    public static final void ProgressIndicator(long start, long end, int days, long now, g1.r_2 modifier, u0.p_2 composer, int changed) {
        m8.n_2.h(modifier, "modifier");
        composer.b0(1291528731);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(start) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(end) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(days) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(now) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        int unchanged = 0;
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The grid is rebuilt when start, now, end or days change. The modifier is not part of
            // the key.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object remembered = composer.P();
            if (invalid != 0 || remembered == u0.l_2.a) {
                DayGridDrawer drawer = new DayGridDrawer(days, now, start, end);
                composer.j0(drawer);
                remembered = drawer;
            }
            // Shifting by 12 moves the modifier's slot down into the first position expected by
            // the drawing call.
            g6.gd.a(modifier, (l8.c_2) remembered, composer, dirty >> 12 & 0xe);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SectionContent2(start, end, days, now, modifier, changed);
        }
    }
}
