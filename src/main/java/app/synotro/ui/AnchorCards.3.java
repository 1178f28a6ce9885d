package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import actions.ContentSlotLambda;
import app.anchor.MainActions;
import app.synotro.R;
import content.BoatSectionContent;
import core.AnchorState;
import app.marine.Arrow;
import core.BoatInfo;
import app.marine.ChartTask;
import core.ChartType;
import core.DataSource;
import app.marine.Localizer;
import app.synotro.ui.MapScreenState;
import app.marine.Severity;
import core.ToggleSpec;
import app.support.ff;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import restart.BoatSectionRestart;
import risk.RiskRow;
import theme.AppColors;
import widgets.ChartPanelLambda;
import widgets.ToggleDrawLambda;

/**
 * Packed longs here hold two floats as raw bits, x in the high 32 bits and y in the low 32 bits.
 */
public abstract class AnchorCards {
    public static final c1.g_2 composableContent1;
    public static final c1.g_2 composableContent2;
    public static final c1.g_2 headerButtonIcon;
    public static final c1.g_2 composableContent3;
    public static final c1.g_2 composableContent4;
    public static final c1.g_2 composableContent5;
    public static final c1.g_2 composableContent6;
    public static final c1.g_2 composableContent7;
    public static final c1.g_2 composableContent8;
    public static final c1.g_2 composableContent9;
    public static final c1.g_2 composableContent10;
    public static final c1.g_2 composableContent11;
    public static final c1.g_2 composableContent12;
    public static final c1.g_2 composableContent13;
    public static final c1.g_2 composableContent14;

    /**
     * Ordinal 0 maps to the ok colour and icon, 1 to warn and 2 to alert. Any other ordinal
     * throws.
     */
    public static final y7.f_2 colorPairFor(Severity severity) {
        int ordinal = severity.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new androidx.fragment.app.f0_2();
                }
                long alertColor = AppColors.statusAlert();
                n1.r_2 color = new n1.r_2(alertColor);
                t1.f_2 icon = AppIcons.statusAlert;
                return new y7.f_2(color, icon);
            }
            long warnColor = AppColors.statusWarn();
            n1.r_2 color = new n1.r_2(warnColor);
            t1.f_2 icon = AppIcons.statusWarn;
            return new y7.f_2(color, icon);
        }
        long okColor = AppColors.statusOk();
        n1.r_2 color = new n1.r_2(okColor);
        t1.f_2 icon = AppIcons.statusOk;
        return new y7.f_2(color, icon);
    }

    public static final void RightPanel(PhoneUiState state, MainActions act, Navigator nav, MapLayerSettings prefs,
            boolean demoMode, u0.p_2 composer, int changed) {
        m8.n_2.h(act, "act");
        m8.n_2.h(nav, "nav");
        m8.n_2.h(prefs, "prefs");
        composer.b0(1071516286);
        // Each parameter has its own bit pair in dirty. The values 4, 32, 256, 2048 and 16384 mark
        // a parameter as changed; 2, 16, 128, 1024 and 8192 mark it as unchanged.
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(act) ? 32 : 16) | (composer.i(nav) ? 256 : 128)
                | (composer.i(prefs) ? 2048 : 1024) | (composer.h(demoMode) ? 16384 : 8192);
        // The second argument is false only when all five parameters report unchanged and bit 0 is
        // clear.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            WeakHashMap insetsHolders = z.o1_2.v;
            z.k1_2 insets = z.l0_2.e(composer).k;
            g1.r_2 columnModifier = z.c_2.o(fillMaxSize, new z.x0_2(insets, 16));
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 columnMaterialized = g1.a_2.c(columnModifier, composer);
            f2.k_2.a.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            u0.w_2.D(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written only for a new node or when the stored value differs.
            if (composer.S || !m8.n_2.d(composer.P(), keyHash)) {
                o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(columnMaterialized, setModifier, composer);
            g1.r_2 headerModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a,
                    "el.panel.right.header"), 16, 6, 4, 0.0F, 8), 48, Float.NaN);
            g1.i centerVertically = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            u0.i1_2 rowLocalMap = composer.m();
            g1.r_2 rowMaterialized = g1.a_2.c(headerModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
            u0.w_2.D(rowLocalMap, setLocalMap, composer);
            if (composer.S || !m8.n_2.d(composer.P(), rowKeyHash)) {
                o4.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            u0.w_2.D(rowMaterialized, setModifier, composer);
            String title = g6.xa.a(R.string.tab_instruments, composer);
            long titleSize = g6.n0_2.d(20);
            u2.k_2 bold = u2.k_2.h;
            long titleColor = AppColors.textPrimary();
            // This is the usual positive-weight rule; with the constant 1.0 it never fires.
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            r0.a6_2.b(title, new LayoutWeightElement(1.0F, true), titleColor, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262056);
            if (demoMode) {
                composer.a0(-2117437835);
                boolean prefsChanged = composer.i(prefs);
                Object onClick = composer.P();
                // onClick is rebuilt only when prefs changed or no value is stored yet, so
                // recompositions with the same prefs keep the same instance.
                if (prefsChanged || onClick == u0.l_2.a) {
                    onClick = new RiskRow(4, prefs);
                    composer.j0(onClick);
                }
                r0.c4_2.d((l8.a_2) onClick, null, false, null, null, headerButtonIcon, composer, 1572864, 62);
            } else {
                composer.a0(-1228865730);
            }
            composer.q(false);
            composer.q(true);
            ContentSlot.render(fillMaxSize, c1.m_2.d(2070450999, new ShipContentLambda(state, nav, act), composer), composer, 54);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The restart closure captures the caller's changed, not dirty.
            scope.d = new RouteActionHandler(state, act, nav, prefs, demoMode, changed, 0);
        }
    }

    /** Margin label, or null below 1; spaces right after a digit become non-breaking. */
    public static final String formatMarginLabel(AnchorState st) {
        m8.n_2.h(st, "st");
        Object chartTypes = ChartType.ALL;
        int margin = (int) Math.round(st.margin);
        Number number = margin;
        // Rounding comes first, so a margin of 0.6 still gives a label, while 0.49 rounds to 0 and
        // returns null. NaN also rounds to 0.
        if (!(margin >= 1.0)) {
            number = null;
        }
        if (number != null) {
            Object[] args = new Object[1];
            int value = number.intValue();
            List entries = Localizer.entries;
            args[0] = value;
            String text = Localizer.getString("core.anchor.margin", args);
            StringBuilder builder = new StringBuilder(text.length());
            int length = text.length();
            boolean afterDigit = false;
            // Only a space directly after a digit becomes non-breaking, which keeps a number and
            // its unit together. In "12  m" only the first space changes, because a space clears
            // afterDigit.
            for (int i = 0; i < length; i++) {
                char ch = text.charAt(i);
                builder.append(afterDigit && ch == ' ' ? '\u00a0' : ch);
                afterDigit = Character.isDigit(ch);
            }
            String result = builder.toString();
            m8.n_2.g(result, "toString(...)");
            return result;
        }
        return null;
    }

    public static final void ChartPanel(List series, long spanSec, Integer thresholdColor, g1.r_2 modifier, u0.p_2 composer, int changed) {
        m8.n_2.h(modifier, "modifier");
        composer.b0(-801430436);
        int dirty;
        // A nonzero slot in changed is kept as passed. Only empty slots are filled by comparing
        // against the stored argument.
        if ((changed & 6) == 0) {
            dirty = (composer.i(series) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unitBits = changed & 0x30;
        z7.u_2 unit = z7.u_2.d;
        if (unitBits == 0) {
            dirty |= composer.i(unit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(spanSec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(thresholdColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        boolean trueValue = true;
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            q2.n0_2 measurer = q2.f0_2.i(composer);
            boolean seriesChanged = composer.i(series) | composer.g(measurer);
            // The draw task is rebuilt when series, the measurer or unit differ, or when
            // thresholdColor (2048 within 0x1c00) or spanSec (256 within 0x380) is marked changed.
            boolean invalid = composer.i(unit) | seriesChanged | (dirty & 0x1c00) == 2048 | ((dirty & 0x380) != 256 ? false : trueValue);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                ChartTask chartTask = new ChartTask(series, measurer, thresholdColor, spanSec);
                composer.j0(chartTask);
                onDraw = chartTask;
            }
            // Shifting by 12 moves modifier's bits into the slot of the first argument, where
            // modifier is passed.
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, dirty >> 12 & 0xe);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChartPanelLambda(series, spanSec, thresholdColor, modifier, changed);
        }
    }

    /** Moves the packed offset by the distance along the bearing (0 = up, clockwise). */
    public static final long offsetPoint(long origin, float depPx2, double bearingDeg) {
        // Bearing 0 moves up, toward smaller y, and 90 moves right. Example: origin (100, 100)
        // with distance 10 gives about (110, 100) at bearing 90 and (100, 90) at bearing 0.
        double rad = Math.toRadians(bearingDeg);
        float originX = Float.intBitsToFloat((int) (origin >> 32));
        double distance = depPx2;
        float x = originX + (float) (Math.sin(rad) * distance);
        float y = Float.intBitsToFloat((int) (origin & 0xffffffffL)) - (float) (Math.cos(rad) * distance);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * The value falls linearly from peak at elapsed 0 to 10 at elapsed k, and keeps falling past k
     * because nothing clamps it. Example: peak 50, k 20, elapsed 5 gives 50 - 0.25 * 40 = 40. k
     * must not be 0.
     */
    public static final float decayValue(float peak, double k, double elapsedSec) {
        return (float) (peak - elapsedSec / k * (peak - 10.0F));
    }

    /**
     * Value at the given time from (time, value) samples: interpolated between neighbours,
     * or the sample itself when it matches or lies at most 60 ahead.
     */
    public static final Double valueAt(ArrayList time, long v) {
        int size = time.size();
        int index = 0;
        int i = 0;
        while (true) {
            if (i >= size) {
                index = -1;
                break;
            }
            Object item = time.get(i);
            i++;
            if (((Number) ((y7.f_2) item).d).longValue() >= v) {
                break;
            }
            index++;
        }
        // An empty list, or one whose samples all lie before v, leaves index at -1 and returns
        // null.
        if (index >= 0) {
            if (((Number) ((y7.f_2) time.get(index)).d).longValue() != v && index != 0) {
                y7.f_2 before = (y7.f_2) time.get(index - 1);
                y7.f_2 after = (y7.f_2) time.get(index);
                Object beforeValue = before.e;
                Object beforeTime = before.d;
                double startValue = ((Number) beforeValue).doubleValue();
                double delta = ((Number) after.e).doubleValue() - ((Number) before.e).doubleValue();
                Number startTime = (Number) beforeTime;
                // Before lies strictly before v and after lies at or past it, so the divisor is
                // always above zero. Example: samples (0, 10.0) and (100, 20.0) at v = 25 give 10
                // * 25 / 100 + 10 = 12.5.
                return delta * (v - startTime.longValue()) / (((Number) after.d).longValue() - startTime.longValue()) + startValue;
            }
            // This is reached on an exact match, or when v precedes the first sample. The first
            // sample counts only if it is at most 60 ahead: with (100, 5.0) first, v = 40 gives
            // 5.0 and v = 39 gives null.
            if (((Number) ((y7.f_2) time.get(index)).d).longValue() - v <= 60L) {
                // Unlike the interpolated branch, this cast needs the stored value to be a Double.
                return (Double) ((y7.f_2) time.get(index)).e;
            }
        }
        return null;
    }

    public static final void ActionChip(int changed, String text, l8.a_2 onClick, u0.p_2 composer, boolean isActive) {
        composer.b0(-50708961);
        int dirty = (composer.g(text) ? 4 : 2) | changed | (composer.h(isActive) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            c1.g_2 label = c1.m_2.d(1643811020, new ChipLabelLambda(text, 0), composer);
            g1.r_2 chipModifier = androidx.compose.foundation.layout.c_2.e(g1.o.a, 48, Float.NaN);
            float chipDefault = r0.s1_2.a;
            long selectedContainer = AppColors.accent();
            long selectedContent = AppColors.onAccent();
            long content = AppColors.textPrimary();
            r0.p4_2 colors = r0.s1_2.a(AppColors.surface(), content, selectedContainer, selectedContent, composer);
            // Shifting by 3 lines the bits of isActive and onClick up with the first two arguments
            // of r0.s0_2.b. The bits of text are dropped.
            int shifted = dirty >> 3;
            r0.s0_2.b(isActive, onClick, label, chipModifier, false, null, colors, null, null, composer, shifted & 0x70 | (shifted & 0xe | 0xd80));
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionChipRestart(text, isActive, onClick, changed, 0);
        }
    }

    /**
     * All sizes scale with center: arrow length 30, gap 3 and ring width 5, and cx never drops
     * below 40 of those units. Example: center 2 and scale 400 give r 60, gap 6, ring 10, cx =
     * max(80, 200 - 76) = 124 and ringR 130.
     */
    public static final y7.k_2 computeDialBounds(float scale, float center, Arrow internalWaypoint, Arrow expectedWaypoint) {
        float r = 30.0F * center;
        float gap = 3.0F * center;
        float ring = 5.0F * center;
        float cx = Math.max(center * 40.0F, scale / 2 - gap - r - ring);
        float ringR = cx + gap;
        ArrayList arrows = z7.l_2.p(new Arrow[]{internalWaypoint, expectedWaypoint});
        int size = arrows.size();
        int i = 0;
        float l = ringR;
        float r2 = l;
        // Each arrow tip lies ringR + r out along its bearing. Its horizontal reach can only widen
        // l or r2, never bring them below ringR. With the numbers above, bearing 0 gives reach
        // -190, so l = 190 + 10 + 6 = 206 while r2 stays 130. Bearing 180 mirrors this onto r2.
        while (i < size) {
            Object item = arrows.get(i);
            i++;
            float reach = (ringR + r) * (float) -Math.cos(Math.toRadians(((Arrow) item).bearing));
            l = Math.max(l, -reach + ring + gap);
            r2 = Math.max(r2, reach + ring + gap);
        }
        // The result holds cx, l and r2 in that order.
        return new y7.k_2(cx, l, r2);
    }

    public static final void ToggleRow(ToggleSpec label, boolean checked, g1.r_2 modifier, u0.p_2 composer, int changed) {
        m8.n_2.h(modifier, "modifier");
        composer.b0(-1490200725);
        int dirty = (composer.i(label) ? 4 : 2) | changed | (composer.h(checked) ? 32 : 16);
        boolean falseValue = false;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // The draw lambda is rebuilt when label differs or when checked is marked changed (32
            // within 0x70).
            boolean invalid = composer.i(label) | ((dirty & 0x70) == 32 ? true : falseValue);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                onDraw = new ToggleDrawLambda(label, checked, 1);
                composer.j0(onDraw);
            }
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, 6);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentSlotLambda(label, checked, modifier, changed, 1);
        }
    }

    /** Arrow outline in unit coordinates, scaled by cellW and rotated by course around center. */
    public static final n1.h_2 buildRotatedPath(long center, float cellW, double course) {
        // The outline is in unit coordinates with y pointing down: the tip is at (0, -1), the head
        // spans ±0.55 at y -0.2, and the shaft spans ±0.17 down to y 1. The points trace the
        // outline once around, so their order must be kept.
        y7.f_2[] points = new y7.f_2[7];
        Float zero = 0.0F;
        Float minusOne = -1.0F;
        points[0] = new y7.f_2(zero, minusOne);
        Float headRightX = 0.55F;
        Float shoulderY = -0.2F;
        points[1] = new y7.f_2(headRightX, shoulderY);
        Float shaftRightX = 0.17F;
        points[2] = new y7.f_2(shaftRightX, shoulderY);
        Float one = 1.0F;
        y7.f_2 shaftBottomRight = new y7.f_2(shaftRightX, one);
        Float shaftLeftX = -0.17F;
        y7.f_2 shaftBottomLeft = new y7.f_2(shaftLeftX, one);
        points[3] = shaftBottomRight;
        points[4] = shaftBottomLeft;
        points[5] = new y7.f_2(shaftLeftX, shoulderY);
        Float headLeftX = -0.55F;
        points[6] = new y7.f_2(headLeftX, shoulderY);
        Iterable outline = ff.g(points);
        // Rotation is clockwise on screen, the same as offsetPoint: course 90 turns the tip (0,
        // -1) into (1, 0). Example: cellW 10 at course 0 puts the tip 10 above center.
        double rad = Math.toRadians(course);
        float cosR = (float) Math.cos(rad);
        float sinR = (float) Math.sin(rad);
        n1.h_2 path = n1.k_2.a();
        int index = 0;
        for (Object item : outline) {
            int next = index + 1;
            if (index < 0) {
                ff.l();
                throw null;
            }
            y7.f_2 unitPoint = (y7.f_2) item;
            float unitX = ((Number) unitPoint.d).floatValue();
            float unitY = ((Number) unitPoint.e).floatValue();
            float px = unitX * cellW;
            float py = unitY * cellW;
            float x = px * cosR + Float.intBitsToFloat((int) (center >> 32)) - py * sinR;
            float y = py * cosR + (px * sinR + Float.intBitsToFloat((int) (center & 0xffffffffL)));
            long point = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            if (index == 0) {
                path.f(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
            } else {
                path.e(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
            }
            index = next;
        }
        path.c();
        return path;
    }

    public static final void BoatSection(Navigator nav, BoatInfo boat, u0.p_2 composer, int changed) {
        m8.n_2.h(nav, "nav");
        composer.b0(-650570290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(nav) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(boat) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            String title = boat.title;
            boolean navChanged = composer.i(nav);
            Object onNavigate = composer.P();
            if (navChanged || onNavigate == u0.l_2.a) {
                onNavigate = new WatchSyncDispatcher(nav, 25);
                composer.j0(onNavigate);
            }
            MapScreenKt.rightPanel(title, (l8.a_2) onNavigate, c1.m_2.d(-357133953, new ModeActionInvoker2(nav, 5), composer), false,
                    c1.m_2.d(114222397, new BoatSectionContent(14, boat), composer), composer, 24960, 8);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new BoatSectionRestart(nav, boat, changed, 11);
        }
    }

    public static final String sourceLabel(DataSource s, u0.p_2 composer) {
        m8.n_2.h(s, "s");
        int ordinal = s.ordinal();
        // Ordinal 1 gives the boat label and 2 gives the demo label. Ordinal 0, and any other
        // value, falls back to the phone label.
        return g6.xa.a(ordinal != 1 ? ordinal != 2 ? R.string.src_phone : R.string.src_demo
                : R.string.src_boat, composer);
    }

    public static final void PanelTitle(PhoneUiState state, u0.p_2 composer, int changed) {
        composer.b0(-440653295);
        int dirty = (composer.i(state) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            MapScreenState mapState = state.mapState;
            ContentBox.card(null, 0L, c1.m_2.d(369945039, new PanelTitleContent(6, mapState, state), composer), composer, 384, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PanelTitleRestart(state, changed, 2);
        }
    }

    /**
     * Draws text anchored at the given point by the fractions ax/ay of its size,
     * over an optional rounded background box.
     */
    public static final void drawLabel(p1.d_2 $this$tag, q2.n0_2 tm, String s, long at, long fontSize, long color, boolean bold, float ax,
            float ay, n1.r_2 background) {
        m8.n_2.h($this$tag, "$this$tag");
        m8.n_2.h(tm, "tm");
        m8.n_2.h(s, "s");
        q2.l0_2 layout = q2.n0_2.a(tm, s, new q2.p0_2(color, fontSize, bold ? u2.k_2.h : u2.k_2.f, 0L, 0, 0L, 0, 16777208), 0L, null,
                1020);
        long textSize = layout.c;
        float atX = Float.intBitsToFloat((int) (at >> 32));
        // The text size is packed as two ints, width high and height low, so it is cast rather
        // than decoded as float bits.
        float width = (int) (textSize >> 32);
        float atY = Float.intBitsToFloat((int) (at & 0xffffffffL));
        float height = (int) (textSize & 0xffffffffL);
        // Example: at (100, 50), text 40 x 20, ax 0.5, ay 1 gives top-left (80, 30). The text is
        // centred horizontally with its bottom edge on the point.
        long topLeft = (long) Float.floatToRawIntBits(atX - width * ax) << 32
                | Float.floatToRawIntBits(atY - height * ay) & 0xffffffffL;
        // The box reaches 4 past the text on the left and right and 1 above and below, with corner
        // radius 8 on both axes. It is drawn before the text so the text stays on top.
        if (background != null) {
            long backgroundValue = background.a;
            float boxX = Float.intBitsToFloat((int) (topLeft >> 32)) - 4;
            float boxY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) - 1;
            long boxXBits = Float.floatToRawIntBits(boxX);
            long boxTopLeft = Float.floatToRawIntBits(boxY) & 0xffffffffL | boxXBits << 32;
            long boxSize = (long) Float.floatToRawIntBits(width + 8.0F) << 32 | Float.floatToRawIntBits(height + 2.0F) & 0xffffffffL;
            long radiusBits = Float.floatToRawIntBits(8.0F);
            p1.d_2.U($this$tag, backgroundValue, boxTopLeft, boxSize, Float.floatToRawIntBits(8.0F) & 0xffffffffL | radiusBits << 32, null, 240);
        }
        q2.f0_2.d($this$tag, layout, topLeft);
    }

    public static final void badgeContent(String text, boolean accent, g1.r_2 modifier, l8.a_2 onClick, u0.p_2 composer, int changed) {
        composer.b0(417219314);
        int dirty = changed | (composer.h(accent) ? 32 : 16) | (composer.g(modifier) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            g1.r_2 badgeModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(15,
                    androidx.compose.foundation.a_2.b(g6.qa.a(modifier, d0.e_2.b(14)), accent ? AppColors.accent() : AppColors.surface(),
                    n1.g0_2.a), null, onClick, false), 0.0F, 12, 1);
            long textSize = g6.n0_2.d(17);
            u2.k_2 bold = u2.k_2.h;
            r0.a6_2.b(text, badgeModifier, accent ? AppColors.onAccent() : AppColors.textPrimary(), textSize, bold, 0L, new b3.k_2(3), 0L, 0, false, 0, 0, null, composer,
                    1597446, 0, 261032);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new BadgeRestart(changed, modifier, text, onClick, accent);
        }
    }

    /** drawLabel with defaults chosen by the bits of mask. */
    public static void drawLabelWithDefaults(p1.d_2 drawScope, q2.n0_2 measurer, String text, long at, long fontSize, long color, float ax, float ay,
            n1.r_2 background, int mask) {
        // A set 0x20 bit turns bold off, so bold is the default.
        boolean bold = (mask & 0x20) == 0;
        // The 0x40 and 0x80 bits override any passed ax and ay with 0.5, centring the label on
        // that axis.
        if ((mask & 0x40) != 0) {
            ax = 0.5F;
        }
        if ((mask & 0x80) != 0) {
            ay = 0.5F;
        }
        n1.r_2 labelBackground;
        // The 0x100 bit discards the passed background and uses AppColors.labelBackground() run
        // through n1.r_2.b with 0.9. No other bits of mask are read.
        if ((mask & 0x100) != 0) {
            long dimmed = n1.r_2.b(0.9F, AppColors.labelBackground());
            labelBackground = new n1.r_2(dimmed);
        } else {
            labelBackground = background;
        }
        drawLabel(drawScope, measurer, text, at, fontSize, color, bold, ax, ay, labelBackground);
    }
}
