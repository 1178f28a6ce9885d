package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.anchor.MainActions;
import app.marine.Destination;
import app.marine.Hit;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.PlaceItem;
import app.theme.AppColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.NightScreen;

/**
 * The main screen: the selected tab's content, and over it the page on top of the map screen's
 * stack. The layout itself (fold, size class, selection beside or over the tab) is done by
 * SeaCardContent7, SizedContent and SelectionContent.
 */
public final class MapScreenKt {

    /** The close icon of a panel's header (accent tint, described as "close"). */
    private static final c1.g_2 closeIcon = new c1.g_2(new ScreenTextLambda(19), false, -1358372606);

    private MapScreenKt() {
    }

    /**
     * The whole main screen. The top of nav's stack is the selection; without a fold the window
     * size from the activity is used. On a window narrower than the expanded size class the layout
     * counts as compact, and SelectionContent then shows the tab content in place of the selection.
     */
    public static final void MapPanel(PhoneUiState state, MainActions act, MapScreenState nav, MapLayerSettings prefs,
            WindowSize layout, u0.p_2 composer, int changed) {
        m8.n_2.h(act, "act");
        m8.n_2.h(nav, "nav");
        m8.n_2.h(prefs, "prefs");
        m8.n_2.h(layout, "layout");
        composer.b0(-1497425123);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(state) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(act) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(nav) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(prefs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(layout) ? 16384 : 8192;
        }
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Fold fold = (Fold) composer.k(CardsKt.LocalFold);
            // The stack holds pages only, so its last entry, when there is one, is the selection.
            AnchorKey selection = (AnchorKey) z7.m_2.G(nav.items);
            boolean compact = !layout.isExpandedWidth();
            c1.g_2 content = c1.m_2.d(-1191372960,
                    new SeaCardContent7(fold, layout, false, false, selection, compact, state, act, nav, prefs, false),
                    composer);
            content.invoke(composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeLambda2(state, act, nav, prefs, layout, changed);
        }
    }

    /**
     * A page from the map screen's stack: a recorded night, the night list or a legal document.
     * Other pages draw nothing here.
     */
    public static final void renderItem(AnchorKey item, PhoneUiState state, MainActions act, MapScreenState nav,
            MapLayerSettings prefs, u0.p_2 composer, int changed) {
        m8.n_2.h(item, "item");
        composer.b0(1873114270);
        int dirty = changed | (composer.g(item) ? 4 : 2) | (composer.i(state) ? 32 : 16) | (composer.g(act) ? 256 : 128)
                | (composer.i(nav) ? 2048 : 1024) | (composer.i(prefs) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (item instanceof NightMode) {
                composer.a0(-1402336870);
                NightLogKt.nightLogScreen(state, act, nav, ((NightMode) item).name, composer, 0);
                composer.q(false);
            } else if (item == NightScreen.INSTANCE) {
                composer.a0(-1402332551);
                NightLogKt.nightLogScaffold(state, act, nav, composer, 0);
                composer.q(false);
            } else if (item instanceof Doc) {
                composer.a0(-1402328402);
                boolean navChanged = composer.i(nav);
                Object onBack = composer.P();
                if (navChanged || onBack == u0.l_2.a) {
                    // Code 6 of EventDispatcher drops the top page.
                    onBack = new EventDispatcher(nav, 6);
                    composer.j0(onBack);
                }
                boolean actChanged = composer.g(act);
                Object openUrl = composer.P();
                if (actChanged || openUrl == u0.l_2.a) {
                    openUrl = new UrlOpener(act);
                    composer.j0(openUrl);
                }
                LegalScreens.LegalPage(((Doc) item).doc, (l8.a_2) onBack, (l8.c_2) openUrl, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1402320211);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RenderItemRestart(item, state, act, nav, prefs, changed);
        }
    }

    /**
     * The selected tab's content: the anchoring card on the anchor tab. The map and ships tabs
     * draw nothing here yet.
     */
    public static final void tabContent(PhoneUiState state, MainActions act, MapScreenState nav, MapLayerSettings prefs,
            boolean enabled, u0.p_2 composer, int changed) {
        m8.n_2.h(act, "act");
        m8.n_2.h(nav, "nav");
        composer.b0(-585107203);
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(act) ? 32 : 16) | (composer.i(nav) ? 256 : 128)
                | (composer.i(prefs) ? 2048 : 1024) | (composer.h(enabled) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChartType tab = (ChartType) nav.tab.getValue();
            if (tab == ChartType.ANCHOR) {
                composer.a0(-1779214461);
                AnchorCards.AnchorCard(state, act, nav, composer, dirty & 0x3fe);
                composer.q(false);
            } else {
                composer.a0(-1779210093);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RouteActionHandler(state, act, nav, prefs, enabled, changed, 2);
        }
    }

    /**
     * A titled panel filling its space: a header row with a close button that runs onBack, the
     * title and, when given, the trailing actions; the content below it. Defaults bit 4 drops the
     * actions and bit 8 clears flag. flag only goes to the restart block: no caller sets it.
     */
    public static final void rightPanel(String title, Function0 onBack, Function2 actions, boolean flag,
            Function2 content, app.runtime.UiComposer uiComposer, int changed, int defaults) {
        m8.n_2.h(title, "title");
        m8.n_2.h(onBack, "onBack");
        m8.n_2.h(content, "content");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-1004215183);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.i(actions) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(flag) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(content) ? 16384 : 8192;
        }
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            if ((defaults & 4) != 0) {
                actions = null;
            }
            if ((defaults & 8) != 0) {
                flag = false;
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 columnMaterialized = g1.a_2.c(fillMaxSize, composer);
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
            if (composer.S || !m8.n_2.d(composer.P(), keyHash)) {
                o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(columnMaterialized, setModifier, composer);
            g1.r_2 headerModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a, "el.panel.header"), 4, 4),
                    48, Float.NaN);
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, g1.c_2.n, composer, 48);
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
            r0.c4_2.d(onBack, null, false, null, null, closeIcon, composer, dirty >> 3 & 0xe | 0x180000, 30);
            r0.a6_2.b(title, new LayoutWeightElement(1.0F, true), AppColors.textPrimary(), g6.n0_2.d(20), u2.k_2.h, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186000, 0, 262056);
            if (actions == null) {
                composer.a0(-1545103474);
            } else {
                composer.a0(-1545103473);
                actions.invoke(composer, 0);
            }
            composer.q(false);
            composer.q(true);
            content.invoke(composer, 0);
            composer.q(true);
        } else {
            composer.V();
        }
        Function2 finalActions = actions;
        boolean finalFlag = flag;
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RightPanelRestart(title, onBack, finalActions, finalFlag, content, changed, defaults);
        }
    }

    /**
     * "Route here": the builder's stops become the start (my position when it can be routed from,
     * else an empty slot) and dest, and the builder page opens over the map.
     */
    public static final void openMapWithPoint(PhoneUiState state, MainActions act, MapScreenState nav, Destination dest) {
        m8.n_2.h(state, "state");
        m8.n_2.h(nav, "nav");
        m8.n_2.h(dest, "dest");
        e1.w_2 stops = nav.history;
        stops.clear();
        stops.add(state.hereRoutable ? hereStop() : null);
        stops.add(dest);
        nav.setQuery(null);
        nav.addItem(PanelItem.DEFAULT);
    }

    /**
     * "Add as stop": dest fills the first empty slot of the builder's stops, or is appended when
     * every slot is set. With no stop set yet the list starts over as for openMapWithPoint.
     */
    public static final void addRoutePoint(PhoneUiState state, MapScreenState nav, Destination dest) {
        m8.n_2.h(state, "state");
        m8.n_2.h(nav, "nav");
        m8.n_2.h(dest, "dest");
        e1.w_2 stops = nav.history;
        boolean anySet = false;
        for (Object stop : stops) {
            if (stop != null) {
                anySet = true;
                break;
            }
        }
        if (!anySet) {
            stops.clear();
            stops.add(state.hereRoutable ? hereStop() : null);
            stops.add(dest);
        } else {
            int empty = stops.indexOf(null);
            if (empty >= 0) {
                stops.set(empty, dest);
            } else {
                stops.add(dest);
            }
        }
        nav.setQuery(null);
        nav.addItem(PanelItem.DEFAULT);
    }

    /** The "my position" stop, as the builder's start slot holds it (RouteListUpdater kind 0). */
    private static Destination hereStop() {
        return new Destination(Localizer.getString("core.route_planner.moe_mesto"), "here", new LatLon(0.0, 0.0));
    }

    /**
     * A download size for the region screens: "" for no size (callers then show their own zero
     * text), tenths of a MB under 10 MB, whole MB under 1 GB, tenths of a GB above.
     */
    public static final String formatDistance(long bytes) {
        if (bytes <= 0L) {
            return "";
        }
        double mb = bytes / 1048576.0;
        if (mb >= 1024.0) {
            return String.format(java.util.Locale.ROOT, "%.1f GB", mb / 1024.0);
        }
        if (mb >= 10.0) {
            return Math.round(mb) + " MB";
        }
        return String.format(java.util.Locale.ROOT, "%.1f MB", mb);
    }

    /** A JSON value read as a list; anything else (null included) reads as an empty list. */
    public static final java.util.List asList(Object value) {
        return value instanceof java.util.List ? (java.util.List) value : java.util.Collections.emptyList();
    }

    /** A JSON value read as an object; anything else (null included) reads as an empty map. */
    public static final java.util.Map asMap(Object value) {
        return value instanceof java.util.Map ? (java.util.Map) value : java.util.Collections.emptyMap();
    }

    /**
     * The wind chart's x for time: startTime at leftPad, endTime at leftPad + plotWidth. A chart of
     * one instant puts everything at leftPad.
     */
    public static final float chartX(float leftPad, long startTime, long endTime, float plotWidth, long time) {
        long span = endTime - startTime;
        if (span <= 0L) {
            return leftPad;
        }
        return leftPad + plotWidth * (float) ((double) (time - startTime) / span);
    }

    /** The wind chart's y for knots: 0 kn at the bottom (topPad + plotHeight), topKn at topPad. */
    public static final float chartY(float topPad, float plotHeight, double topKn, double knots) {
        return topPad + plotHeight * (float) (1.0 - knots / topKn);
    }

    /** A sun or moon time (epoch ms) as local "HH:mm"; "--:--" when there is none that day. */
    public static final String formatTime(Long epochMs) {
        if (epochMs == null) {
            return "--:--";
        }
        return app.marine.MarineUtils.formatTime(epochMs / 1000.0, null);
    }

    /** A forecast hour (epoch minutes) as local "HH:mm". */
    public static final String formatTimeOfDay(long epochMin) {
        return app.marine.MarineUtils.formatTime(epochMin * 60.0, null);
    }

    /**
     * One entry of a map menu (the pin's check / route / add stop / save): a pill button with the
     * text in color.
     */
    public static final void showTextButton(String text, long color, Function0 onClick, u0.p_2 composer, int changed) {
        m8.n_2.h(text, "text");
        m8.n_2.h(onClick, "onClick");
        composer.b0(-1826745405);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(text) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            l8.a_2 click = onClick instanceof l8.a_2 ? (l8.a_2) onClick : onClick::invoke;
            // text keeps bits 1-3, onClick moves from bits 7-9 to 4-6 and color from bits 4-6 to
            // 10-12, pillButton's slots; the modifier and enabled take their defaults.
            SynotroComponents.pillButton(text, click, null, color, true, composer,
                    dirty & 0xe | dirty >> 3 & 0x70 | dirty << 6 & 0x1c00, 0x14);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.flow.DispatchLambda(text, color, onClick, changed, 1);
        }
    }

    /** A page's title line (a route's name, the archive): bold text in the text colour. */
    public static final void TitleText(String title, u0.p_2 composer, int changed) {
        composer.b0(-1109384733);
        int dirty = changed | (composer.g(title) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            r0.a6_2.b(title, null, AppColors.text(), g6.n0_2.d(20), u2.k_2.h, 0L, null, g6.n0_2.d(24), 0, false, 0,
                    0, null, composer, dirty & 0xe | 0x186000, 48, 260010);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeLambda(title, changed, 7);
        }
    }

    /**
     * One row of a points list, clickable to open the point: its name and, with showDetails, its
     * kind and the distance and bearing from here when known. A point that has an index (the
     * callers then pass onRegion) gets a pill naming it that opens it in the points sheet. state
     * is only compared and kept for the restart.
     */
    public static final void PointDetails(PhoneUiState state, Hit hit, boolean showDetails, Function0 onRegion,
            Function0 onOpen, app.runtime.UiComposer uiComposer, int changed) {
        m8.n_2.h(hit, "hit");
        m8.n_2.h(onOpen, "onOpen");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-1712457402);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(state) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(hit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(showDetails) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onRegion) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onOpen) ? 16384 : 8192;
        }
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            g1.r_2 rowModifier = androidx.compose.foundation.a_2.d(15, g1.o.a, null, onOpen, false);
            c1.g_2 content = c1.m_2.d(1409617350, new PointRowContent(hit, showDetails, onRegion), composer);
            // The card's color takes its default (defaults bit 2); content goes in as static.
            SynotroComponents.cardContainer(rowModifier, 0L, content, composer, 0x180, 2);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            l8.a_2 region = onRegion == null || onRegion instanceof l8.a_2 ? (l8.a_2) onRegion : onRegion::invoke;
            l8.a_2 open = onOpen instanceof l8.a_2 ? (l8.a_2) onOpen : onOpen::invoke;
            scope.d = new ActionButtonLambda(state, hit, showDetails, region, open, changed);
        }
    }

    /**
     * The night export dialog: csv picks CSV (for Excel or as data) over GPX (for the plotter or
     * for apps). Save and Share export the night nightId in the picked variant and close the
     * dialog through onDismiss, as does a tap beside it.
     */
    public static final void showMessageDialog(String nightId, boolean csv, MainActions act, Function0 onDismiss,
            app.runtime.UiComposer uiComposer, int changed) {
        m8.n_2.h(act, "act");
        m8.n_2.h(onDismiss, "onDismiss");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-300914163);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(nightId) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(csv) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(act) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onDismiss) ? 2048 : 1024;
        }
        l8.a_2 dismiss = onDismiss instanceof l8.a_2 ? (l8.a_2) onDismiss : onDismiss::invoke;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // The picked variant starts as the first card of the format and starts over when the
            // format changes.
            boolean csvChanged = composer.h(csv);
            Object variant = composer.P();
            if (csvChanged || variant == u0.l_2.a) {
                variant = u0.w_2.v(csv ? "excel" : "plotter");
                composer.j0(variant);
            }
            u0.v0_2 variantState = (u0.v0_2) variant;
            c1.g_2 save = c1.m_2.d(-1024187551,
                    new ActionButtonLambda(0, nightId, dismiss, act, variantState, csv), composer);
            c1.g_2 share = c1.m_2.d(-1155412480,
                    new ActionButtonLambda(1, nightId, dismiss, act, variantState, csv), composer);
            c1.g_2 title = c1.m_2.d(1780349571, new ExportDialogPart(0, csv, variantState), composer);
            c1.g_2 text = c1.m_2.d(-404377948, new ExportDialogPart(1, csv, variantState), composer);
            r0.c4_2.a(dismiss, save, null, share, null, title, text, AppColors.panel(), 0L, 0L, 0L, 0.0F, null,
                    composer, dirty >> 9 & 0xe, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(nightId, csv, act, dismiss, changed);
        }
    }

    /**
     * A titled page: rightPanel's header (close button running onBack, the title) with content
     * below it and no trailing actions. Defaults bit 4 clears flag.
     */
    public static final void showTitleBar(String title, l8.a_2 onBack, boolean flag, c1.g_2 content,
            u0.p_2 composer, int changed, int defaults) {
        m8.n_2.h(title, "title");
        m8.n_2.h(onBack, "onBack");
        m8.n_2.h(content, "content");
        composer.b0(1535260833);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(flag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            if ((defaults & 4) != 0) {
                flag = false;
            }
            // title and onBack keep bits 1-6, flag moves from bits 7-9 to 10-12 and content from
            // 10-12 to 13-15, rightPanel's slots; the actions take their default (defaults bit 4).
            rightPanel(title, onBack, null, flag, content, composer,
                    dirty & 0x7e | dirty << 3 & 0x1c00 | dirty << 3 & 0xe000, 4);
        } else {
            composer.V();
        }
        boolean finalFlag = flag;
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(title, onBack, finalFlag, content, changed, defaults, 3);
        }
    }

    /** "{distance} away, bearing {bearing}" for a hit, or null when either is unknown. */
    private static String awayText(Hit hit) {
        if (hit.distM == null || hit.bearingDeg == null) {
            return null;
        }
        double nm = hit.distM / 1852.0;
        String distance = nm < 1.0
                ? Localizer.getString("core.units.nm_fraction", String.format(Localizer.currentLocale(), "%.1f", nm))
                : Localizer.formatPlural("core.units.nm_count", (int) nm);
        long bearing = Math.round(hit.bearingDeg) % 360;
        return Localizer.getString("core.place_info.away", distance, (bearing < 0 ? bearing + 360 : bearing) + "\u00b0");
    }

    /** The restart block of {@link #rightPanel}: runs it again with the same arguments. */
    private static final class RightPanelRestart implements l8.e_2 {
        private final String title;
        private final Function0 onBack;
        private final Function2 actions;
        private final boolean flag;
        private final Function2 content;
        private final int changed;
        private final int defaults;

        RightPanelRestart(String title, Function0 onBack, Function2 actions, boolean flag, Function2 content, int changed,
                int defaults) {
            this.title = title;
            this.onBack = onBack;
            this.actions = actions;
            this.flag = flag;
            this.content = content;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            rightPanel(title, onBack, actions, flag, content, (u0.p_2) composer, u0.w_2.F(changed | 1), defaults);
            return y7.m_2.a;
        }
    }

    /** The restart block of {@link #renderItem}: runs it again with the same arguments. */
    private static final class RenderItemRestart implements l8.e_2 {
        private final AnchorKey item;
        private final PhoneUiState state;
        private final MainActions act;
        private final MapScreenState nav;
        private final MapLayerSettings prefs;
        private final int changed;

        RenderItemRestart(AnchorKey item, PhoneUiState state, MainActions act, MapScreenState nav, MapLayerSettings prefs,
                int changed) {
            this.item = item;
            this.state = state;
            this.act = act;
            this.nav = nav;
            this.prefs = prefs;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            renderItem(item, state, act, nav, prefs, (u0.p_2) composer, u0.w_2.F(changed | 1));
            return y7.m_2.a;
        }
    }

    /** The body of a {@link #PointDetails} card. */
    private static final class PointRowContent implements l8.f_2 {
        private final Hit hit;
        private final boolean showDetails;
        private final Function0 onRegion;

        PointRowContent(Hit hit, boolean showDetails, Function0 onRegion) {
            this.hit = hit;
            this.showDetails = showDetails;
            this.onRegion = onRegion;
        }

        @Override
        public Object c(Object scope, Object composerArg, Object changedArg) {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                PlaceItem place = hit.item;
                r0.a6_2.b(place.displayName(), null, AppColors.textPrimary(), g6.n0_2.d(16), u2.k_2.h, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0x186000, 0, 262058);
                if (showDetails) {
                    composer.a0(-1930617826);
                    String away = awayText(hit);
                    String kind = Localizer.getString(place.kind.labelKey);
                    SynotroComponents.subtitle(away == null ? kind : kind + "  \u00b7  " + away, 0L, null, composer, 0, 6);
                } else {
                    composer.a0(-1930603245);
                }
                composer.q(false);
                if (onRegion != null && place.pointId != null) {
                    composer.a0(-1930599180);
                    l8.a_2 click = onRegion instanceof l8.a_2 ? (l8.a_2) onRegion : onRegion::invoke;
                    SynotroComponents.pillButton(Localizer.getString("core.points.tochka", place.pointId), click, null,
                            AppColors.primary(), true, composer, 0, 0x14);
                } else {
                    composer.a0(-1930583311);
                }
                composer.q(false);
            } else {
                composer.V();
            }
            return y7.m_2.a;
        }
    }

    /**
     * The title (kind 0) and the body (kind 1) of {@link #showMessageDialog}: the body is the
     * variant cards of the format and the note on the picked one.
     */
    private static final class ExportDialogPart implements l8.e_2 {
        private final int kind;
        private final boolean csv;
        private final u0.v0_2 variant;

        ExportDialogPart(int kind, boolean csv, u0.v0_2 variant) {
            this.kind = kind;
            this.csv = csv;
            this.variant = variant;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            if (!composer.S(changed & 1, (changed & 3) != 2)) {
                composer.V();
                return y7.m_2.a;
            }
            if (kind == 0) {
                TitleText(Localizer.getString("core.data.export"), composer, 0);
                return y7.m_2.a;
            }
            c1.g_2 cards = c1.m_2.d(csv ? 717087723 : 636976372, new SelectorContent(csv ? 1 : 0, variant), composer);
            z.c_2.b(null, z.i.g(8), null, null, 0, 0, cards, composer, 1572912, 61);
            String picked = (String) variant.getValue();
            String note = csv ? (m8.n_2.d(picked, "excel") ? "core.data.excel_note" : "core.data.data_note")
                    : (m8.n_2.d(picked, "plotter") ? "core.data.plotter_note" : "core.data.apps_note");
            SynotroComponents.subtitle(Localizer.getString(note), 0L, null, composer, 0, 6);
            return y7.m_2.a;
        }
    }

    /** Opens a link from a legal document through the activity. */
    private static final class UrlOpener implements l8.c_2 {
        private final MainActions act;

        UrlOpener(MainActions act) {
            this.act = act;
        }

        @Override
        public Object e(Object url) {
            act.openUrl((String) url);
            return y7.m_2.a;
        }
    }
}
