package app.synotro.ui;

import lambdas.ScreenContentLambda;
import handlers.LayerPanelHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.marine.AlarmCode;
import app.marine.CableChartModel;
import app.marine.HealthStatus;
import marine.Issue;
import app.marine.Localizer;
import marine.StatusFilter;
import app.marine.TextPart;
import app.marine.TrackingState;
import marine.VisibilityInfo;
import app.marine.WatchState;
import theme.AppColors;

public abstract class AnchorCards {

    public static final c1.g_2 anchorStyleE;
    public static final c1.g_2 anchorStyleA;
    public static final c1.g_2 TideNoteLambda;
    public static final c1.g_2 headerContent;
    public static final c1.g_2 chipContent;

    public static final void gpsSection(boolean mphUnits, l8.c_2 onChange, u0.p_2 composer, int n) {
        m8.n_2.h(onChange, "onChange");
        composer.b0(-194670125);
        // Change bits are 4 or 2 for mphUnits and 32 or 16 for onChange, merged with the caller's
        // bits in n.
        int dirty = (composer.h(mphUnits) ? 4 : 2) | n | (composer.i(onChange) ? 32 : 16);
        // The section is skipped only when neither argument changed and the composer allows
        // skipping; otherwise the body runs again.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            ExplainUi.ExplainBlock(Localizer.getString("core.gps.title"), "gps", composer, 48);
            CardComponents.cardContainer(null, 0L, c1.m_2.d(-296635503, new GpsNoteContent(0, onChange, mphUnits), composer), composer, 384, 3);
        } else {
            composer.V();
        }
        // Restart the section with the same arguments when it is recomposed.
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleContentLambda(mphUnits, onChange, n, 0);
        }
    }

    public static final void routeOverlay(PhoneUiState state, u0.p_2 composer, int n) {
        composer.b0(-197900392);
        int dirty = (composer.i(state) ? 4 : 2) | n;
        int index = 0;
        boolean noPosition = true;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            WatchState watch = state.watch;
            long now = state.now;
            StatusFilter filter = watch.filter;
            TrackingState tracking = watch.tracking;
            List issues = watch.issues;
            ArrayList parts = VisibilityInfo.buildParts(watch.statusAt(now, filter), new HealthStatus(issues, tracking), 12);
            AlarmCode code = AlarmCode.NO_POSITION;
            m8.n_2.h(code, "k");
            // Look for an issue reporting a missing position.
            found: {
                notFound: {
                    // An empty list skips the scan. The loop stops at the first issue of kind
                    // NO_POSITION and leaves noPosition true.
                    if (issues == null || !issues.isEmpty()) {
                        Iterator iterator = issues.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (((Issue) iterator.next()).kind != code);
                        break found;
                    }
                }
                // This is reached only when no NO_POSITION issue was found.
                noPosition = false;
            }
            long color;
            chosen: {
                // The color is neutral when a position is reported missing or tracking is not
                // NONE. Otherwise it is the warning color if any part is flagged warn, and the ok
                // color if none are.
                if (!noPosition && tracking == TrackingState.NONE) {
                    noWarning: {
                        if (!parts.isEmpty()) {
                            int size = parts.size();
                            Object part;
                            do {
                                if (index >= size) {
                                    break noWarning;
                                }
                                part = parts.get(index);
                                index++;
                            } while (!((TextPart) part).warn);
                            color = AppColors.warningColor();
                            break chosen;
                        }
                    }
                    color = AppColors.okColor();
                } else {
                    color = AppColors.neutralColor();
                }
            }
            CardComponents.cardContainer(null, 0L, c1.m_2.d(-519623210, new TagRowContent(state, color, parts, noPosition), composer), composer, 384, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchAction(state, n, 0);
        }
    }

    public static final void anchorBanner(String kind, g1.r_2 modifier, u0.p_2 composer, int n) {
        m8.n_2.h(kind, "kind");
        composer.b0(-822191592);
        // The modifier is never read, so its change bits are fixed instead of compared.
        int dirty = n | (composer.g(kind) ? 4 : 2) | 0x30;
        g1.r_2 usedModifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            g1.r_2 tagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a, "grass.banner");
            // The value 12 is used both for the rounded corner shape and in the following padding
            // call.
            float radius = 12;
            g1.r_2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(g6.qa.a(tagged,
                    d0.e_2.b(radius)), n1.g0_2.e(4280253005L), n1.g0_2.a), radius, 9);
            g1.i vertical = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(padded, composer);
            f2.k_2.a.getClass();
            f2.i factory = f2.j_2.b;
            composer.c0();
            // When inserting, a new node is created from the factory. Otherwise the existing node
            // is reused.
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            // The composite hash is stored only on insert or when it differs from the stored one.
            if (composer.S || !m8.n_2.d(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            t1.f_2 icon = AppIcons.anchorIcon;
            long white = n1.r_2.c;
            g1.o base = g1.o.a;
            r0.x1_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(base, 20), white, composer, 3510, 0);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(base, 8), composer);
            List entries = Localizer.entries;
            // Only "posm" selects the over_posm text. Any other kind shows over_pos.
            r0.a6_2.b(Localizer.getString(kind.equals("posm") ? "core.anchor.over_posm" : "core.anchor.over_pos"), null, white,
                    g6.n0_2.d(15), u2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // This closes the node opened by c0 above.
            composer.q(true);
            // After a full run, the restart lambda receives the default modifier, not the
            // caller's.
            usedModifier = base;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda(kind, usedModifier, n, 10);
        }
    }

    public static final void layerPanel(PhoneUiState ui, float constrain, u0.p_2 composer, int n, int defaults) {
        m8.n_2.h(ui, "ui");
        composer.b0(-672365368);
        int dirty;
        if ((n & 6) == 0) {
            dirty = n | (composer.i(ui) ? 4 : 2);
        } else {
            dirty = n;
        }
        // Bit 2 of defaults means constrain was omitted. It then counts as unchanged and becomes
        // 160 below.
        int constrainDefault = defaults & 2;
        if (constrainDefault != 0) {
            dirty |= 0x30;
        } else if ((n & 0x30) == 0) {
            dirty |= composer.d(constrain) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (constrainDefault != 0) {
                constrain = 160;
            }
            CableChartModel chart = ui.nav.chart;
            long now = ui.now;
            boolean primaryVisible = CableChartModel.isVisible(chart, chart.primaryLayer, now, 4);
            // The secondary layer also counts as visible when the primary is visible and the chart
            // has an overlay.
            boolean secondaryVisible = CableChartModel.isVisible(chart, chart.secondaryLayer, now, 4) || primaryVisible && chart.overlay != null;
            LayerPanelHandler handler = new LayerPanelHandler(ui);
            CardComponents.cardContainer(null, 0L, c1.m_2.d(46519626, new WindCard(primaryVisible, secondaryVisible, ui, handler, now, chart, constrain), composer), composer, 384, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The defaults mask is passed on so a restart applies the 160 default again.
            scope.d = new DelegatingContent(ui, constrain, n, defaults, 2);
        }
    }
}
