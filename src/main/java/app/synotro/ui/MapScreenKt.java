package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.anchor.MainActions;
import app.data2.MapRefreshJob;
import app.data2.PlaceRef;
import app.data2.SpotDetailState;
import app.data2.WikiArticleLoader;
import app.map.render.OfflineLoadAction;
import app.marine.Destination;
import app.marine.Hit;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.MarinaContact;
import app.marine.PlaceItem;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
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
        // The window's size arrives with its first layout, a frame after the start: until then
        // (a start with the terms already accepted) nothing is drawn.
        if (layout != null && composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Fold fold = (Fold) composer.k(CardsKt.LocalFold);
            // The stack holds pages only, so its last entry, when there is one, is the selection.
            AnchorKey selection = (AnchorKey) z7.m_2.G(nav.items);
            boolean compact = !layout.isExpandedWidth();
            // The licences page opener, as the map panel (ScreenCardContent kind 7) gives it to all it draws.
            u0.m1_2 licences = LicensesScreenKt.defaultLocal.a(new EventDispatcher(nav, 21));
            if (compact && selection != null) {
                // SelectionContent keeps the tab content when compact: the page fills the screen here.
                composer.a0(-1191372961);
                // The window size goes to the page as SizedContent gives it to the selection, with the opener.
                u0.w_2.b(new u0.m1_2[]{CardsKt.LocalWindowSize.a(layout), licences},
                        c1.m_2.d(-1191372965, (l8.e_2) (c, ch) -> {
                    renderItem(selection, state, act, nav, prefs, (u0.p_2) c, 0);
                    return Unit.INSTANCE;
                }, composer), composer, 56);
            } else {
                composer.a0(-1191372962);
                // SelectionContent shows the tab content: wide, the selection is in the right panel.
                c1.g_2 content = c1.m_2.d(-1191372960,
                        new SeaCardContent7(fold, layout, false, false, selection, true, state, act, nav, prefs, false),
                        composer);
                u0.w_2.a(licences, content, composer, 56);
                // The tab bar: ScreenSection's navigation bar under the content when compact, else
                // SectionContent's navigation rail.
                if (compact) {
                    Panels.row(g1.o.a, c1.m_2.d(-1191372963, new ScreenSection(ChartType.ALL, nav, state, 13), composer),
                            composer, 6);
                } else {
                    c1.m_2.d(-1191372964, new SectionContent(nav, state), composer).c(z.v_2.a, composer, 6);
                    // The right panel beside it: the open page, else the instruments while the panel is shown
                    // (its header hides it) or on a fold, as the map's metrics take it (LegalSection). Its
                    // pages get the window size and the opener as the compact page does.
                    if (fold != null || selection != null || prefs.isPanelVisible()) {
                        u0.w_2.b(new u0.m1_2[]{CardsKt.LocalWindowSize.a(layout), licences}, c1.m_2.d(-1191372966,
                                new LambdaPageContent(selection, nav, state, act, prefs, fold), composer), composer, 56);
                    }
                }
            }
            composer.q(false);
            // On a metered connection the region at the boat waits for this question (ChartRegions.update);
            // either answer, or dismissing it, is stored and not asked again (MainActions.dismissPrompt).
            app.marine.Region2 ask = state.regions.askCellular;
            if (ask != null) {
                composer.a0(-1191372967);
                l8.a_2 no = () -> {
                    act.dismissPrompt(false);
                    return Unit.INSTANCE;
                };
                l8.a_2 yes = () -> {
                    act.dismissPrompt(true);
                    return Unit.INSTANCE;
                };
                r0.c4_2.a(no, c1.m_2.d(-1191372968, (l8.e_2) (c, ch) -> {
                    r0.c4_2.g(yes, null, false, null, null, null, new PlaceActionContent(19), (u0.p_2) c, 805306368, 510);
                    return Unit.INSTANCE;
                }, composer), null, c1.m_2.d(-1191372969, (l8.e_2) (c, ch) -> {
                    r0.c4_2.g(no, null, false, null, null, null, new PlaceActionContent(20), (u0.p_2) c, 805306368, 510);
                    return Unit.INSTANCE;
                }, composer), null, c1.m_2.d(-1191372970, new ConfirmDialogLambda(ask, 1), composer),
                        c1.m_2.d(-1191372971, new ConfirmDialogLambda(ask, 2), composer), AppColors.panel(), 0L, 0L, 0L,
                        0.0F, null, composer, 0, 0);
            } else {
                composer.a0(-1191372972);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeLambda2(state, act, nav, prefs, layout, changed);
        }
    }

    /**
     * A page from the map screen's stack: a recorded night, the night list, a legal document, a place
     * or one of the pages of {@link #stackPage}. Other pages draw nothing here.
     */
    public static final void renderItem(AnchorKey item, PhoneUiState state, MainActions act, MapScreenState nav,
            MapLayerSettings prefs, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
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
            } else if (item instanceof Place2) {
                composer.a0(-1402316388);
                placePage(((Place2) item).ref, state, act, nav, composer);
                composer.q(false);
            } else if (isStackPage(item)) {
                composer.a0(-1402312117);
                stackPage(item, state, act, nav, prefs, composer);
                composer.q(false);
            } else if (item instanceof PointsSelection) {
                composer.a0(-1402304512);
                pointsPage(item, state, act, nav, composer);
                composer.q(false);
            } else if (item instanceof AnchorCheck) {
                // Pushed by the map pin page's anchorage check (ContinuationTask kind 8).
                composer.a0(-1402296832);
                AnchorCards.anchorCheckScreen(state, act, nav, ((AnchorCheck) item).position, composer, 0);
                composer.q(false);
            } else if (item == SearchScreen.INSTANCE) {
                // Pushed by the licences link of the map's attribution (EventDispatcher 21).
                composer.a0(-1402300672);
                LicensesScreenKt.LicensesScreen(nav, composer, 0);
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
     * A place page (Place2): its loader is built once per place and Wikipedia setting, as
     * OfflineLoadAction kind 2 builds it, and its weather, article, facilities and photos start
     * loading while the page stays; the body is PlaceScreen in its explained frame (variant 1).
     */
    private static void placePage(PlaceRef place, PhoneUiState state, MainActions act, MapScreenState nav,
            u0.p_2 composer) {
        boolean wikiPlaces = state.settings.legal.wikiPlaces;
        boolean keysChanged = composer.i(place) | composer.h(wikiPlaces);
        Object loader = composer.P();
        if (keysChanged || loader == u0.l_2.a) {
            loader = new OfflineLoadAction(act.activity, place, wikiPlaces).a();
            composer.j0(loader);
        }
        WikiArticleLoader card = (WikiArticleLoader) loader;
        u0.w_2.g(card, (Function2) (scope, continuation) -> {
            // The marina's contacts (kind 3) are loaded by its own section, for marinas only.
            for (int kind : new int[]{0, 1, 2, 4}) {
                v8.a0_2.u((kotlinx.coroutines.CoroutineScope) scope, null, null, new MapRefreshJob(card, null, kind), 3);
            }
            return Unit.INSTANCE;
        }, composer);
        Object openMap = composer.P();
        if (openMap == u0.l_2.a) {
            openMap = u0.w_2.v(Boolean.FALSE);
            composer.j0(openMap);
        }
        Object openNotes = composer.P();
        if (openNotes == u0.l_2.a) {
            openNotes = u0.w_2.v(Boolean.FALSE);
            composer.j0(openNotes);
        }
        new PlaceScreen(state, act, nav, card, place, (u0.v0_2) openMap, (u0.v0_2) openNotes, 1).invoke(composer, 0);
        // The header's "more" toggles the point menu (StateAction 23); its "Delete my point" asks (e0.q_2 22's flag).
        PlaceSections.PointMenu(state, act, nav, place, (u0.v0_2) openNotes, (u0.v0_2) openMap, composer);
    }

    /**
     * The marina section of a marina's or harbour's place screen: its contacts once they are known,
     * a spinner while they load. The lookup starts the first time the section shows.
     */
    public static final void showCard(PhoneUiState state, MainActions act, PlaceRef place, WikiArticleLoader loader,
            SpotDetailState detail, u0.p_2 composer, int changed) {
        composer.b0(-1286455172);
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(act) ? 32 : 16) | (composer.i(place) ? 256 : 128)
                | (composer.i(loader) ? 2048 : 1024) | (composer.i(detail) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            u0.w_2.g(loader, new MapRefreshJob(loader, null, 3), composer);
            MarinaContact marina = detail.marina;
            if (marina != null) {
                composer.a0(-1286448851);
                MarinaContactsSection(state, act, loader, place, detail, marina, composer, 0);
                composer.q(false);
            } else if (detail.marinaLoading) {
                composer.a0(-1286446027);
                PlaceScreens.openRow(composer);
                r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(g1.o.a, 16), AppColors.primary(), 2, 0L, 0, 0.0F,
                        composer, 390, 56);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-1286442412);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorContentLambda(state, act, place, loader, detail, changed);
        }
    }

    /**
     * The marina's contacts under a "Marina" heading: VHF channel, phone (a tap dials), web site,
     * mail and booking page (a tap opens them). Lines the marina lacks are left out.
     */
    public static final void MarinaContactsSection(PhoneUiState state, MainActions act, WikiArticleLoader loader,
            PlaceRef place, SpotDetailState detail, MarinaContact marina, u0.p_2 composer, int changed) {
        composer.b0(1519627033);
        int dirty = changed | (composer.g(act) ? 32 : 16) | (composer.g(marina) ? 131072 : 65536);
        if (composer.S(dirty & 1, (dirty & 0x10011) != 0x10010)) {
            PlaceScreens.openColumn(g1.o.a, 6, composer);
            PlaceScreens.showHeading(Localizer.text("core.legend.marina"), composer, 0);
            if (marina.vhf != null) {
                r0.a6_2.b(Localizer.getString("core.marina.vhf_line", marina.vhf), null, AppColors.text(),
                        g6.n0_2.d(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            }
            if (marina.phone != null) {
                contactLink(Localizer.getString("core.marina.phone_line", marina.phone), act, "tel:" + marina.phone, composer);
            }
            if (marina.website != null) {
                contactLink(marina.website, act, marina.website, composer);
            }
            if (marina.email != null) {
                contactLink(marina.email, act, "mailto:" + marina.email, composer);
            }
            if (marina.booking != null) {
                contactLink(marina.booking, act, marina.booking, composer);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenBodyLambda(state, act, loader, place, detail, marina, changed);
        }
    }

    /** A contact line in the primary color that opens the address when tapped. */
    private static void contactLink(String text, MainActions act, String url, u0.p_2 composer) {
        g1.r_2 modifier = androidx.compose.foundation.a_2.d(15, g1.o.a, null, (l8.a_2) () -> {
            act.openUrl(url);
            return Unit.INSTANCE;
        }, false);
        r0.a6_2.b(text, modifier, AppColors.primary(), g6.n0_2.d(16), null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 24576, 0, 262136);
    }

    /**
     * The selected tab's content under the settings button and the integration banner
     * (showUpdateBanner): the anchoring card on the anchor tab, the ships around the boat
     * (ScreenContent3's radar, mode 10) on the ships tab, the chart map (chartMap) on the map tab.
     */
    public static final void tabContent(PhoneUiState state, MainActions act, MapScreenState nav, MapLayerSettings prefs,
            boolean enabled, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-585107203);
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.g(act) ? 32 : 16) | (composer.i(nav) ? 256 : 128)
                | (composer.i(prefs) ? 2048 : 1024) | (composer.h(enabled) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChartType tab = (ChartType) nav.tab.getValue();
            // The top bar's settings button, the way into the settings on every tab, and the
            // integration banner while there is one.
            showSettingsTopBar(state, act, nav, composer, 0);
            showUpdateBanner(state, act, nav, composer, 0);
            if (tab == ChartType.ANCHOR) {
                composer.a0(-1779214461);
                AnchorCards.AnchorCard(state, act, nav, composer, dirty & 0x3fe);
                anchorTabCards(state, act, nav, composer);
                composer.q(false);
            } else if (tab == ChartType.SHIPS) {
                composer.a0(-1779212277);
                new ScreenContent3(state, act, nav, 10).invoke(composer, 0);
                // Under the radar the ships by danger (LegalSection's list: a row opens its ship's
                // page), the MMSI last opened kept.
                Object selected = composer.P();
                if (selected == u0.l_2.a) {
                    selected = u0.w_2.v(null);
                    composer.j0(selected);
                }
                new LegalSection(state, nav, state.rows, act, false, (u0.v0_2) selected).invoke(composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1779210093);
                chartMap(state, act, nav, prefs, composer);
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
     * The cards under the anchoring card on the anchor tab: the readiness (it opens the warnings
     * page), the forecast with its refresh, the official warnings for the boat's area and the sun
     * and moon of the day at the boat's position.
     */
    static void anchorTabCards(PhoneUiState state, MainActions act, MapScreenState nav, u0.p_2 composer) {
        new NightLogContent(state, nav, 1).invoke(composer, 0);
        new ScreenContentLambda(state.weather.data, state.weather, state, act, 15).invoke(composer, 0);
        SynotroComponents.Card(null, 0L, c1.m_2.d(-1530672071,
                new CapabilityCardContent(state.warnings, act, state.warnings.area, AppColors.warning()), composer),
                composer, 384, 3);
        LatLon fix = state.nav.position;
        if (fix != null) {
            composer.a0(-1530671290);
            // The day's times move by seconds over a kilometre: the card is worked out again for
            // the position to 0.01 degree, not for every fix.
            LatLon here = new LatLon(Math.round(fix.lat * 100) / 100.0, Math.round(fix.lon * 100) / 100.0);
            java.time.ZoneId zone = java.time.ZoneId.systemDefault();
            long dayStart = java.time.Instant.ofEpochMilli(state.wall).atZone(zone).toLocalDate().atStartOfDay(zone)
                    .toInstant().toEpochMilli();
            boolean invalid = composer.g(here) | composer.f(dayStart);
            Object sunMoon = composer.P();
            if (invalid || sunMoon == u0.l_2.a) {
                sunMoon = new SunMoonCardContent(here, dayStart, dayStart + 86_400_000L,
                        app.marine.AnchorUtils.dayTimes(here, dayStart),
                        app.marine.AnchorUtils.INSTANCE.nextElongationTime(180.0, state.wall),
                        app.marine.AnchorUtils.INSTANCE.nextElongationTime(0.0, state.wall),
                        app.marine.AnchorUtils.INSTANCE.moonPhase(state.wall));
                composer.j0(sunMoon);
            }
            SynotroComponents.Card(null, 0L, c1.m_2.d(-1530670509, sunMoon, composer), composer, 384, 3);
        } else {
            composer.a0(-1530669728);
        }
        composer.q(false);
    }

    /**
     * The map tab: the chart map (MainActions.Content) at nav's centre and zoom, following nav's
     * heading mode and focus request, night-styled after the settings, with the layers the map
     * settings switch on; over it the ships panel and the map's toolbar. Without a centre in nav
     * the boat's position is used, else 0,0.
     */
    static void chartMap(PhoneUiState state, MainActions act, MapScreenState nav, MapLayerSettings prefs,
            u0.p_2 composer) {
        LatLon centre = (LatLon) nav.position.getValue();
        if (centre == null) {
            centre = state.nav.position != null ? state.nav.position : new LatLon(0.0, 0.0);
        }
        BoatMark boat = state.nav.position != null ? new BoatMark(state.nav.position, state.nav.headingDeg) : null;
        StyleVisibility visibility = new StyleVisibility((Boolean) prefs.seamarksVisible.getValue(),
                (Boolean) prefs.harboursVisible.getValue(), (Boolean) prefs.depthLabelsVisible.getValue(),
                (Boolean) prefs.restrictedVisible.getValue(), (Boolean) prefs.anchorLayerVisible.getValue(),
                (Boolean) prefs.whalesVisible.getValue());
        app.marine.MarkerKind layer = (app.marine.MarkerKind) prefs.wxLayer.getValue();
        // The weather at the card's hour (epoch seconds): the wall clock plus the hours ahead.
        double hour = state.wall / 1000.0 + weatherHoursAhead(nav) * 3600.0;
        double zoom = (Double) nav.zoom.getValue();
        WxShow weather = new WxShow(layer, hour, (Boolean) prefs.wxColorVisible.getValue(),
                (Boolean) prefs.wxFlowVisible.getValue(), (Boolean) prefs.wxArrowsVisible.getValue(), null);
        // The weather field (the router's, as the state holds it) goes to the map while a layer is on.
        app.marine.WeatherGrid field = layer != null ? state.wx.field : null;
        app.marine.WatchState watch = state.anchor;
        AnchorMark anchor = watch.active && watch.anchor != null
                ? new AnchorMark(watch.anchor, watch.radiusMeters, watch.track, watch.dropPoint) : null;
        // The active route: its legs (the one sailed now in the leg colour, an approach dashed) and its turns.
        java.util.ArrayList legs = new java.util.ArrayList();
        java.util.List turns = new java.util.ArrayList();
        app.marine.Passage passage = state.route.active;
        if (passage != null) {
            int now = state.route.progress != null ? state.route.progress.leg : 0;
            for (int i = 0; i < passage.legs.size(); i++) {
                app.marine.PassageLeg2 leg = (app.marine.PassageLeg2) passage.legs.get(i);
                legs.add(new LegDraw(leg.from, leg.to, leg.approach ? 2 : i == now ? 0 : 1));
            }
            java.util.List stops = passage.waypoints();
            turns = stops.size() > 2 ? stops.subList(1, stops.size() - 1) : turns;
        }
        java.util.List routes = legs.isEmpty() ? java.util.List.of() : java.util.List.of(new RouteDraw(legs, true));
        app.marine.NavTarget target = state.points.target;
        LatLon dest = state.route.activeDest != null ? state.route.activeDest.pos
                : target != null ? new LatLon(target.lat, target.lon) : null;
        // The user's points; those within about 40 px of each other at the map's zoom gather into a cluster.
        double cell = 40 * 360.0 / (512 * Math.pow(2.0, zoom));
        java.util.Map<String, java.util.List<app.marine.UserPoint>> cells = new java.util.LinkedHashMap<>();
        for (Object item : state.points.book.points) {
            app.marine.UserPoint point = (app.marine.UserPoint) item;
            cells.computeIfAbsent(Math.floor(point.latitude / cell) + "," + Math.floor(point.longitude / cell),
                    key -> new java.util.ArrayList<>()).add(point);
        }
        java.util.ArrayList points = new java.util.ArrayList();
        java.util.ArrayList clusters = new java.util.ArrayList();
        for (java.util.List<app.marine.UserPoint> group : cells.values()) {
            app.marine.UserPoint first = group.get(0);
            if (group.size() == 1) {
                points.add(new PointMark(first.pointName, "point", new LatLon(first.latitude, first.longitude)));
            } else {
                double lat = 0.0;
                double lon = 0.0;
                for (app.marine.UserPoint point : group) {
                    lat += point.latitude / group.size();
                    lon += point.longitude / group.size();
                }
                clusters.add(new ClusterMark(new LatLon(lat, lon), group.size()));
            }
        }
        java.util.List arrows = (Boolean) prefs.wxArrowsVisible.getValue() ? weatherArrows(field, layer, hour)
                : java.util.List.of();
        MapOverlay place = new MapOverlay(boat, state.track, mapShips(state), routes, turns, anchor, dest, arrows, points,
                visibility, weather, clusters, 0);
        // Mask 0x104200: north-up request 0, default long press and cluster taps.
        TileConfig tile = new TileConfig(state.settings.night, place, nav.getHeading(), (MapFocus) nav.target.getValue(),
                field, state.chartKey(centre), state.chartLayers(centre), new UiStateUpdater(nav, 2), 0, centre,
                zoom, new RegionDataProvider(act, centre, 2), new RegionDataProvider(act, centre, 0), null,
                new app.ui.map.MapHitHandler(nav, act, state, false),
                new ClickHandler2(nav, 6), () -> {
                    nav.heading.setValue(CompassMode.OFF);
                    return Unit.INSTANCE;
                }, new UiStateUpdater(nav, 0), null, 0x104200);
        // The map view's size; 350 ms after the layer, the centre, the zoom or the size last changed,
        // RainAlertWorker asks the router for the weather field of the view's box.
        Object size = composer.P();
        if (size == u0.l_2.a) {
            size = u0.w_2.v(new c3.l_2(0L));
            composer.j0(size);
        }
        u0.v0_2 viewSize = (u0.v0_2) size;
        long px = ((c3.l_2) viewSize.getValue()).a;
        u0.w_2.h(new Object[] {layer, centre, zoom, px}, new RainAlertWorker(layer, state, act, centre, zoom,
                (int) (px >> 32), (int) px, viewSize, null), composer);
        act.Content(tile, androidx.compose.ui.layout.a_2.e(androidx.compose.foundation.layout.c_2.c, (l8.c_2) value -> {
            viewSize.setValue(value);
            return Unit.INSTANCE;
        }), composer, 0);
        Object collapsed = composer.P();
        if (collapsed == u0.l_2.a) {
            collapsed = u0.w_2.v(Boolean.FALSE);
            composer.j0(collapsed);
        }
        Object weatherExpanded = composer.P();
        if (weatherExpanded == u0.l_2.a) {
            weatherExpanded = u0.w_2.v(Boolean.FALSE);
            composer.j0(weatherExpanded);
        }
        new ShipsPanelContent(state, act, nav, state.route.activeDest != null, state.route, true, prefs, state,
                layer, new app.marine.GeoPoint(centre.lat, centre.lon), zoom,
                (runtime.MutableState) collapsed, nav, (runtime.MutableState) weatherExpanded).invoke(composer, 0);
        // The map's tool column: the layers button opens the layers page (EventDispatcher 0, MenuScreen).
        MapToolbar(state, nav, prefs, 16.0F, new EventDispatcher(nav, 0), composer, 0, 0);
        // The boat's speed, course and depth over the map (LegalSection 0); the ships panel draws the route's banner.
        new LegalSection(false, null, null, nav, prefs, state).invoke(composer, 0);
    }

    /**
     * The ships around the boat as the map draws them: the sprite of their class, dimmed while their
     * position is old and grey once lost, square when moored, outlined when dangerous (marina mode
     * mutes that), turned to their heading, with their hull where AIS gives its size and a heading.
     */
    static java.util.List mapShips(PhoneUiState state) {
        java.util.ArrayList ships = new java.util.ArrayList();
        for (Object item : state.rows) {
            app.marine.ShipRow row = (app.marine.ShipRow) item;
            app.marine.AisTarget target = row.target;
            if (target.pos == null) {
                continue;
            }
            boolean danger = row.danger && !state.marina.on;
            app.marine.ShipLook look = marine.MarinaUtils.buildVesselStatus(target, state.wall, danger);
            boolean lost = look.fresh == app.marine.FixFreshness.LOST;
            String icon = "ship_" + (lost ? "lost" : look.cls.key + (look.fresh == app.marine.FixFreshness.STALE ? "_pale" : ""))
                    + (look.moored ? "_m" : "_t") + (danger ? "_d" : "");
            java.util.List hull = null;
            java.util.List dims = target.dims;
            if (dims != null && dims.size() == 4 && look.headingDeg != null) {
                // AIS gives the distances to bow, stern, port and starboard from the antenna.
                double bow = ((Number) dims.get(0)).doubleValue();
                double stern = -((Number) dims.get(1)).doubleValue();
                double port = -((Number) dims.get(2)).doubleValue();
                double starboard = ((Number) dims.get(3)).doubleValue();
                double[][] corners = {{bow, (port + starboard) / 2}, {bow * 0.6, starboard}, {stern, starboard},
                        {stern, port}, {bow * 0.6, port}};
                hull = new java.util.ArrayList();
                for (double[] corner : corners) {
                    LatLon ahead = app.marine.AnchorUtil.destinationPoint(look.headingDeg, corner[0], target.pos);
                    hull.add(app.marine.AnchorUtil.destinationPoint(look.headingDeg + 90.0, corner[1], ahead));
                }
            }
            ships.add(new ShipMark(target.mmsi, target.pos, look.headingDeg, icon, target.name != null ? target.name : "",
                    danger, danger ? 1 : 0, lost ? "9AA0A6" : look.cls.colorHex, hull));
        }
        return ships;
    }

    /**
     * The chosen layer's arrows over the field at time: where the wind, the current or the waves go
     * and how strong, at every few nodes of the field (rain has no direction and gets none).
     */
    static java.util.List weatherArrows(app.marine.WeatherGrid field, app.marine.MarkerKind kind, double time) {
        java.util.ArrayList arrows = new java.util.ArrayList();
        if (field == null || kind == null || kind == app.marine.MarkerKind.RAIN) {
            return arrows;
        }
        int k = kind.ordinal();
        app.marine.Grid east = app.marine.WeatherUtils.withValues(field, app.marine.WeatherUtils.interpolateFrames(field,
                k <= 1 ? field.speeds : k == 3 ? field.swellU : field.waveDirU, time));
        float[] u = (float[]) east.data;
        float[] v = app.marine.WeatherUtils.interpolateFrames(field, k <= 1 ? field.uComponents : k == 3 ? field.swellV
                : field.waveDirV, time);
        float[] values = (float[]) app.marine.WeatherUtils.buildLayer(field, kind, time).data;
        float strongest = 0.0F;
        for (float value : values) {
            strongest = Float.isNaN(value) ? strongest : Math.max(strongest, value);
        }
        int step = Math.max(1, Math.max(east.rows, east.cols) / 8);
        for (int row = 0; row < east.rows; row += step) {
            for (int col = 0; col < east.cols; col += step) {
                int i = row * east.cols + col;
                if (i < values.length && !Float.isNaN(values[i]) && strongest > 0.0F) {
                    double value = k <= 1 ? Math.rint(values[i]) : Math.rint(values[i] * 10) / 10;
                    arrows.add(new WxArrow(new LatLon(east.originLat + row * east.stepLat, east.originLon + col * east.stepLon),
                            Math.toDegrees(Math.atan2(u[i], v[i])), values[i], values[i] / strongest, kind.formatLabel(value)));
                }
            }
        }
        return arrows;
    }

    /**
     * A titled panel filling its space: a header row with a close button that runs onBack, the
     * title and, when given, the trailing actions; the content below it. Defaults bit 4 drops the
     * actions and bit 8 clears flag. flag only goes to the restart block: no caller sets it.
     */
    public static final void rightPanel(String title, Function0 onBack, Function2 actions, boolean flag,
            Function2 content, app.runtime.UiComposer uiComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(content, "content");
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
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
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
            if (composer.S || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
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
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(dest, "dest");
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
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(dest, "dest");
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
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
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
     * callers then pass onRegion) gets a "More" pill that opens it in the points sheet. state
     * is only compared and kept for the restart.
     */
    public static final void PointDetails(PhoneUiState state, Hit hit, boolean showDetails, Function0 onRegion,
            Function0 onOpen, app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(hit, "hit");
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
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
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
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
            c1.g_2 title = c1.m_2.d(1780349571, new LegalScreenLambda(csv, 1, (byte) 0), composer);
            c1.g_2 text = c1.m_2.d(-404377948, new app.flow.ComposeLambda(variantState, csv), composer);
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
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(content, "content");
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

    // ---- Small parts shared by the screens ----

    /** The later of now and one second after at: the time stamp an edited boat profile is sent with. */
    public static final long clampedDelay(PhoneUiState state, long at) {
        return AnchorCards.minSecondsAfter(state, at);
    }

    /** A local date and time (short forms) of an epoch time in seconds (a backup's time, as its callers give it). */
    public static final String formatDateTime(long epochS) {
        return java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT,
                Localizer.currentLocale()).format(new java.util.Date(epochS * 1000L));
    }

    /** The back arrow of a page's header, running onBack. */
    public static final void showIconButton(l8.a_2 onBack, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.b0(9128430);
        if (composer.S(changed & 1, true)) {
            r0.c4_2.d(onBack, null, false, null, null,
                    c1.m_2.d(1413105441, new IconContent(Icons.BACK, g6.xa.a(app.synotro.R.string.back, composer)), composer),
                    composer, 0x180000, 30);
        } else {
            composer.V();
        }
        restart(composer, c -> showIconButton(onBack, c, u0.w_2.F(changed | 1)));
    }

    /** An icon button: the icon, described for accessibility, in the accent colour. */
    public static final void showIconButton(t1.f_2 icon, String description, l8.a_2 onClick, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.b0(1567095355);
        if (composer.S(changed & 1, true)) {
            r0.c4_2.d(onClick, null, false, null, null,
                    c1.m_2.d(1706680170, new IconContent(icon, description), composer), composer, 0x180000, 30);
        } else {
            composer.V();
        }
        restart(composer, c -> showIconButton(icon, description, onClick, c, u0.w_2.F(changed | 1)));
    }

    /** Save and Share of an export: each hands onExport whether to share (true) or save (false). */
    public static final void showSaveShareButtons(boolean enabled, l8.c_2 onExport, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onExport, "onExport");
        composer.b0(2089732770);
        if (composer.S(changed & 1, true)) {
            showPopup(Localizer.getString("core.data.save"), () -> onExport.e(Boolean.FALSE),
                    Localizer.getString("core.data.share"), () -> onExport.e(Boolean.TRUE), enabled, composer, 0, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionLambda2(enabled, onExport, changed, 1);
        }
    }

    /**
     * Two buttons side by side: first and second with their actions, both enabled or not.
     * Defaults bit 0x10 enables them.
     */
    public static final void showPopup(String first, kotlin.jvm.functions.Function0 onFirst, String second,
            kotlin.jvm.functions.Function0 onSecond, boolean enabled, app.runtime.UiComposer uiComposer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(1456944042);
        boolean on = (defaults & 0x10) != 0 || enabled;
        if (composer.S(changed & 1, true)) {
            SynotroComponents.pillButton(first, click(onFirst), null, 0L, on, composer, 0, 0xc);
            SynotroComponents.pillButton(second, click(onSecond), null, 0L, on, composer, 0, 0xc);
        } else {
            composer.V();
        }
        restart(composer, c -> showPopup(first, onFirst, second, onSecond, on, c, u0.w_2.F(changed | 1), 0));
    }

    /**
     * A button of a card in the given colour: filled when filled is set, else outlined. Defaults
     * bit 4 takes no modifier, bit 0x10 makes it outlined.
     */
    public static final void showActionCard(String label, kotlin.jvm.functions.Function0 onClick, g1.r_2 modifier,
            long color, boolean filled, app.runtime.UiComposer uiComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(864062995);
        g1.r_2 actualModifier = (defaults & 4) != 0 ? g1.o.a : modifier;
        boolean actualFilled = (defaults & 0x10) == 0 && filled;
        if (composer.S(changed & 1, true)) {
            if (actualFilled) {
                composer.a0(-563507578);
                SynotroComponents.actionButton(label, click(onClick), actualModifier, color, 0L, true, composer, 0, 0x30);
            } else {
                composer.a0(1671442646);
                SynotroComponents.pillButton(label, click(onClick), actualModifier, color, true, composer, 0, 0x10);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionButtonContent(label, click(onClick), actualModifier, color, actualFilled, 0, defaults);
        }
    }

    /** A row that opens something: its text, tappable as a whole. */
    public static final void actionRow(String text, kotlin.jvm.functions.Function0 action,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(action, "action");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(1539529488);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.pillButton(text + "  \u203a", click(action), androidx.compose.foundation.layout.c_2.a,
                    AppColors.textPrimary(), true, composer, 0, 0x18);
        } else {
            composer.V();
        }
        restart(composer, c -> actionRow(text, action, c, u0.w_2.F(changed | 1)));
    }

    /** A row of two actions: "More" runs the first, "Close" the second. */
    public static final void actionRow(l8.a_2 first, l8.a_2 second, u0.p_2 composer, int changed) {
        composer.b0(-1192530742);
        int dirty = changed | (composer.i(first) ? 4 : 2) | (composer.i(second) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            SynotroComponents.pillButton(g6.xa.a(app.synotro.R.string.more, composer), first, null, 0L, true, composer, 0, 28);
            SynotroComponents.pillButton(g6.xa.a(app.synotro.R.string.close, composer), second, null, 0L, true, composer, 0, 28);
        } else {
            composer.V();
        }
        restart(composer, c -> actionRow(first, second, c, u0.w_2.F(changed | 1)));
    }

    /**
     * The map screen's tabs: one choice per item, labelled by the item, the open one selected;
     * picking one opens it. Defaults bit 8 takes no modifier.
     */
    public static final void MapTabs(MapTabsState tabsState, PhoneUiState uiState, java.util.List items, g1.r_2 modifier,
            u0.p_2 composer, int changed, int defaults) {
        composer.b0(-2017431651);
        if (composer.S(changed & 1, true)) {
            int open = tabsState.selectedIndex();
            int index = 0;
            for (Object item : items) {
                int tab = index++;
                choiceChip(0, String.valueOf(item), () -> {
                    tabsState.select(tab);
                    return Unit.INSTANCE;
                }, composer, tab == open);
            }
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentLambda6(tabsState, uiState, items, modifier, changed, defaults);
        }
    }

    /**
     * The option rows of the settings' app card: the speed unit, one choice per unit (labelled by
     * its symbol), the stored one selected; picking one stores it.
     */
    public static final void AppOptionsRows(PhoneUiState uiState, MainActions actions, u0.p_2 composer, int changed) {
        composer.b0(-1650287713);
        int dirty = changed | (composer.i(uiState) ? 4 : 2) | (composer.g(actions) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            app.marine.SpeedUnit stored = uiState.settings.speedUnit;
            for (app.marine.SpeedUnit unit : app.marine.SpeedUnit.values()) {
                String label = unit == app.marine.SpeedUnit.KN ? Localizer.getString("core.fmt.uz")
                        : unit == app.marine.SpeedUnit.KMH ? "km/h" : "m/s";
                choiceChip(0, label, () -> {
                    com.soldano.renlenor.phone.PhoneApp.Companion.get().settingsStore.u(prefs -> {
                        ((f4.b_2) prefs).e(app.marine.AnchorUtil.keySpeedUnit, unit.name());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, composer, unit == stored);
            }
        } else {
            composer.V();
        }
        restart(composer, c -> AppOptionsRows(uiState, actions, c, u0.w_2.F(changed | 1)));
    }

    /** One choice of a set, as a card: its label, in the accent colour while selected. */
    public static final void showLabeledCard(int changed, String label, kotlin.jvm.functions.Function0 onClick,
            u0.p_2 composer, boolean selected) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.b0(2068442643);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.pillButton(selected ? "\u2713 " + label : label, click(onClick), null,
                    selected ? AppColors.accent() : AppColors.textSecondary(), true, composer, 0, 0x14);
        } else {
            composer.V();
        }
        restart(composer, c -> showLabeledCard(u0.w_2.F(changed | 1), label, onClick, c, selected));
    }

    /** A line of a legend: a dot in the colour and the text beside it. */
    public static final void showLabeledRow(int changed, long color, String text, u0.p_2 composer) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.b0(77782478);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.colorDot(color, null, composer, 0);
            SynotroComponents.subtitle(text, color, null, composer, 0, 4);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextLambda(text, color, changed);
        }
    }

    /** A block under its name: the name as a caption, the content below it. */
    public static final void showLabeledContent(int changed, c1.g_2 content, String name, u0.p_2 composer) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(name, "name");
        composer.b0(64312765);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.caption(0, AppColors.textSecondary(), name, composer);
            content.invoke(composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new StringActionHandler(content, name, changed);
        }
    }

    /** The main button of a map page: filled in the accent colour. */
    public static final void mapActionButton(int changed, String label, kotlin.jvm.functions.Function0 onClick,
            app.runtime.UiComposer uiComposer, boolean enabled) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(1795521502);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.actionButton(label, click(onClick), androidx.compose.foundation.layout.c_2.a, 0L, 0L,
                    enabled, composer, 0, 0x18);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ModeActionInvoker2(label, enabled, onClick, changed, 1);
        }
    }

    /** The second button of a map page: outlined. */
    public static final void mapSecondaryButton(int changed, String label, kotlin.jvm.functions.Function0 onClick,
            app.runtime.UiComposer uiComposer, boolean enabled) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(739920798);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.pillButton(label, click(onClick), androidx.compose.foundation.layout.c_2.a, 0L, enabled,
                    composer, 0, 8);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ModeActionInvoker2(label, enabled, onClick, changed, 2);
        }
    }

    /** A setting that is on or off: its text and a switch. */
    public static final void showToggleRow(String text, boolean checked, l8.c_2 onToggle, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.b0(848404202);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.switchRow(text, null, checked, onToggle, composer, 0);
        } else {
            composer.V();
        }
        restart(composer, c -> showToggleRow(text, checked, onToggle, c, u0.w_2.F(changed | 1)));
    }

    /** A page's second title: 18 bold in the text colour. */
    public static final void TitleText2(String title, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.b0(1531388952);
        if (composer.S(changed & 1, true)) {
            r0.a6_2.b(title, null, AppColors.textPrimary(), g6.n0_2.d(18), u2.k_2.h, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262098);
        } else {
            composer.V();
        }
        restart(composer, c -> TitleText2(title, c, u0.w_2.F(changed | 1)));
    }

    /** A section's label: a caption in the secondary text colour. */
    public static final void sectionLabel(String text, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.b0(-549396842);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.caption(0, AppColors.textSecondary(), text, composer);
        } else {
            composer.V();
        }
        restart(composer, c -> sectionLabel(text, c, u0.w_2.F(changed | 1)));
    }

    /** A card holding one line of text about the map. */
    public static final void MapOverviewCard(String text, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.b0(-1657037236);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.cardContainer(null, 0L,
                    c1.m_2.d(268073543, new TextContent(text), composer), composer, 0x180, 3);
        } else {
            composer.V();
        }
        restart(composer, c -> MapOverviewCard(text, c, u0.w_2.F(changed | 1)));
    }

    /** onClick as the Function0 type the components take; null stays null. */
    private static l8.a_2 click(kotlin.jvm.functions.Function0 onClick) {
        return onClick == null || onClick instanceof l8.a_2 ? (l8.a_2) onClick : onClick::invoke;
    }

    /** Sets the restart block of the group just ended: it runs the composable again. */
    @SuppressWarnings("unchecked")
    private static void restart(u0.p_2 composer, java.util.function.Consumer<u0.p_2> body) {
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (c, ignored) -> {
                body.accept((u0.p_2) c);
                return Unit.INSTANCE;
            };
        }
    }

    /** An icon with its description, in the accent colour. */
    private static final class IconContent implements l8.e_2 {
        private final t1.f_2 icon;
        private final String description;

        IconContent(t1.f_2 icon, String description) {
            this.icon = icon;
            this.description = description;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            r0.x1_2.b(icon, description, null, AppColors.accent(), (u0.p_2) composer, 0, 4);
            return Unit.INSTANCE;
        }
    }

    /** One line of text inside a card. */
    private static final class TextContent implements l8.f_2 {
        private final String text;

        TextContent(String text) {
            this.text = text;
        }

        @Override
        public Object c(Object scope, Object composer, Object changed) {
            r0.a6_2.b(text, null, AppColors.textPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (u0.p_2) composer, 0, 0, 262138);
            return Unit.INSTANCE;
        }
    }

    /**
     * The map screen on its own, without MapPanel's layout around it: the selected tab's content.
     * enabled goes to the tab content as given.
     */
    public static final void MapScreen(PhoneUiState state, MainActions act, MapScreenState nav, MapLayerSettings prefs,
            boolean enabled, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        composer.b0(1276287867);
        if (composer.S(changed & 1, true)) {
            tabContent(state, act, nav, prefs, enabled, composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RouteActionHandler(state, act, nav, prefs, enabled, changed, 1);
        }
    }

    /** The colour of a readiness status: ok, caution or no. */
    public static final long toColor(app.marine.SafetyStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        switch (status) {
            case OK:
                return AppColors.statusOk();
            case CAUTION:
                return AppColors.statusWarn();
            default:
                return AppColors.statusAlert();
        }
    }

    /** The icon of a readiness status (a check, a warning, a stop sign) in its colour, size dp wide. */
    public static final void statusIcon(app.marine.SafetyStatus status, int size, u0.p_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(status, "status");
        composer.b0(-1972891732);
        if (composer.S(changed & 1, true)) {
            t1.f_2 icon = status == app.marine.SafetyStatus.OK ? Icons.CHECK
                    : status == app.marine.SafetyStatus.CAUTION ? Icons.WARNING : Icons.STOP;
            r0.x1_2.b(icon, status.name(), androidx.compose.foundation.layout.c_2.i(g1.o.a, size), toColor(status),
                    composer, 0, 0);
        } else {
            composer.V();
        }
        restart(composer, c -> statusIcon(status, size, c, u0.w_2.F(changed | 1), defaults));
    }

    /** A divider in the colour of a readiness status, thickness dp thick. */
    public static final void showColoredDivider(app.marine.SafetyStatus status, int thickness,
            app.runtime.UiComposer uiComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(status, "status");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(1997950817);
        if (composer.S(changed & 1, true)) {
            r0.c4_2.c(androidx.compose.foundation.layout.c_2.a, thickness, toColor(status), composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new WatchStatusContent(status, thickness, changed, defaults);
        }
    }

    /**
     * The anchoring suggestion: "looks like you are at anchor" with its reason, a button that
     * opens the start page for the spot, and Later / I'm in a marina. modifier is null from every caller.
     */
    public static final void showActionBar(anchor.Suggestion suggestion, MainActions act, g1.r_2 modifier,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        Intrinsics.checkNotNullParameter(act, "act");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-1925452776);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.cardContainer(modifier, AppColors.accentSurface(),
                    c1.m_2.d(751333884, new SuggestionContent(suggestion, act), composer), composer, 0x180,
                    modifier == null ? 1 : 0);
        } else {
            composer.V();
        }
        restart(composer, c -> showActionBar(suggestion, act, modifier, c, u0.w_2.F(changed | 1)));
    }

    /**
     * A chip: icon and title, tappable while enabled. Defaults bit 4 enables it, bit 8 gives it no
     * weight (weight is for the row it sits in and is kept for the restart only).
     */
    public static final void showIconChip(t1.f_2 icon, String title, boolean enabled, float weight, l8.a_2 onClick,
            u0.p_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.b0(-956950247);
        boolean on = (defaults & 4) != 0 || enabled;
        if (composer.S(changed & 1, true)) {
            r0.c4_2.e(null, onClick, on, null, null,
                    c1.m_2.d(1941280604, new ChipContent(icon, title, on), composer), composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentLambda(icon, title, on, weight, onClick, changed, defaults);
        }
    }

    /** The body of {@link #showActionBar}'s card. */
    private static final class SuggestionContent implements l8.f_2 {
        private final anchor.Suggestion suggestion;
        private final MainActions act;

        SuggestionContent(anchor.Suggestion suggestion, MainActions act) {
            this.suggestion = suggestion;
            this.act = act;
        }

        @Override
        public Object c(Object scope, Object composerArg, Object changedArg) {
            u0.p_2 composer = (u0.p_2) composerArg;
            TitleText(Localizer.getString("core.anchor.suggest"), composer, 0);
            if (suggestion.line != null) {
                composer.a0(2123306608);
                SynotroComponents.subtitle(suggestion.line, 0L, null, composer, 0, 6);
            } else {
                composer.a0(-1656899245);
            }
            composer.q(false);
            boolean startStale = composer.g(act);
            Object start = composer.P();
            if (startStale || start == u0.l_2.a) {
                start = (l8.a_2) () -> {
                    act.openStart();
                    return Unit.INSTANCE;
                };
                composer.j0(start);
            }
            SynotroComponents.actionButton(Localizer.getString("core.anchor.suggest_start"), (l8.a_2) start, null, 0L, 0L,
                    true, composer, 0, 0x3c);
            // Later and I'm in a marina.
            new CheckOptionsLambda(act, 4).invoke(composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** The inside of a chip: its icon and title. */
    private static final class ChipContent implements l8.e_2 {
        private final t1.f_2 icon;
        private final String title;
        private final boolean enabled;

        ChipContent(t1.f_2 icon, String title, boolean enabled) {
            this.icon = icon;
            this.title = title;
            this.enabled = enabled;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            u0.p_2 composer = (u0.p_2) composerArg;
            long color = enabled ? AppColors.textPrimary() : AppColors.textDisabled();
            if (icon != null) {
                composer.a0(1421405406);
                r0.x1_2.b(icon, null, null, color, composer, 0, 4);
            } else {
                composer.a0(-356153926);
            }
            composer.q(false);
            r0.a6_2.b(title, null, color, g6.n0_2.d(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262130);
            return Unit.INSTANCE;
        }
    }

    /** A depth or length kept in tenths of a metre, with its unit: 25 gives "2.5 m". */
    public static final String formatTenthsWithUnit(int tenths) {
        return String.format(Localizer.currentLocale(), "%.1f", tenths / 10.0)
                + Localizer.getString("phone.settings_screen.m");
    }

    /** A length in metres with two decimals and its unit, or "not set" without one. */
    public static final String formatOptionalValue(Double meters) {
        if (meters == null) {
            return Localizer.getString("core.shallow.not_set");
        }
        return String.format(Localizer.currentLocale(), "%.2f", meters) + Localizer.getString("phone.settings_screen.m");
    }

    /** The boat's draft as the boat card shows it (see {@link #formatOptionalValue}). */
    public static final String formatMeters(Double meters) {
        return formatOptionalValue(meters);
    }

    /**
     * The location gate: why the anchor watch needs the location and the one step that gets it
     * (turn location on, allow it, or allow it in the settings), or Later, which runs onClose.
     * Without a missing piece it closes at once.
     */
    public static final void LocationGateScreen(PhoneUiState state, MainActions act,
            kotlin.jvm.functions.Function0 onClose, app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-1841883606);
        if (composer.S(changed & 1, true)) {
            app.marine.LocationPermission status = state.perms.getStatus();
            if (status == null) {
                composer.a0(-2038403787);
                // Granted in the meantime: the gate goes by itself.
                u0.w_2.d(Boolean.TRUE, (l8.c_2) ignored -> {
                    onClose.invoke();
                    return new LocationGateDone();
                }, composer);
            } else {
                composer.a0(-1741605472);
                String button;
                app.marine.PermissionType step;
                switch (status) {
                    case SERVICES_OFF:
                        button = "core.location_gate.btn_settings";
                        step = app.marine.PermissionType.LOCATION_SETTINGS;
                        break;
                    case NOT_ASKED:
                        button = "core.location_gate.btn_allow";
                        step = null;
                        break;
                    case DENIED:
                        button = "core.location_gate.btn_settings";
                        step = app.marine.PermissionType.LOCATION_PERMISSION;
                        break;
                    default:
                        button = "core.location_gate.btn_allow";
                        step = null;
                        break;
                }
                l8.a_2 onStep = () -> {
                    if (step == null) {
                        act.requestLocationPermission();
                        onClose.invoke();
                    } else {
                        act.openSettings(step);
                    }
                    return Unit.INSTANCE;
                };
                l8.a_2 later = click(onClose);
                r0.c4_2.a(later,
                        c1.m_2.d(-94089163, new ButtonContent(Localizer.getString(button), onStep, true), composer),
                        null,
                        c1.m_2.d(-1315784410, new ButtonContent(Localizer.getString("core.location_gate.later"), later, false), composer),
                        null,
                        // The title and body by reason, in their own sizes and colours.
                        c1.m_2.d(1990685444, new LocationGate(status, 0), composer),
                        c1.m_2.d(582510152, new LocationGate(status, 1), composer),
                        AppColors.panel(), 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda2(state, act, click(onClose), changed, 0);
        }
    }

    /** Nothing to undo when the gate closes by itself. */
    private static final class LocationGateDone implements u0.e0_2 {
        @Override
        public void a() {
        }
    }

    /** A dialog's button: filled for the main step, plain text otherwise. */
    private static final class ButtonContent implements l8.e_2 {
        private final String text;
        private final l8.a_2 onClick;
        private final boolean filled;

        ButtonContent(String text, l8.a_2 onClick, boolean filled) {
            this.text = text;
            this.onClick = onClick;
            this.filled = filled;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            u0.p_2 composer = (u0.p_2) composerArg;
            if (filled) {
                SynotroComponents.actionButton(text, onClick, null, 0L, 0L, true, composer, 0, 0x3c);
            } else {
                SynotroComponents.textButton(0, text, onClick, composer, true);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The line of a data job that is running (importing, exporting), with Cancel while the job can
     * be stopped. Nothing without a job.
     */
    public static final void OptionalLabel(app.data2.UiState data, MainActions act, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(act, "act");
        composer.b0(1651328037);
        if (composer.S(changed & 1, true)) {
            String busy = data.busy;
            if (busy != null) {
                composer.a0(-63411918);
                SynotroComponents.subtitle(busy, AppColors.textSecondary(), null, composer, 0, 4);
                if (data.cancellable) {
                    composer.a0(699898584);
                    boolean cancelStale = composer.g(act);
                    Object cancel = composer.P();
                    if (cancelStale || cancel == u0.l_2.a) {
                        cancel = new c.h0_2(0, act, MainActions.class, "cancelData", "cancelData()V", 0, 0, 25);
                        composer.j0(cancel);
                    }
                    SynotroComponents.pillButton(g6.xa.a(app.synotro.R.string.cancel, composer), (l8.a_2) cancel, null,
                            0L, true, composer, 0, 0x1c);
                } else {
                    composer.a0(-1829152852);
                }
                composer.q(false);
            } else {
                composer.a0(-276400731);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenLambda(data, act, changed, 0);
        }
    }

    /**
     * The alarm that is ringing (the anchor dragging, no position, the battery), with the button
     * that silences it. Nothing while no alarm rings or it is silenced (silencedUntil after now).
     */
    public static final void silenceBanner(app.marine.WatchState watch, long now, kotlin.jvm.functions.Function0 onSilence,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(watch, "watch");
        Intrinsics.checkNotNullParameter(onSilence, "onSilence");
        composer.b0(-1213825857);
        if (composer.S(changed & 1, true)) {
            app.marine.TrackingState alarm = watch.alarm;
            if (alarm != null && alarm != app.marine.TrackingState.NONE && watch.silencedUntil <= now) {
                composer.a0(1017107327);
                String text;
                switch (alarm) {
                    case DRAGGING:
                        text = g6.xa.a(app.synotro.R.string.alarm_drag, composer);
                        break;
                    case GPS_LOST:
                        text = g6.xa.a(app.synotro.R.string.alarm_gps, composer);
                        break;
                    default:
                        text = g6.xa.a(app.synotro.R.string.anchor_silence_bat, composer);
                        break;
                }
                String button = g6.xa.a(alarm == app.marine.TrackingState.BATTERY ? app.synotro.R.string.silence_short
                        : app.synotro.R.string.anchor_silence, composer);
                SynotroComponents.cardContainer(null, AppColors.danger(),
                        c1.m_2.d(59032917, new BannerContent(text, button, click(onSilence)), composer),
                        composer, 0x180, 1);
            } else {
                composer.a0(1381696236);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.flow.DispatchLambda(watch, now, onSilence, changed, 2);
        }
    }

    /**
     * The official warnings in force at now (epoch milliseconds) for the subscribed area, each as
     * its card.
     */
    public static final void renderWarnings(PhoneUiState state, long now, MainActions act,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(871646469);
        if (composer.S(changed & 1, true)) {
            long nowMin = now / 60000L;
            java.util.List warnings = state.warnings.list;
            composer.a0(1786097040);
            if (warnings != null) {
                for (Object item : warnings) {
                    app.marine.OfficialWarning warning = (app.marine.OfficialWarning) item;
                    if (warning.endMin > 0L && warning.endMin < nowMin) {
                        continue;
                    }
                    renderAlertCard(warning, null, levelColor(warning.level), composer, 0);
                }
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.flow.DispatchLambda(state, now, act, changed, 3);
        }
    }

    /**
     * One official warning as a card: its event, the time it is in force, the area (only for a
     * warning of a nearby area, named by areaName) and its text, with a stripe in tint.
     */
    public static final void renderAlertCard(app.marine.OfficialWarning warning, String areaName, long tint,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(warning, "warning");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-1383567953);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.cardContainer(null, 0L,
                    c1.m_2.d(1973434554, new WarningContent(warning, areaName, tint), composer), composer,
                    0x180, 3);
        } else {
            composer.V();
        }
        restart(composer, c -> renderAlertCard(warning, areaName, tint, c, u0.w_2.F(changed | 1)));
    }

    /** The colour of a warning level: 1 yellow, 2 orange, 3 red. */
    private static long levelColor(int level) {
        return level >= 3 ? AppColors.danger() : level == 2 ? AppColors.warning() : AppColors.caution();
    }

    /** The body of {@link #renderAlertCard}. */
    private static final class WarningContent implements l8.f_2 {
        private final app.marine.OfficialWarning warning;
        private final String areaName;
        private final long tint;

        WarningContent(app.marine.OfficialWarning warning, String areaName, long tint) {
            this.warning = warning;
            this.areaName = areaName;
            this.tint = tint;
        }

        @Override
        public Object c(Object scope, Object composerArg, Object changed) {
            u0.p_2 composer = (u0.p_2) composerArg;
            r0.c4_2.c(androidx.compose.foundation.layout.c_2.a, 3.0F, tint, composer, 0);
            String title = warning.event != null && !warning.event.isEmpty() ? warning.event : warning.typeRu;
            r0.a6_2.b(title == null ? "" : title, null, levelColor(warning.level), g6.n0_2.d(16), u2.k_2.h, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262098);
            String from = formatDateTime(warning.startMin * 60L);
            String period = warning.endMin > 0L ? from + " \u2013 " + formatDateTime(warning.endMin * 60L) : from;
            SynotroComponents.subtitle(areaName != null ? areaName + "  \u00b7  " + period : period, 0L, null, composer,
                    0, 6);
            if (warning.text != null && !warning.text.isEmpty()) {
                composer.a0(-1780488823);
                r0.a6_2.b(warning.text, null, AppColors.textPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138);
            } else {
                composer.a0(-729082733);
            }
            composer.q(false);
            return Unit.INSTANCE;
        }
    }

    /** A banner's text and its one button. */
    private static final class BannerContent implements l8.f_2 {
        private final String text;
        private final String button;
        private final l8.a_2 onClick;

        BannerContent(String text, String button, l8.a_2 onClick) {
            this.text = text;
            this.button = button;
            this.onClick = onClick;
        }

        @Override
        public Object c(Object scope, Object composerArg, Object changed) {
            u0.p_2 composer = (u0.p_2) composerArg;
            r0.a6_2.b(text, null, AppColors.onAccent(), g6.n0_2.d(16), u2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262098);
            SynotroComponents.pillButton(button, onClick, null, AppColors.onAccent(), true, composer, 0, 0x14);
            return Unit.INSTANCE;
        }
    }

    /**
     * The weather window of the readiness page: its summary in the colour of its level, and,
     * when onAction is given, a button to the forecast it comes from.
     */
    public static final void showWindow(PhoneUiState state, kotlin.jvm.functions.Function0 onAction,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-670321478);
        if (composer.S(changed & 1, true)) {
            app.marine.Summary window = state.ready.window;
            sectionLabel(Localizer.getString("core.ready.window"), composer, 0);
            if (window != null) {
                composer.a0(-1862549995);
                app.marine.SafetyStatus[] levels = app.marine.SafetyStatus.values();
                long color = toColor(levels[Math.max(0, Math.min(levels.length - 1, window.level))]);
                r0.a6_2.b(window.text, null, color, g6.n0_2.d(16), u2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262098);
            } else {
                composer.a0(80139502);
                SynotroComponents.subtitle(Localizer.getString("core.ready.forecast_none"), 0L, null, composer, 0, 6);
            }
            composer.q(false);
            if (onAction != null) {
                composer.a0(1257108714);
                SynotroComponents.pillButton(Localizer.getString("core.ready.forecast"), click(onAction), null, 0L, true,
                        composer, 0, 0x1c);
            } else {
                composer.a0(-1792573894);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionHandler(state, onAction, changed, 0);
        }
    }

    /**
     * The readiness in short, as a card (ScreenSection's readiness card): the status icon,
     * "Readiness", the headline of the level and the checks that are not ok. With onOpen the card
     * opens the readiness page.
     */
    public static final void showReadyCard(PhoneUiState state, kotlin.jvm.functions.Function0 onOpen,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(1168712231);
        if (composer.S(changed & 1, true)) {
            g1.r_2 modifier = onOpen == null ? g1.o.a
                    : androidx.compose.foundation.a_2.d(15, g1.o.a, null, click(onOpen), false);
            app.data2.ReadyUi ready = state.ready;
            app.marine.SafetyStatus level = ready.level == null ? app.marine.SafetyStatus.CAUTION : ready.level;
            SynotroComponents.cardContainer(modifier, 0L,
                    c1.m_2.d(80024378, new ScreenSection(level, click(onOpen), ready, 11), composer),
                    composer, 0x180, 2);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionHandler(state, onOpen, changed, 2);
        }
    }

    /**
     * One ship of the list as a card: its name, and how close it comes and when. A ship that
     * comes too close is red; with the marina mode on the others are muted. The selected ship is
     * marked.
     */
    public static final void ShipInfoCard(app.marine.ShipRow row, boolean selected, boolean marinaOn, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(row, "row");
        composer.b0(1883103935);
        if (composer.S(changed & 1, true)) {
            long color = row.danger ? AppColors.danger() : selected ? AppColors.accentSurface() : 0L;
            SynotroComponents.cardContainer(null, color,
                    c1.m_2.d(-1375680756, new ShipContent(row, selected, marinaOn), composer), composer, 0x180,
                    color == 0L ? 3 : 1);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleContent2(row, selected, marinaOn, changed);
        }
    }

    /** A value under its label (the key's text, or its string resource when the key is an int). */
    public static final void showDataSummary(String value, Object key, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        composer.b0(-384025646);
        if (composer.S(changed & 1, true)) {
            String label = key instanceof Integer ? g6.xa.a((Integer) key, composer) : String.valueOf(key);
            SynotroComponents.keyValueRow(label, value, 0L, null, composer, 0, 0xc);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new KeyValueAction(changed, 0, key, value);
        }
    }

    /** A column of a page's content, 12 apart. Defaults bit 1 makes it fill the width. */
    public static final void ContentColumn(g1.r_2 modifier, c1.g_2 content, u0.p_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.b0(97862792);
        g1.r_2 actual = (defaults & 1) != 0 || modifier == null ? androidx.compose.foundation.layout.c_2.a : modifier;
        if (composer.S(changed & 1, true)) {
            // The content is a column's (RouteCard takes the column scope).
            layout(z.t_2.a(z.i.g(12), g1.c_2.p, composer, 0), actual, () -> content.c(z.v_2.a, composer, 6), composer);
        } else {
            composer.V();
        }
        restart(composer, c -> ContentColumn(actual, content, c, u0.w_2.F(changed | 1), 0));
    }

    /** A box around content. Defaults bit 1 takes no modifier. */
    public static final void ContentFrame(g1.r_2 modifier, c1.g_2 content, u0.p_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.b0(888301701);
        g1.r_2 actual = (defaults & 1) != 0 || modifier == null ? g1.o.a : modifier;
        if (composer.S(changed & 1, true)) {
            layout(z.n_2.d(g1.c_2.d, false), actual, () -> content.invoke(composer, 0), composer);
        } else {
            composer.V();
        }
        restart(composer, c -> ContentFrame(actual, content, c, u0.w_2.F(changed | 1), 0));
    }

    /** Items in rows that wrap: hGap between items, vGap between rows. */
    public static final void showSizedContent(g1.r_2 modifier, float hGap, float vGap, c1.g_2 content,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.b0(1506211579);
        if (composer.S(changed & 1, true)) {
            z.c_2.b(modifier, z.i.g(hGap), z.i.g(vGap), null, 0, 0, content, composer, 0, 0x38);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SectionLambda(modifier, hGap, vGap, content, changed);
        }
    }

    /** Emits a layout node with the measure policy and modifier; body fills it. */
    private static void layout(Object policy, g1.r_2 modifier, Runnable body, u0.p_2 composer) {
        int keyHash = Long.hashCode(composer.T);
        u0.i1_2 localMap = composer.m();
        g1.r_2 materialized = g1.a_2.c(modifier, composer);
        composer.c0();
        if (composer.S) {
            composer.l(f2.j_2.b);
        } else {
            composer.m0();
        }
        u0.w_2.D(policy, f2.j_2.f, composer);
        u0.w_2.D(localMap, f2.j_2.e, composer);
        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
            o4.a_2.s(keyHash, composer, keyHash, f2.j_2.g);
        }
        u0.w_2.D(materialized, f2.j_2.d, composer);
        body.run();
        composer.q(true);
    }

    /** The body of {@link #ShipInfoCard}. */
    private static final class ShipContent implements l8.f_2 {
        private final app.marine.ShipRow row;
        private final boolean selected;
        private final boolean marinaOn;

        ShipContent(app.marine.ShipRow row, boolean selected, boolean marinaOn) {
            this.row = row;
            this.selected = selected;
            this.marinaOn = marinaOn;
        }

        @Override
        public Object c(Object scope, Object composerArg, Object changed) {
            u0.p_2 composer = (u0.p_2) composerArg;
            long color = row.danger ? AppColors.onAccent() : marinaOn ? AppColors.textMuted() : AppColors.textPrimary();
            String name = row.target.displayName();
            r0.a6_2.b(selected ? "\u25b6 " + name : name, null, color, g6.n0_2.d(16), u2.k_2.h, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 262098);
            app.marine.ClosestApproach cpa = row.cpa;
            if (cpa != null) {
                composer.a0(-2069671279);
                java.util.Locale locale = Localizer.currentLocale();
                String line = g6.xa.a(app.synotro.R.string.ship_cpa, composer) + ": "
                        + String.format(locale, "%.2f", cpa.cpaM / 1852.0) + " NM, "
                        + String.format(locale, "%.0f", cpa.tcpaMin) + " min";
                SynotroComponents.subtitle(line, color, null, composer, 0, 4);
            } else {
                composer.a0(1917789201);
            }
            composer.q(false);
            return Unit.INSTANCE;
        }
    }

    /** The hours ahead that the map screen's weather card shows (its slider's value). */
    public static final double weatherHoursAhead(MapScreenState nav) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        return ((Number) nav.weatherHoursAhead.getValue()).doubleValue();
    }

    /**
     * A choice with a number: the title with the count, the subtitle below it; a tap hands the
     * count to onSelect. Defaults bit 8 enables it.
     */
    public static final void showActionButton(String title, String subtitle, int count, boolean enabled,
            kotlin.jvm.functions.Function1 onSelect, app.runtime.UiComposer uiComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(86567862);
        boolean on = (defaults & 8) != 0 || enabled;
        if (composer.S(changed & 1, true)) {
            boolean selectStale = composer.i(onSelect) | composer.e(count);
            Object select = composer.P();
            if (selectStale || select == u0.l_2.a) {
                select = (l8.a_2) () -> {
                    onSelect.invoke(count);
                    return Unit.INSTANCE;
                };
                composer.j0(select);
            }
            SynotroComponents.pillButton(title + "  " + count, (l8.a_2) select, null, 0L, on, composer, 0, 0xc);
            if (subtitle != null) {
                composer.a0(-1697460223);
                SynotroComponents.subtitle(subtitle, 0L, null, composer, 0, 6);
            } else {
                composer.a0(1859291538);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RouteDialogAction(title, subtitle, count, on, onSelect, changed, defaults);
        }
    }

    /**
     * The map's tool column, padding from the edge: the layers button (onClick) and zoom in and
     * out, which move the map screen's zoom by one step. In a wide window the panel button
     * (MapStateAction 5) closes the open page or shows or hides the Instruments panel. Defaults bit 8
     * takes a padding of 8.
     */
    public static final void MapToolbar(PhoneUiState state, MapScreenState nav, MapLayerSettings prefs, float padding,
            l8.a_2 onClick, u0.p_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.b0(2119740852);
        float actualPadding = (defaults & 8) != 0 ? 8.0F : padding;
        if (composer.S(changed & 1, true)) {
            g1.r_2 modifier = androidx.compose.foundation.layout.a_2.i(g1.o.a, actualPadding);
            layout(z.t_2.a(z.i.g(8), g1.c_2.p, composer, 0), modifier, () -> {
                showIconButton(Icons.LAYERS, g6.xa.a(app.synotro.R.string.map_layers, composer), onClick, composer, 0);
                boolean zoomInStale = composer.i(nav);
                Object zoomIn = composer.P();
                if (zoomInStale || zoomIn == u0.l_2.a) {
                    zoomIn = (l8.a_2) () -> {
                        nav.zoom.g(Math.min(20.0, (Double) nav.zoom.getValue() + 1.0));
                        return Unit.INSTANCE;
                    };
                    composer.j0(zoomIn);
                }
                showIconButton(Icons.ZOOM_IN, "+", (l8.a_2) zoomIn, composer, 0);
                boolean zoomOutStale = composer.i(nav);
                Object zoomOut = composer.P();
                if (zoomOutStale || zoomOut == u0.l_2.a) {
                    zoomOut = (l8.a_2) () -> {
                        nav.zoom.g(Math.max(1.0, (Double) nav.zoom.getValue() - 1.0));
                        return Unit.INSTANCE;
                    };
                    composer.j0(zoomOut);
                }
                showIconButton(Icons.ZOOM_OUT, "\u2212", (l8.a_2) zoomOut, composer, 0);
                if (((WindowSize) composer.k(CardsKt.LocalWindowSize)).isExpandedWidth()) {
                    composer.a0(2119740853);
                    showIconButton(Icons.INSTR, g6.xa.a(app.synotro.R.string.tab_instruments, composer),
                            new MapStateAction(5, nav, prefs), composer, 0);
                } else {
                    composer.a0(2119740854);
                }
                composer.q(false);
            }, composer);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RegionContent(state, nav, prefs, actualPadding, onClick, changed, defaults);
        }
    }

    /**
     * The map's weather layer as a card (ForecastCardContent): play or pause, the layer's name, when
     * the field was loaded (stale), the spinner while loading, the time shown, the 0-47 h slider
     * (slider) and the error below.
     */
    public static final void showWeatherCard(app.marine.MarkerKind kind, double hoursAhead, StateDisposer slider, boolean playing,
            kotlin.jvm.functions.Function0 toggle, boolean loading, String error, String stale, long wallMillis,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(toggle, "toggle");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(1829127847);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1167536607,
                    new ForecastCardContent(hoursAhead, slider, kind, error, click(toggle), loading, wallMillis, playing, stale),
                    composer), composer, 0x180, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RouteMapContent(kind, hoursAhead, slider, playing, click(toggle), loading, error, stale, wallMillis,
                    changed);
        }
    }

    /** A title in bold and lines of secondary text below it. */
    private static final class LinesContent implements l8.f_2 {
        private final String title;
        private final java.util.List<String> lines;

        LinesContent(String title, java.util.List<String> lines) {
            this.title = title;
            this.lines = lines;
        }

        @Override
        public Object c(Object scope, Object composerArg, Object changed) {
            u0.p_2 composer = (u0.p_2) composerArg;
            r0.a6_2.b(title, null, AppColors.textPrimary(), g6.n0_2.d(16), u2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262098);
            for (String line : lines) {
                SynotroComponents.subtitle(line, 0L, null, composer, 0, 6);
            }
            return Unit.INSTANCE;
        }
    }

    // ---- Pages of the map screen's stack ----

    /**
     * A page of the map screen's stack: rightPanel with the title and the content, its close
     * button dropping the page (EventDispatcher's code back, one that removes the last page).
     */
    private static void page(String title, MapScreenState nav, int back, c1.g_2 content, u0.p_2 composer) {
        boolean onBackStale = composer.i(nav);
        Object onBack = composer.P();
        if (onBackStale || onBack == u0.l_2.a) {
            onBack = new EventDispatcher(nav, back);
            composer.j0(onBack);
        }
        rightPanel(title, (Function0) onBack, null, false, content, composer, 24576, 12);
    }

    /**
     * The readiness page: the verdict with its headline, the checks, the limits with the help that
     * opens them (HelpScreen), the alerts and the saved passage (ScreenContentLambda's readiness
     * body, kind 12).
     */
    public static final void ReadyScreen(PhoneUiState state, MainActions act, MapScreenState nav, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(429693940);
        if (composer.S(changed & 1, true)) {
            page(Localizer.getString("core.ready.title"), nav, 7,
                    c1.m_2.d(977739707, new ScreenContentLambda(state.ready, state, nav, act, 12), composer), composer);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenDelegateLambda(state, act, nav, changed, 9);
        }
    }

    /**
     * The readiness card of the readiness page: the status, its headline and the checks that are
     * not ok, then the note that the skipper decides.
     */
    public static final void showTitle(PhoneUiState state, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.b0(2011705241);
        if (composer.S(changed & 1, true)) {
            app.data2.ReadyUi ready = state.ready;
            app.marine.SafetyStatus level = ready.level == null ? app.marine.SafetyStatus.CAUTION : ready.level;
            SynotroComponents.cardContainer(null, 0L,
                    c1.m_2.d(498664805, new ScreenSection(level, null, ready, 11), composer), composer, 0x180, 3);
            SynotroComponents.subtitle(Localizer.getString("core.ready.footer"), 0L, null, composer, 0, 6);
        } else {
            composer.V();
        }
        restart(composer, c -> showTitle(state, c, u0.w_2.F(changed | 1)));
    }

    /** The saved passage of the readiness page, as its card (ScreenSection's passage card). */
    public static final void passageSection(PhoneUiState state, MainActions act, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        composer.b0(-95348513);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.cardContainer(null, 0L,
                    c1.m_2.d(619453437, new ScreenSection(state.ready, state, act, 10), composer), composer,
                    0x180, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorLambda2(state, act, changed, 2);
        }
    }

    /**
     * The limits of the weather window: wind, gusts, waves, the shortest wave period and the
     * window's length, each a stepper that stores the changed limits, and Reset.
     */
    public static final void LimitsScreen(PhoneUiState state, MainActions act, MapScreenState nav, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-436633201);
        if (composer.S(changed & 1, true)) {
            page(Localizer.getString("core.wxh.limits_edit"), nav, 8,
                    c1.m_2.d(994656085, new LimitsContent(state.settings.goLimits, act), composer), composer);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenDelegateLambda(state, act, nav, changed, 8);
        }
    }

    /** The boat page: the boat's section of the anchor cards. */
    public static final void showBoatScreen(PhoneUiState state, MainActions act, MapScreenState nav, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(758209970);
        if (composer.S(changed & 1, true)) {
            page(Localizer.getString("core.anchor.boat_custom"), nav, 13,
                    c1.m_2.d(721929401, new ScreenDelegateLambda(state, act, nav, 0, 0), composer), composer);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenDelegateLambda(state, act, nav, changed, 13);
        }
    }

    /**
     * The anchor tab as a page: the top of the tab (the demo badge, the position card or the
     * actions to set the anchor) and the status with its tiles and the link to the watch.
     */
    public static final void showAnchorTab(PhoneUiState state, MainActions act, MapScreenState nav, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(1623764909);
        if (composer.S(changed & 1, true)) {
            new ScreenContent3(state, act, nav, 2).invoke(composer, 0);
            new ScreenContent3(state, act, nav, 4).invoke(composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenDelegateLambda(state, act, nav, changed, 14);
        }
    }

    /** The body of {@link #LimitsScreen}. */
    private static final class LimitsContent implements l8.e_2 {
        private final app.marine.GoLimits limits;
        private final MainActions act;

        LimitsContent(app.marine.GoLimits limits, MainActions act) {
            this.limits = limits;
            this.act = act;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            u0.p_2 composer = (u0.p_2) composerArg;
            java.util.Locale locale = Localizer.currentLocale();
            SynotroComponents.subtitle(Localizer.getString("core.wxh.limits_help"), 0L, null, composer, 0, 6);
            limit("core.wxh.limit_wind", limits.windKn, app.marine.SettingsRanges.goWind,
                    Localizer.getString("core.wxh.kn", String.format(locale, "%.0f", limits.windKn)), 1, composer);
            limit("core.wxh.limit_gust", limits.gustKn, app.marine.SettingsRanges.goGust,
                    Localizer.getString("core.wxh.kn", String.format(locale, "%.0f", limits.gustKn)), 2, composer);
            limit("core.wxh.limit_wave", limits.waveM, app.marine.SettingsRanges.goWave,
                    String.format(locale, "%.1f", limits.waveM) + Localizer.getString("phone.settings_screen.m"), 3,
                    composer);
            limit("core.wxh.limit_period", limits.minPeriodS, app.marine.SettingsRanges.goPeriod,
                    Localizer.getString("core.wxh.sec", String.format(locale, "%.0f", limits.minPeriodS)), 4, composer);
            limit("core.wxh.limit_hours", limits.minHours, app.marine.SettingsRanges.goHours,
                    Localizer.getString("core.wxh.hours", limits.minHours), 0, composer);
            boolean resetStale = composer.g(act);
            Object reset = composer.P();
            if (resetStale || reset == u0.l_2.a) {
                reset = (l8.a_2) () -> {
                    act.setSelectedItem(app.marine.GoLimits.DEFAULT_LIMITS);
                    return Unit.INSTANCE;
                };
                composer.j0(reset);
            }
            SynotroComponents.pillButton(Localizer.getString("core.wxh.limits_reset"), (l8.a_2) reset, null, 0L, true,
                    composer, 0, 0x1c);
            return Unit.INSTANCE;
        }

        /** One limit's stepper; SettingUpdater's kind picks the limit a change goes to. */
        private void limit(String label, double value, app.marine.Limit range, String text, int kind, u0.p_2 composer) {
            boolean onChangeStale = composer.g(act) | composer.i(limits);
            Object onChange = composer.P();
            if (onChangeStale || onChange == u0.l_2.a) {
                SettingUpdater updater = new SettingUpdater(act, limits, kind);
                onChange = (l8.c_2) updater::invoke;
                composer.j0(onChange);
            }
            SynotroComponents.sliderField(Localizer.getString(label), value, range, text, 0.0, (l8.c_2) onChange, composer, 0);
        }
    }

    /**
     * Stores dest as the stop a picker page was opened for and closes the picker: a points
     * selection with a pick fills that slot of the route builder's stops; any other page fills
     * the first empty slot, or adds a stop when none is empty.
     */
    public static final void storePhoneSetting(AnchorKey page, MapScreenState nav, Destination dest) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(dest, "dest");
        e1.w_2 stops = nav.history;
        Integer pick = page instanceof PointsSelection ? ((PointsSelection) page).pick : null;
        if (pick != null && pick >= 0 && pick < stops.size()) {
            stops.set(pick, dest);
        } else {
            int empty = stops.indexOf(null);
            if (empty >= 0) {
                stops.set(empty, dest);
            } else {
                stops.add(dest);
            }
        }
        nav.setQuery(null);
        nav.removeLastItem();
    }

    /**
     * A tap on a point of a list: while a stop is being picked (selection) and the point can be
     * routed to, it becomes that stop; otherwise its page opens.
     */
    public static final void applyPhoneSetting(boolean routable, MapScreenState nav, PointsSelection selection,
            PlaceItem place) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(place, "place");
        if (selection != null && routable) {
            storePhoneSetting(selection, nav, new Destination(place.displayName(), place.kind.key(), place.position));
        } else {
            nav.addItem(new Place2(toShipDetails(place)));
        }
    }

    /** What the place page of a point from a list shows: its name, kind, position and contacts. */
    public static final app.data2.PlaceRef toShipDetails(PlaceItem place) {
        Intrinsics.checkNotNullParameter(place, "place");
        // Defaults bit 0x40: the place does not come from a tap on the map.
        return new app.data2.PlaceRef(place.displayName(), place.kind.key(), place.position, place.pointId, place.vhf,
                place.phone, 0x40);
    }

    /**
     * One way of making the passage as a card: the mode, distance and time, and its note; a tap
     * runs onChoose. The chosen one is tinted; one that was not found is muted.
     */
    public static final void RouteInfoCard(app.marine.Passage passage, boolean chosen, l8.a_2 onChoose,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(passage, "passage");
        Intrinsics.checkNotNullParameter(onChoose, "onChoose");
        composer.b0(1209931606);
        if (composer.S(changed & 1, true)) {
            g1.r_2 modifier = androidx.compose.foundation.a_2.d(15, g1.o.a, null, onChoose, false);
            java.util.ArrayList<String> lines = new java.util.ArrayList<>();
            if (passage.ok) {
                double nm = passage.totalDistance() / 1852.0;
                long minutes = Math.round(passage.totalTime() / 60.0);
                lines.add(Localizer.getString("core.units.nm_fraction", String.format(Localizer.currentLocale(), "%.1f", nm))
                        + "  \u00b7  " + String.format(Localizer.currentLocale(), "%d:%02d", minutes / 60, minutes % 60));
            }
            if (passage.note != null && !passage.note.isEmpty()) {
                lines.add(passage.note);
            } else if (!passage.ok) {
                lines.add(Localizer.getString("core.route_planner.marshrut_ne_nayden"));
            }
            SynotroComponents.cardContainer(modifier, chosen ? AppColors.accentSurface() : 0L,
                    c1.m_2.d(550745978, new LinesContent(Localizer.getString(passage.mode.labelKey), lines),
                            composer),
                    composer, 0x180, chosen ? 0 : 2);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.anchor.ComposableActionLambda(passage, chosen, onChoose, changed);
        }
    }

    /**
     * The restore question for a backup made at time: "restore the backup of ...?", what a
     * restore replaces (count items; replace for a full restore, otherwise the message why it
     * cannot), with the hold-to-restore button running onRestore; Cancel and a tap beside it run
     * onDismiss.
     */
    public static final void RestoreDialog(long time, boolean replace, String message, int count, l8.a_2 onRestore,
            l8.a_2 onDismiss, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onRestore, "onRestore");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.b0(-1531953946);
        if (composer.S(changed & 1, true)) {
            r0.c4_2.a(onDismiss,
                    c1.m_2.d(913692282,
                            new RestoreDialogContent(g6.xa.a(app.synotro.R.string.cancel, composer), onDismiss, true, 0),
                            composer),
                    null, null, null,
                    c1.m_2.d(-122968588, new RestoreQueueContent(time), composer),
                    c1.m_2.d(-1870565419, new RestoreDialogContent(replace, count, onRestore, message), composer),
                    AppColors.panel(), 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionButtonContent(time, replace, message, count, onRestore, onDismiss, changed);
        }
    }

    /**
     * The chart region at a point of the map: its name and whether its chart is downloaded, online
     * or still being looked up, and when a newer version exists. Outside every region the online
     * maps are used. zoom is the map's and is kept for the restart.
     */
    public static final void showRegionStatus(PhoneUiState state, MainActions act, LatLon point, double zoom,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(461696307);
        if (composer.S(changed & 1, true)) {
            app.marine.Region2 region = state.closestRegion(point);
            if (point == null) {
                composer.a0(814954167);
                SynotroComponents.subtitle(Localizer.getString("core.regions.no_position"), 0L, null, composer, 0, 6);
            } else if (region == null) {
                composer.a0(-1183014836);
                SynotroComponents.subtitle(Localizer.getString("core.regions.everywhere"), 0L, null, composer, 0, 6);
            } else {
                composer.a0(674033616);
                r0.a6_2.b(Localizer.getString("core.regions.is_catalog", region.title), null, AppColors.textPrimary(),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                Boolean online = state.regionOnline(point);
                String status = online == null ? "core.regions.checking"
                        : state.chartLayers(point).pack && !state.hasNewerRegion(point) ? "core.regions.offline_now"
                        : "core.regions.everywhere";
                SynotroComponents.subtitle(Localizer.getString(status), 0L, null, composer, 0, 6);
                if (state.hasNewerRegion(point)) {
                    composer.a0(1471726678);
                    r0.c4_2.f(new ClickAction(act, region, 7), null, false, null, null, null, null,
                            ComposableSingletons.updateLabel, composer, 805306368, 510);
                } else {
                    composer.a0(-480150328);
                }
                composer.q(false);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MapPanelContent(state, act, point, zoom, changed, 0);
        }
    }

    /**
     * The icon of a tab in the tab bar; the ships tab carries the number of ships that come too
     * close, the anchor tab a dot while the anchor watch runs.
     */
    public static final void ChartTypePanel(ChartType tab, PhoneUiState state, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(state, "state");
        composer.b0(407672061);
        if (composer.S(changed & 1, true)) {
            t1.f_2 icon = tab == ChartType.ANCHOR ? Icons.ANCHOR : tab == ChartType.MAP ? Icons.MAP : Icons.SHIPS;
            r0.x1_2.b(icon, tab.name().toLowerCase(java.util.Locale.ROOT), null, 0L, composer, 0, 12);
            int badge = tab == ChartType.SHIPS ? state.activeRowCount() : 0;
            if (badge > 0) {
                composer.a0(1023763844);
                r0.a6_2.b(String.valueOf(badge), null, AppColors.danger(), g6.n0_2.d(11), u2.k_2.h, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262098);
            } else if (tab == ChartType.ANCHOR && state.anchor.active) {
                composer.a0(47146862);
                SynotroComponents.colorDot(AppColors.statusOk(), null, composer, 0);
            } else {
                composer.a0(-1577303255);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ButtonLambda(tab, state, changed);
        }
    }

    /** The title of a section of a card: a caption in the secondary text colour. */
    public static final void SectionTitle(String title, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.b0(-488624659);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.caption(0, AppColors.textSecondary(), title, composer);
        } else {
            composer.V();
        }
        restart(composer, c -> SectionTitle(title, c, u0.w_2.F(changed | 1)));
    }

    /** One figure of a row of figures: its label small above, the value large below. */
    public static final void StatCell(String label, String value, g1.r_2 modifier, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.b0(-2112291307);
        if (composer.S(changed & 1, true)) {
            layout(z.t_2.a(z.i.c, g1.c_2.p, composer, 0), modifier == null ? g1.o.a : modifier, () -> {
                SynotroComponents.subtitle(label, 0L, null, composer, 0, 6);
                r0.a6_2.b(value, null, AppColors.textPrimary(), g6.n0_2.d(20), u2.k_2.h, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262098);
            }, composer);
        } else {
            composer.V();
        }
        restart(composer, c -> StatCell(label, value, modifier, c, u0.w_2.F(changed | 1)));
    }

    /** A choice that is on or off: a check box with its label; a tap hands onCheck the new state. */
    public static final void CheckRow(String label, boolean checked, l8.c_2 onCheck, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onCheck, "onCheck");
        composer.b0(-228139285);
        if (composer.S(changed & 1, true)) {
            boolean toggleStale = composer.i(onCheck) | composer.h(checked);
            Object toggle = composer.P();
            if (toggleStale || toggle == u0.l_2.a) {
                toggle = (l8.a_2) () -> {
                    onCheck.e(!checked);
                    return Unit.INSTANCE;
                };
                composer.j0(toggle);
            }
            SynotroComponents.pillButton((checked ? "\u2611 " : "\u2610 ") + label, (l8.a_2) toggle, null,
                    AppColors.textPrimary(), true, composer, 0, 0x14);
        } else {
            composer.V();
        }
        restart(composer, c -> CheckRow(label, checked, onCheck, c, u0.w_2.F(changed | 1)));
    }

    /** {@link #CheckRow} as the screen sections call it. */
    public static final void checkRow(String label, boolean checked, l8.c_2 onCheck, u0.p_2 composer, int changed) {
        CheckRow(label, checked, onCheck, composer, changed);
    }

    /** Save and Share of an export (see {@link #showSaveShareButtons}). */
    public static final void ExportButtons(boolean enabled, l8.c_2 onExport, u0.p_2 composer, int changed) {
        showSaveShareButtons(enabled, onExport, composer, changed);
    }

    /** A choice of two or more, as a chip (see {@link #showLabeledCard}). */
    public static final void choiceChip(int changed, String label, l8.a_2 onClick, u0.p_2 composer, boolean selected) {
        showLabeledCard(changed, label, onClick, composer, selected);
    }

    /**
     * One reading of the instruments: its label and the value with its unit; an alert value is
     * red. Defaults bit 8 takes no alert.
     */
    public static final void metric(String label, String value, String unit, boolean alert, u0.p_2 composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.b0(872376436);
        boolean actualAlert = (defaults & 8) == 0 && alert;
        if (composer.S(changed & 1, true)) {
            String shown = unit == null || unit.isEmpty() ? value : value + " " + unit;
            SynotroComponents.keyValueRow(label, shown, actualAlert ? AppColors.danger() : AppColors.textPrimary(), null,
                    composer, 0, 8);
        } else {
            composer.V();
        }
        restart(composer, c -> metric(label, value, unit, actualAlert, c, u0.w_2.F(changed | 1), 0));
    }

    /** How many of a kind an archive holds: the label and the count (none counts as 0). */
    public static final void CountRow(String label, Object count, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        composer.b0(-990027386);
        if (composer.S(changed & 1, true)) {
            String value = count instanceof Number ? String.valueOf(((Number) count).longValue())
                    : count == null ? "0" : String.valueOf(count);
            SynotroComponents.keyValueRow(label, value, 0L, null, composer, 0, 0xc);
        } else {
            composer.V();
        }
        restart(composer, c -> CountRow(label, count, c, u0.w_2.F(changed | 1)));
    }

    /** A title line in bold and up to two lines below it; a null line is left out. */
    public static final void infoLines(String title, String line1, String line2, u0.p_2 composer, int changed) {
        composer.b0(-1773936855);
        if (composer.S(changed & 1, true)) {
            if (title != null) {
                composer.a0(232173008);
                TitleText2(title, composer, 0);
            } else {
                composer.a0(1645904627);
            }
            composer.q(false);
            for (String line : new String[]{line1, line2}) {
                if (line != null) {
                    SynotroComponents.subtitle(line, 0L, null, composer, 0, 6);
                }
            }
        } else {
            composer.V();
        }
        restart(composer, c -> infoLines(title, line1, line2, c, u0.w_2.F(changed | 1)));
    }

    /** A section's title with a line under it (left out when null). */
    public static final void sectionTitle(String title, String subtitle, g1.r_2 modifier, u0.p_2 composer,
            int changed) {
        composer.b0(-86903275);
        if (composer.S(changed & 1, true)) {
            layout(z.t_2.a(z.i.c, g1.c_2.p, composer, 0), modifier == null ? g1.o.a : modifier, () -> {
                r0.a6_2.b(title == null ? "" : title, null, AppColors.textPrimary(), g6.n0_2.d(16), u2.k_2.h, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262098);
                if (subtitle != null) {
                    SynotroComponents.subtitle(subtitle, 0L, null, composer, 0, 6);
                }
            }, composer);
        } else {
            composer.V();
        }
        restart(composer, c -> sectionTitle(title, subtitle, modifier, c, u0.w_2.F(changed | 1)));
    }

    /** A page's header: the back arrow running onBack, the title and a line under it. */
    public static final void headerWithSubtitle(String title, String subtitle, l8.a_2 onBack, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.b0(-1413533484);
        if (composer.S(changed & 1, true)) {
            showIconButton(onBack, composer, 0);
            TitleText(title == null ? "" : title, composer, 0);
            if (subtitle != null) {
                composer.a0(-568190847);
                SynotroComponents.subtitle(subtitle, 0L, null, composer, 0, 6);
            } else {
                composer.a0(1998775301);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        restart(composer, c -> headerWithSubtitle(title, subtitle, onBack, c, u0.w_2.F(changed | 1)));
    }

    /** A section's header: its icon, the title and a line under it (left out when null). */
    public static final void SectionHeader(t1.f_2 icon, String title, String subtitle, u0.p_2 composer,
            int changed) {
        composer.b0(1784699009);
        if (composer.S(changed & 1, true)) {
            if (icon != null) {
                composer.a0(980863826);
                r0.x1_2.b(icon, null, null, AppColors.accent(), composer, 0, 4);
            } else {
                composer.a0(-654735016);
            }
            composer.q(false);
            sectionTitle(title, subtitle, null, composer, 0);
        } else {
            composer.V();
        }
        restart(composer, c -> SectionHeader(icon, title, subtitle, c, u0.w_2.F(changed | 1)));
    }

    /** The bar that offers to undo what was just done: its text and Undo, which runs onUndo. */
    public static final void showUndoBar(g1.r_2 modifier, String text, l8.a_2 onUndo, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onUndo, "onUndo");
        composer.b0(2084794606);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.cardContainer(modifier, AppColors.surfaceVariant(),
                    c1.m_2.d(-1691559162, (l8.f_2) (scope, c, ch) -> {
                        r0.a6_2.b(text, null, AppColors.onAccent(), g6.n0_2.d(16), u2.k_2.h, 0L, null, 0L, 0, false, 0, 0,
                                null, (u0.p_2) c, 0, 0, 262098);
                        r0.c4_2.g(onUndo, null, false, null, null, null, new PlaceActionContent(14), (u0.p_2) c, 805306368, 510);
                        return Unit.INSTANCE;
                    }, composer),
                    composer, 0x180, modifier == null ? 1 : 0);
        } else {
            composer.V();
        }
        restart(composer, c -> showUndoBar(modifier, text, onUndo, c, u0.w_2.F(changed | 1)));
    }

    /**
     * The paused watch's card (ContentLambda5 kind 15): the pause holds until the user taps Resume
     * (onResume) or the boat comes back; End watch (onEnd) opens the lift dialog.
     */
    public static final void observeLifecycle(kotlin.jvm.functions.Function0 onResume,
            kotlin.jvm.functions.Function0 onEnd, app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(onResume, "onResume");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(1347916622);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1347916623, new ContentLambda5(15, onResume, onEnd), composer),
                    composer, 384, 3);
        } else {
            composer.V();
        }
        restart(composer, c -> observeLifecycle(onResume, onEnd, c, u0.w_2.F(changed | 1)));
    }

    /**
     * The boat's readings over the map, side by side in rows that wrap: speed, course and depth,
     * each only when known (ScreenSection's readings row).
     */
    public static final void showMapMetrics(PhoneUiState state, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.b0(-1514696320);
        if (composer.S(changed & 1, true)) {
            app.marine.NavState nav = state.nav;
            Double course = nav.cogDeg != null ? nav.cogDeg : nav.headingDeg;
            c1.g_2 readings = c1.m_2.d(1612133994,
                    new ScreenSection(nav.sogKn, course, state.anchor.depthMeters, 4), composer);
            z.c_2.b(null, z.i.g(8), z.i.g(8), null, 0, 0, readings, composer, 0, 0x39);
        } else {
            composer.V();
        }
        restart(composer, c -> showMapMetrics(state, c, u0.w_2.F(changed | 1)));
    }

    /**
     * The weather forecast the map shows, as a settings card: when it was loaded, that it is
     * loading, why it failed, or that there is none yet.
     */
    public static final void ownWeatherSection(PhoneUiState state, MainActions act, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        composer.b0(121208704);
        if (composer.S(changed & 1, true)) {
            app.marine.WxState wx = state.wx;
            String line;
            long color = 0L;
            if (wx.loading) {
                line = Localizer.getString("core.regions.checking");
            } else if (wx.error != null) {
                line = wx.error;
                color = AppColors.danger();
            } else if (wx.fetchedS > 0L) {
                line = g6.xa.b(app.synotro.R.string.st_wx_updated, new Object[]{formatDateTime(wx.fetchedS)},
                        composer);
            } else {
                line = Localizer.getString("core.ready.forecast_none");
            }
            java.util.ArrayList<String> lines = new java.util.ArrayList<>();
            lines.add(line);
            SynotroComponents.cardContainer(null, 0L,
                    c1.m_2.d(-1808615774, new LinesContent(Localizer.getString("core.ready.forecast"), lines),
                            composer),
                    composer, 0x180, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorLambda2(state, act, changed, 3);
        }
    }

    /**
     * The app's version as a settings card, with Update, which asks the store for a newer version
     * (or opens the store's page when that cannot be asked).
     */
    public static final void showUpdateSettings(PhoneUiState state, MainActions act, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        composer.b0(1218026304);
        if (composer.S(changed & 1, true)) {
            String version;
            try {
                version = act.activity.getPackageManager().getPackageInfo(act.activity.getPackageName(), 0).versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                version = null;
            }
            SynotroComponents.keyValueRow(g6.xa.a(app.synotro.R.string.st_version, composer),
                    version == null ? "\u2014" : version, 0L, null, composer, 0, 0xc);
            boolean updateStale = composer.g(act);
            Object update = composer.P();
            if (updateStale || update == u0.l_2.a) {
                update = new MainActivityActions(0, act, MainActions.class, "requestUpdate", "requestUpdate()V", 0, 0, 12);
                composer.j0(update);
            }
            SynotroComponents.pillButton(g6.xa.a(app.synotro.R.string.regions_update, composer), (l8.a_2) update, null,
                    0L, true, composer, 0, 0x1c);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorLambda2(state, act, changed, 4);
        }
    }

    /**
     * The route sheet: the planned route's card (RouteCard) in a column. The card's handle shows
     * while canCollapse is set, and collapsed draws it as the chosen passage's row; onRemove sets
     * collapsed, onOpen opens the route, onEdit edits it and onCancel drops it. Whether the card is
     * expanded is kept here.
     */
    public static final void showRouteSection(PhoneUiState state, MainActions act, boolean collapsed, boolean canCollapse,
            kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function0 onOpen,
            kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onEdit,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        u0.p_2 composer = (u0.p_2) uiComposer;
        l8.c_2 remove = onRemove == null || onRemove instanceof l8.c_2 ? (l8.c_2) onRemove : onRemove::invoke;
        composer.b0(2138716080);
        if (composer.S(changed & 1, true)) {
            Object expanded = composer.P();
            if (expanded == u0.l_2.a) {
                expanded = u0.w_2.v(Boolean.FALSE);
                composer.j0(expanded);
            }
            new SettingsPanel(canCollapse, collapsed, remove, state.route, click(onOpen), (u0.v0_2) expanded, click(onEdit),
                    click(onCancel), act).invoke(composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ParamInvoker(state, act, collapsed, canCollapse, remove, click(onOpen), click(onCancel), click(onEdit),
                    changed);
        }
    }

    /** The imported routes page: a card for each route of the imported data (ScreenContentLambda's route list). */
    public static final void showImportedRoutes(PhoneUiState state, MainActions act, MapScreenState nav,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(106993312);
        if (composer.S(changed & 1, true)) {
            // The index of the route whose points are shown, none at first.
            Object expanded = composer.P();
            if (expanded == u0.l_2.a) {
                expanded = u0.w_2.v(null);
                composer.j0(expanded);
            }
            page(Localizer.getString("core.data.imported_routes"), nav, 16,
                    c1.m_2.d(1139914585, new ScreenContentLambda(state.imported.routes, nav, act, expanded, 5),
                            composer),
                    composer);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenDelegateLambda(state, act, nav, changed, 4);
        }
    }

    /**
     * The import page: the running job's line, and the preview of the file being imported with
     * what it will change (app.flow.ScreenContentLambda's preview body).
     */
    public static final void showPreviewScreen(PhoneUiState state, MainActions act, MapScreenState nav,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(32031603);
        if (composer.S(changed & 1, true)) {
            page(Localizer.getString("core.data.import"), nav, 17,
                    c1.m_2.d(1884932757,
                            new app.flow.ScreenContentLambda(state, act, state.myData.preview, 13), composer),
                    composer);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenDelegateLambda(state, act, nav, changed, 6);
        }
    }

    // ---- The forecast sheet of a place ----

    /**
     * The forecast's hours as rows from nowMin on: the time (the hour in progress reads "Now"),
     * the wind and gusts and where the wind comes from. Without hours: "No forecast".
     */
    public static final void showWeather(java.util.ArrayList hours, long nowMin, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(hours, "hours");
        composer.b0(-1621767976);
        if (composer.S(changed & 1, true)) {
            if (hours.isEmpty()) {
                composer.a0(1070897727);
                SynotroComponents.subtitle(g6.xa.a(app.synotro.R.string.wx_empty, composer), 0L, null, composer, 0, 6);
            } else {
                composer.a0(-586605962);
                String now = g6.xa.a(app.synotro.R.string.wx_now, composer);
                for (Object item : hours) {
                    app.marine.Hour hour = (app.marine.Hour) item;
                    String time = hour.epochMin <= nowMin && nowMin - hour.epochMin < 60 ? now : formatTimeOfDay(hour.epochMin);
                    String wind = Localizer.getString("core.wx.hour_wind", String.format(Localizer.currentLocale(), "%.0f",
                            hour.windKn), String.format(Localizer.currentLocale(), "%.0f", hour.gustKn))
                            + "  " + SynotroComponents.formatWindDirection(hour.dirDeg);
                    SynotroComponents.keyValueRow(time, wind, hour.gustOk ? 0L : AppColors.warning(), null, composer, 0,
                            hour.gustOk ? 0xc : 8);
                }
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TrackListLambda(hours, nowMin, changed, 2);
        }
    }

    /** The wind of the coming hours as a chart (AnchorCards.ChartPanel: ChartTask 4, nowMin marked). */
    public static final void drawChart(java.util.ArrayList hours, long nowMin, app.runtime.UiComposer uiComposer,
            int changed) {
        Intrinsics.checkNotNullParameter(hours, "hours");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-865270562);
        if (composer.S(changed & 1, true)) {
            AnchorCards.ChartPanel(hours, nowMin, null,
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 120), composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TrackListLambda(hours, nowMin, changed, 0);
        }
    }

    /**
     * The air pressure of the forecast's hours as a chart, described by the pressure now and where
     * it goes in the next three hours (core.fmt.gpa, with an arrow up, down or level).
     */
    public static final void PressureTrendChart(app.marine.Forecast forecast, long nowMin,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(320981776);
        if (composer.S(changed & 1, true)) {
            Double now = null;
            Double later = null;
            for (Object item : forecast.hours) {
                app.marine.Hour hour = (app.marine.Hour) item;
                if (hour.pressureHpa == null || hour.epochMin < nowMin - 59) {
                    continue;
                }
                if (now == null) {
                    now = hour.pressureHpa;
                }
                if (hour.epochMin <= nowMin + 180) {
                    later = hour.pressureHpa;
                }
            }
            String description;
            if (now == null) {
                description = g6.xa.a(app.synotro.R.string.wx_empty, composer);
            } else {
                double change = later != null ? later - now : 0.0;
                String arrow = change >= 1.0 ? " \u2197" : change <= -1.0 ? " \u2198" : " \u2192";
                description = Localizer.getString("core.fmt.gpa", String.format(Localizer.currentLocale(), "%.0f", now))
                        + arrow;
            }
            r0.a6_2.b(description, null, AppColors.textPrimary(), g6.n0_2.d(16), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262130);
            // The hours' pressure (minute, hPa) from 12 h back to 24 h ahead (AnchorCards.PointsChart: ChartDrawer3).
            java.util.ArrayList points = new java.util.ArrayList();
            for (Object item : forecast.hours) {
                app.marine.Hour hour = (app.marine.Hour) item;
                if (hour.pressureHpa != null) {
                    points.add(new y7.f_2(hour.epochMin, hour.pressureHpa));
                }
            }
            AnchorCards.PointsChart(points, nowMin,
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 100), 0L, 8.0, composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TrackSectionContent(forecast, nowMin, changed, 4);
        }
    }

    /**
     * The head of a place's forecast: the wind now (speed, gusts, where from) and when the
     * forecast was loaded.
     */
    public static final void HeaderBlock(app.marine.Forecast forecast, long nowMin, app.runtime.UiComposer uiComposer,
            int changed) {
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(1586222933);
        if (composer.S(changed & 1, true)) {
            if (forecast.windKn != null) {
                composer.a0(-1584915818);
                String gust = forecast.gustKn == null ? "\u2014"
                        : String.format(Localizer.currentLocale(), "%.0f", forecast.gustKn);
                String wind = Localizer.getString("core.wx.hour_wind",
                        String.format(Localizer.currentLocale(), "%.0f", forecast.windKn), gust)
                        + (forecast.windDirDeg == null ? "" : "  " + SynotroComponents.formatWindDirection(forecast.windDirDeg));
                TitleText2(wind, composer, 0);
            } else {
                composer.a0(73598578);
            }
            composer.q(false);
            if (forecast.fetchedWall > 0L) {
                composer.a0(1192866599);
                SynotroComponents.subtitle(g6.xa.b(app.synotro.R.string.wx_forecast_ago,
                        new Object[]{formatDateTime(forecast.fetchedWall / 1000L)}, composer), 0L, null, composer, 0, 6);
            } else {
                composer.a0(-1498399744);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TrackSectionContent(forecast, nowMin, changed, 0);
        }
    }

    /**
     * The weather risks of the next day as a card: the first thunderstorm (weather codes 95 to 99)
     * and the first fog (visibility under 1000 m) of the next 24 hours, the strongest gust of
     * that day when it reaches 22 kn, and the chance of rain in the next 6 hours from 50 %.
     */
    public static final void showRiskSummary(app.marine.Forecast forecast, long nowMin,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(1227424943);
        if (composer.S(changed & 1, true)) {
            app.marine.Hour thunder = null;
            app.marine.Hour fog = null;
            double maxGust = 0.0;
            int maxRain = -1;
            for (Object item : forecast.hours) {
                app.marine.Hour hour = (app.marine.Hour) item;
                if (hour.epochMin < nowMin - 59 || hour.epochMin > nowMin + 24 * 60) {
                    continue;
                }
                if (thunder == null && hour.code != null && hour.code >= 95 && hour.code <= 99) {
                    thunder = hour;
                }
                if (fog == null && hour.visM != null && hour.visM < 1000.0) {
                    fog = hour;
                }
                maxGust = Math.max(maxGust, hour.gustKn);
                if (hour.epochMin <= nowMin + 6 * 60 && hour.precipProb != null) {
                    maxRain = Math.max(maxRain, hour.precipProb);
                }
            }
            Double gust = maxGust >= 22.0 ? maxGust : null;
            Integer rain = maxRain >= 50 ? maxRain : null;
            SynotroComponents.cardContainer(null, 0L,
                    c1.m_2.d(-278794051, new SeaCardContent2(thunder, fog, gust, rain, 6), composer),
                    composer, 0x180, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TrackSectionContent(forecast, nowMin, changed, 1);
        }
    }

    /**
     * Where the wind goes: the wind now and the strongest gust of the next 6 hours ("gusts up
     * to"), with the chart of the coming hours.
     */
    public static final void showTrendPanel(app.marine.Forecast forecast, long nowMin,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(1122191294);
        if (composer.S(changed & 1, true)) {
            java.util.ArrayList coming = new java.util.ArrayList();
            double maxGust = Double.NaN;
            for (Object item : forecast.hours) {
                app.marine.Hour hour = (app.marine.Hour) item;
                if (hour.epochMin >= nowMin - 59) {
                    coming.add(hour);
                    if (hour.epochMin <= nowMin + 6 * 60) {
                        maxGust = Double.isNaN(maxGust) ? hour.gustKn : Math.max(maxGust, hour.gustKn);
                    }
                }
            }
            if (!Double.isNaN(maxGust)) {
                composer.a0(1128179788);
                SynotroComponents.keyValueRow(g6.xa.a(app.synotro.R.string.wx_gust_to, composer),
                        String.format(Localizer.currentLocale(), "%.0f", maxGust) + " " + Localizer.getString("core.fmt.uz"),
                        maxGust >= 34.0 ? AppColors.danger() : maxGust >= 22.0 ? AppColors.warning() : 0L, null, composer, 0,
                        maxGust >= 22.0 ? 8 : 0xc);
            } else {
                composer.a0(-441041368);
            }
            composer.q(false);
            drawChart(coming, nowMin, composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TrackSectionContent(forecast, nowMin, changed, 2);
        }
    }

    /**
     * The route builder page: the search line while one is typed, the route's points (the stops
     * set so far, from here when the position is known) and what to do with them
     * (AnchorContentLambda's builder body).
     */
    public static final void showRouteBuilder(PhoneUiState state, MainActions act, MapScreenState nav, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-2077302250);
        if (composer.S(changed & 1, true)) {
            java.util.ArrayList destinations = new java.util.ArrayList();
            for (Object stop : nav.history) {
                if (stop != null) {
                    destinations.add(stop);
                }
            }
            page(g6.xa.a(app.synotro.R.string.route_edit, composer), nav, 20,
                    c1.m_2.d(1163716116,
                            new AnchorContentLambda(nav, destinations, state.position(), act, nav.history), composer),
                    composer);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenDelegateLambda(state, act, nav, changed, 11);
        }
    }

    /**
     * One point of the route builder: its number and name ("my position" for the here stop, an
     * empty slot asks for a point), how far it is from position, a tap that picks another point
     * for the slot and buttons that move it up or down or remove it (ListMoveAction).
     */
    public static final void destinationRow(int index, Destination dest, e1.w_2 rows, LatLon position,
            MapScreenState nav, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-1674964022);
        if (composer.S(changed & 1, true)) {
            String name = dest == null ? g6.xa.a(app.synotro.R.string.builder_add, composer)
                    : "here".equals(dest.kind) ? Localizer.getString("core.route_planner.moe_mesto") : dest.name;
            String away = null;
            if (dest != null && !"here".equals(dest.kind) && position != null) {
                double nm = app.marine.GeoMath.distanceMeters(position, dest.pos) / 1852.0;
                away = Localizer.getString("core.units.nm_fraction", String.format(Localizer.currentLocale(), "%.1f", nm));
            }
            boolean pickStale = composer.i(nav) | composer.e(index);
            Object pick = composer.P();
            if (pickStale || pick == u0.l_2.a) {
                pick = (l8.a_2) () -> {
                    nav.addItem(new PointsSelection(2, index));
                    return Unit.INSTANCE;
                };
                composer.j0(pick);
            }
            SynotroComponents.pillButton((index + 1) + ". " + name, (l8.a_2) pick, null,
                    dest == null ? AppColors.textSecondary() : AppColors.textPrimary(), true, composer, 0, 0x14);
            if (away != null) {
                composer.a0(-1758523933);
                SynotroComponents.subtitle(away, 0L, null, composer, 0, 6);
            } else {
                composer.a0(-2140460886);
            }
            composer.q(false);
            showIconButton(Icons.UP, g6.xa.a(app.synotro.R.string.builder_up, composer),
                    (l8.a_2) new ListMoveAction(index, 1, rows)::invoke, composer, 0);
            showIconButton(Icons.DOWN, g6.xa.a(app.synotro.R.string.builder_down, composer),
                    (l8.a_2) new ListMoveAction(index, 2, rows)::invoke, composer, 0);
            showIconButton(Icons.CLOSE, g6.xa.a(app.synotro.R.string.builder_clear, composer),
                    (l8.a_2) new ListMoveAction(index, 0, rows)::invoke, composer, 0);
        } else {
            composer.V();
        }
        restart(composer, c -> destinationRow(index, dest, rows, position, nav, c, u0.w_2.F(changed | 1)));
    }

    /**
     * One point of a saved passage on the readiness card: its number, when the boat gets there
     * and how far along it is, and the wind then (with the gusts and where it comes from), in the
     * warning colour when a limit is passed there. Without weather for that hour: a dash.
     */
    public static final void passageInfo(app.marine.RouteRow row, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(row, "row");
        composer.b0(151047931);
        if (composer.S(changed & 1, true)) {
            java.util.Locale locale = Localizer.currentLocale();
            // The ETA is in epoch seconds, as the forecast hours it is matched against.
            String label = (row.index + 1) + ". " + formatTimeOfDay(row.eta / 60L) + "  \u00b7  "
                    + Localizer.getString("core.units.nm_fraction", String.format(locale, "%.1f", row.distNm));
            app.marine.PassageHour hour = row.hour;
            String value;
            if (hour == null) {
                value = "\u2014";
            } else {
                String gust = hour.gustKn == null ? "\u2014" : String.format(locale, "%.0f", hour.gustKn);
                value = Localizer.getString("core.wx.hour_wind", String.format(locale, "%.0f", hour.windKn), gust) + "  "
                        + SynotroComponents.formatWindDirection(hour.dirDeg);
            }
            boolean limited = row.why instanceof java.util.Collection && !((java.util.Collection) row.why).isEmpty();
            SynotroComponents.keyValueRow(label, value, limited ? AppColors.warning() : AppColors.textPrimary(), null,
                    composer, 0, 8);
        } else {
            composer.V();
        }
        restart(composer, c -> passageInfo(row, c, u0.w_2.F(changed | 1)));
    }

    /**
     * Where the boat is heading: the target's name and how far it is and in which direction from
     * the boat's position, when that is known; Stop ends the target.
     */
    public static final void targetDetails(PhoneUiState state, MainActions act, app.marine.NavTarget target,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(target, "target");
        composer.b0(-536017058);
        if (composer.S(changed & 1, true)) {
            TitleText2(target.name, composer, 0);
            LatLon own = state.position();
            if (own != null) {
                composer.a0(1028980686);
                LatLon to = new LatLon(target.lat, target.lon);
                double nm = app.marine.GeoMath.distanceMeters(own, to) / 1852.0;
                long bearing = Math.round(app.marine.GeoMath.bearing(own, to)) % 360;
                String distance = Localizer.getString("core.units.nm_fraction", String.format(Localizer.currentLocale(), "%.1f", nm));
                SynotroComponents.subtitle(Localizer.getString("core.place_info.away", distance,
                        (bearing < 0 ? bearing + 360 : bearing) + "\u00b0"), 0L, null, composer, 0, 6);
            } else {
                composer.a0(1631723566);
            }
            composer.q(false);
            boolean stopStale = composer.g(act);
            Object stop = composer.P();
            if (stopStale || stop == u0.l_2.a) {
                stop = new RouteScreenAction(act, 8);
                composer.j0(stop);
            }
            SynotroComponents.pillButton(g6.xa.a(app.synotro.R.string.route_stop, composer), (l8.a_2) stop, null,
                    AppColors.alert(), true, composer, 0, 0x14);
        } else {
            composer.V();
        }
        restart(composer, c -> targetDetails(state, act, target, c, u0.w_2.F(changed | 1)));
    }

    /**
     * The anchor-marking map: the chart map (MainActions.Content) around the mark, else the boat, with
     * the boat (with its heading when known) and the marked anchor position with the alarm radius
     * around it. A long press, or a tap on a charted place, marks that position through onMark.
     */
    public static final void showMapMarker(LatLon boat, Double heading, LatLon mark, double radius, g1.r_2 modifier,
            l8.c_2 onMark, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onMark, "onMark");
        composer.b0(-1218996881);
        if (composer.S(changed & 1, true)) {
            LatLon centre = mark != null ? mark : boat != null ? boat : new LatLon(0.0, 0.0);
            // Mask 0x17de: no track, ships, routes, turns, destination, weather, points or clusters.
            MapOverlay place = new MapOverlay(boat != null ? new BoatMark(boat, heading) : null, null, null, null, null,
                    mark != null ? new AnchorMark(mark, radius, kotlin.collections.EmptyList.INSTANCE, null) : null, null,
                    null, null, null, null, null, 0x17de);
            l8.c_2 onTap = event -> {
                LatLon at = event instanceof Place ? ((Place) event).position
                        : event instanceof MapObject ? ((MapObject) event).pos : null;
                if (at != null) {
                    onMark.e(at);
                }
                return Unit.INSTANCE;
            };
            // Mask 0x120310: no weather badge, default bearing, zoom, user gesture and cluster taps.
            TileConfig tile = new TileConfig(AppColors.darkTheme, place, CompassMode.OFF, null, null, "", null, null, 0,
                    centre, 16.0, () -> null, () -> null, onMark, onTap, (at, zoom) -> Unit.INSTANCE, null, bounds -> Unit.INSTANCE,
                    null, 0x120310);
            ((com.soldano.renlenor.phone.MainActivity) composer.k(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).navigationCallbacks.Content(tile,
                    modifier == null ? g1.o.a : modifier, composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MapMarkerContent(boat, heading, mark, radius, modifier, onMark, changed);
        }
    }

    /** The anchor-marking map (see {@link #showMapMarker}). */
    public static final void anchorMap(LatLon boat, Double heading, LatLon mark, double radius, g1.r_2 modifier,
            l8.c_2 onMark, u0.p_2 composer, int changed) {
        showMapMarker(boat, heading, mark, radius, modifier, onMark, composer, changed);
    }

    /**
     * The anchor watch's question as a sheet (ChainCardContent2): "are you leaving?" and the like,
     * the drag alarm's line while it rings, and a button for each answer the question takes (ending
     * or pausing held to confirm, redrawing the circle only when its rules changed, resuming, or
     * keeping as is). recent shows the question just
     * asked, which can still be answered for ten minutes. Defaults bit 8: not recent.
     */
    public static final void showDraggableSheet(app.marine.WatchState watch, long now, MainActions act, boolean recent,
            app.runtime.UiComposer uiComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(watch, "watch");
        Intrinsics.checkNotNullParameter(act, "act");
        u0.p_2 composer = (u0.p_2) uiComposer;
        boolean actualRecent = (defaults & 8) == 0 && recent;
        composer.b0(1295281690);
        if (composer.S(changed & 1, true)) {
            app.marine.Ask ask = actualRecent ? watch.recentQuestion(now) : watch.question;
            if (ask != null && ask.kind != null) {
                composer.a0(-1693435785);
                // The recent question was answered: no alert line; a paused watch takes no pause as final.
                SynotroComponents.cardContainer(null, AppColors.surfaceVariant(),
                        c1.m_2.d(2022484198, new ChainCardContent2(ask, watch, now, actualRecent, watch.paused, act), composer),
                        composer, 0x180, 1);
            } else {
                composer.a0(285749498);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChangeFlagsLambda(watch, now, act, actualRecent, changed, defaults, 0);
        }
    }

    /**
     * The anchor watch in one line: waiting for a position, at anchor since when, or how far the
     * boat is from the anchor against the alarm radius (in the danger colour outside it).
     */
    public static final void showAnchorStatus(app.marine.WatchState watch, long now, app.runtime.UiComposer uiComposer,
            int changed) {
        Intrinsics.checkNotNullParameter(watch, "watch");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-36890632);
        if (composer.S(changed & 1, true)) {
            if (!watch.active) {
                composer.a0(1215300525);
            } else if (watch.distanceMeters == null) {
                composer.a0(-1951657793);
                SynotroComponents.subtitle(g6.xa.a(app.synotro.R.string.anchor_wait_gps, composer), 0L, null, composer, 0, 6);
            } else {
                composer.a0(1992412398);
                double distance = watch.distanceMeters;
                boolean outside = distance > watch.radiusMeters;
                String value = g6.xa.b(app.synotro.R.string.anchor_m, new Object[]{(int) Math.round(distance)}, composer)
                        + " / " + g6.xa.b(app.synotro.R.string.anchor_m, new Object[]{(int) Math.round(watch.radiusMeters)},
                                composer);
                SynotroComponents.keyValueRow(g6.xa.a(app.synotro.R.string.anchor_from, composer), value,
                        outside ? AppColors.danger() : AppColors.textPrimary(), null, composer, 0, 8);
                if (watch.droppedWall > 0L) {
                    composer.a0(1125211983);
                    SynotroComponents.keyValueRow(g6.xa.a(app.synotro.R.string.anchor_time, composer),
                            formatDateTime(watch.droppedWall / 1000L), 0L, null, composer, 0, 0xc);
                } else {
                    composer.a0(1424854611);
                }
                composer.q(false);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        restart(composer, c -> showAnchorStatus(watch, now, c, u0.w_2.F(changed | 1)));
    }


    /**
     * A point of the anchor map on the screen: the point (x east, y north, in metres from the
     * anchor) scaled by view[0] pixels a metre around the view's centre (view[1], view[2] in the
     * same metres), placed at center (a packed offset), y growing downwards. Packed as an offset.
     */
    public static final long projectPoint(double x, double y, double[] view, long center) {
        Intrinsics.checkNotNullParameter(view, "view");
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) (center & 0xffffffffL));
        float sx = (float) (cx + (x - view[1]) * view[0]);
        float sy = (float) (cy - (y - view[2]) * view[0]);
        return (long) Float.floatToRawIntBits(sx) << 32 | Float.floatToRawIntBits(sy) & 0xffffffffL;
    }

    /**
     * The route being sailed, as a banner: arrived, off the route, or the bearing and distance to
     * the next turn with what is left and the ETA (now and the seconds to go); the leg says whether
     * it is sailed or motored.
     */
    public static final void navBanner(app.marine.RouteProgress progress, app.marine.PassageLeg2 leg, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        composer.b0(611305968);
        if (composer.S(changed & 1, true)) {
            java.util.Locale locale = Localizer.currentLocale();
            java.util.ArrayList<String> lines = new java.util.ArrayList<>();
            String title;
            if (progress.arrived) {
                title = g6.xa.a(app.synotro.R.string.n_arrived_route, composer);
            } else {
                title = g6.xa.b(app.synotro.R.string.anchor_bearing,
                        new Object[]{String.format(locale, "%03d", Math.round(progress.bearingToTurn) % 360)}, composer)
                        + "  \u00b7  " + Localizer.getString("core.units.nm_fraction",
                                String.format(locale, "%.1f", progress.toTurnM / 1852.0));
                if (progress.offRoute) {
                    lines.add(g6.xa.a(app.synotro.R.string.route_off, composer));
                }
                lines.add(g6.xa.a(app.synotro.R.string.route_left, composer) + ": " + Localizer.getString(
                        "core.units.nm_fraction", String.format(locale, "%.1f", progress.remainM / 1852.0)));
                if (progress.etaS != null) {
                    lines.add(g6.xa.a(app.synotro.R.string.route_eta, composer) + ": "
                            + formatDateTime(System.currentTimeMillis() / 1000L + (long) progress.etaS.doubleValue()));
                }
                if (leg != null) {
                    lines.add(Localizer.getString(leg.sail ? app.marine.PassageMode.SAIL.labelKey
                            : app.marine.PassageMode.MOTOR.labelKey));
                }
            }
            SynotroComponents.cardContainer(null, progress.offRoute ? AppColors.warning() : AppColors.accentSurface(),
                    c1.m_2.d(-1109095331, new LinesContent(title, lines), composer), composer, 0x180, 1);
        } else {
            composer.V();
        }
        restart(composer, c -> navBanner(progress, leg, c, u0.w_2.F(changed | 1)));
    }

    /**
     * The distance marks under the ships' range chart: 0 and every step up to the range chosen
     * (at most six marks), in nautical miles, between the range's - and + buttons.
     */
    public static final void RangeLabels(DistancePreference range, double step, g1.r_2 modifier, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(range, "range");
        composer.b0(-1952291289);
        if (composer.S(changed & 1, true)) {
            Double chosen = range.getDistance();
            double top = chosen == null ? step : chosen;
            StringBuilder marks = new StringBuilder();
            int count = 0;
            for (double mark = 0.0; step > 0.0 && mark <= top + 1e-9 && count < 6; mark += step, count++) {
                if (marks.length() > 0) {
                    marks.append("   ");
                }
                marks.append(String.format(Localizer.currentLocale(), mark == Math.rint(mark) ? "%.0f" : "%.1f", mark));
            }
            marks.append(" ").append(Localizer.getString("core.fmt.mili"));
            // - and + step the range shown one zoom level down and up (ValueCallback 0 and 1).
            layout(z.e1_2.a(z.i.a, g1.c_2.n, composer, 48), modifier == null ? g1.o.a : modifier, () -> {
                SynotroComponents.textButton(0, "\u2212", new ValueCallback(range, top, 0), composer, true);
                SynotroComponents.subtitle(marks.toString(), 0L, null, composer, 0, 6);
                SynotroComponents.textButton(0, "+", new ValueCallback(range, top, 1), composer, true);
            }, composer);
        } else {
            composer.V();
        }
        restart(composer, c -> RangeLabels(range, step, modifier, c, u0.w_2.F(changed | 1)));
    }

    /**
     * How many ships are within range (nautical miles) of the boat, the dangerous ones among them
     * in the danger colour; no ships: "No ships".
     */
    public static final void ShipsSummary(PhoneUiState fleet, double range, g1.r_2 modifier, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(fleet, "fleet");
        composer.b0(1911422489);
        if (composer.S(changed & 1, true)) {
            int within = 0;
            java.util.List rows = fleet.rows;
            if (rows != null) {
                for (Object item : rows) {
                    app.marine.ShipRow row = (app.marine.ShipRow) item;
                    if (row.cpa != null && row.cpa.distM <= range * 1852.0) {
                        within++;
                    }
                }
            }
            int danger = fleet.dangerCount();
            String text = within == 0 ? Localizer.getString("core.ais.none")
                    : Localizer.getString("core.ais.tile_sub", Localizer.quantity("core.ais.count", within),
                            String.format(Localizer.currentLocale(), "%.1f", range));
            layout(z.n_2.d(g1.c_2.d, false), modifier == null ? g1.o.a : modifier, () -> {
                SynotroComponents.subtitle(text, 0L, null, composer, 0, 6);
                if (danger > 0) {
                    SynotroComponents.subtitle(Localizer.getString("core.ais.danger_n", danger), AppColors.danger(), null,
                            composer, 0, 4);
                }
            }, composer);
        } else {
            composer.V();
        }
        restart(composer, c -> ShipsSummary(fleet, range, modifier, c, u0.w_2.F(changed | 1)));
    }

    /**
     * The route being sailed: its banner (see {@link #navBanner}) with Stop route, which runs
     * onStop, and Replan, which plans the rest of the route again from here (onReplan).
     */
    public static final void stopRoute(PhoneUiState state, kotlin.jvm.functions.Function0 onStop,
            kotlin.jvm.functions.Function0 onReplan, app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onStop, "onStop");
        Intrinsics.checkNotNullParameter(onReplan, "onReplan");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(1745576791);
        if (composer.S(changed & 1, true)) {
            app.marine.PlanState route = state.route;
            app.marine.RouteProgress progress = route.progress;
            if (progress != null) {
                composer.a0(921539994);
                app.marine.PassageLeg2 leg = null;
                if (route.active != null && route.active.legs != null && progress.leg >= 0
                        && progress.leg < route.active.legs.size()) {
                    leg = (app.marine.PassageLeg2) route.active.legs.get(progress.leg);
                }
                navBanner(progress, leg, composer, 0);
            } else {
                composer.a0(-620736736);
                TitleText2(g6.xa.a(app.synotro.R.string.route_title, composer), composer, 0);
            }
            composer.q(false);
            showPopup(g6.xa.a(app.synotro.R.string.route_stop, composer), onStop,
                    g6.xa.a(app.synotro.R.string.route_replan, composer), onReplan, true, composer, 0, 0x10);
        } else {
            composer.V();
        }
        restart(composer, c -> stopRoute(state, onStop, onReplan, c, u0.w_2.F(changed | 1)));
    }

    /** The route being sailed and its two actions (see {@link #stopRoute}). */
    public static final void showStopDetails(PhoneUiState state, l8.a_2 onStop, l8.a_2 onReplan, u0.p_2 composer,
            int changed) {
        stopRoute(state, onStop, onReplan, composer, changed);
    }

    /** The anchoring suggestion (see {@link #showActionBar}). */
    public static final void suggestionRow(anchor.Suggestion suggestion, MainActions act, g1.r_2 modifier,
            u0.p_2 composer, int changed) {
        showActionBar(suggestion, act, modifier, composer, changed);
    }

    /** Where the boat is heading, as a card (ScreenSection's target card, see {@link #targetDetails}). */
    public static final void navTargetPanel(PhoneUiState state, MainActions act, app.marine.NavTarget target,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(target, "target");
        composer.b0(1474242490);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.cardContainer(null, 0L,
                    c1.m_2.d(172283121, new ScreenSection(state, target, act, 9), composer), composer, 0x180,
                    3);
        } else {
            composer.V();
        }
        restart(composer, c -> navTargetPanel(state, act, target, c, u0.w_2.F(changed | 1)));
    }

    /** What a weather layer's colours show: the layer and its unit. */
    public static final void ForecastDetails(app.marine.MarkerKind kind, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        composer.b0(594190004);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.keyValueRow(layerName(kind, composer), layerUnit(kind), 0L, null, composer, 0, 0xc);
        } else {
            composer.V();
        }
        restart(composer, c -> ForecastDetails(kind, c, u0.w_2.F(changed | 1)));
    }

    /**
     * The weather now at a place, one row each for what the forecast has: wind (with where it
     * comes from), gusts, waves (with their period), current, pressure and the water temperature.
     */
    public static final void showWeatherInfo(app.marine.Forecast forecast, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        composer.b0(-1331957981);
        if (composer.S(changed & 1, true)) {
            java.util.Locale locale = Localizer.currentLocale();
            String kn = " " + Localizer.getString("core.fmt.uz");
            if (forecast.windKn != null) {
                String dir = forecast.windDirDeg == null ? "" : "  " + SynotroComponents.formatWindDirection(forecast.windDirDeg);
                infoRow(layerName(app.marine.MarkerKind.WIND, composer), String.format(locale, "%.0f", forecast.windKn) + kn + dir,
                        composer);
            }
            if (forecast.gustKn != null) {
                infoRow(layerName(app.marine.MarkerKind.GUST, composer), String.format(locale, "%.0f", forecast.gustKn) + kn,
                        composer);
            }
            if (forecast.waveM != null) {
                String period = forecast.wavePeriodS == null ? ""
                        : ", " + Localizer.getString("core.wxh.sec", String.format(locale, "%.0f", forecast.wavePeriodS));
                infoRow(layerName(app.marine.MarkerKind.WAVE, composer),
                        String.format(locale, "%.1f", forecast.waveM) + " " + Localizer.getString("core.fmt.m") + period, composer);
            }
            if (forecast.currentKn != null) {
                infoRow(layerName(app.marine.MarkerKind.CURRENT, composer),
                        String.format(locale, "%.1f", forecast.currentKn) + kn, composer);
            }
            if (forecast.pressureHpa != null) {
                infoRow(Localizer.getString("core.nightlog.pdf_pressure"),
                        Localizer.getString("core.fmt.gpa", String.format(locale, "%.0f", forecast.pressureHpa)), composer);
            }
            if (forecast.waterTempC != null) {
                infoRow(g6.xa.a(app.synotro.R.string.t_water, composer), String.format(locale, "%.0f \u00b0C", forecast.waterTempC),
                        composer);
            }
        } else {
            composer.V();
        }
        restart(composer, c -> showWeatherInfo(forecast, c, u0.w_2.F(changed | 1)));
    }

    /**
     * The weather windows over the forecast's hours (points, from nowSec on) as the 48 h strip
     * (TimelineDrawer: the hours over the limits, the windows' bands, a label every 12 h).
     */
    public static final void drawRadarRings(java.util.ArrayList points, long nowSec, app.marine.GoLimits limits,
            java.util.List windows, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(limits, "limits");
        composer.b0(1367427338);
        if (composer.S(changed & 1, true)) {
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(n1.g0_2.y(AppColors.textSecondary()));
            g6.gd.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 40),
                    new TimelineDrawer(nowSec, points, limits, windows, paint), composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(points, nowSec, limits, windows, changed);
        }
    }

    /** One row of {@link #showWeatherInfo}. */
    private static void infoRow(String label, String value, u0.p_2 composer) {
        SynotroComponents.keyValueRow(label, value, 0L, null, composer, 0, 0xc);
    }

    /** The name of a weather layer, as the layer picker shows it. */
    private static String layerName(app.marine.MarkerKind kind, u0.p_2 composer) {
        switch (kind) {
            case WIND:
                return g6.xa.a(app.synotro.R.string.layers_wind, composer);
            case GUST:
                return g6.xa.a(app.synotro.R.string.layers_gust, composer);
            case RAIN:
                return g6.xa.a(app.synotro.R.string.layers_rain, composer);
            case CURRENT:
                return g6.xa.a(app.synotro.R.string.layers_current, composer);
            default:
                return g6.xa.a(app.synotro.R.string.layers_wave, composer);
        }
    }

    /** The unit of a weather layer's values. */
    private static String layerUnit(app.marine.MarkerKind kind) {
        switch (kind) {
            case WAVE:
                return Localizer.getString("core.fmt.m");
            case RAIN:
                return "mm/h";
            default:
                return Localizer.getString("core.fmt.uz");
        }
    }

    /**
     * A point of the point picker: the point's row (see {@link #PointDetails}), which selects it,
     * and, when it has a position, a pill that adds it to the route.
     */
    public static final void PointRow(PhoneUiState state, Hit hit, boolean hasPosition, l8.a_2 onSelect, l8.a_2 onAdd,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(hit, "hit");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.b0(1121818030);
        if (composer.S(changed & 1, true)) {
            PointDetails(state, hit, hasPosition, null, onSelect, composer, 0);
            if (hasPosition && onAdd != null) {
                composer.a0(-488270567);
                SynotroComponents.pillButton(g6.xa.a(app.synotro.R.string.builder_add, composer), onAdd, null,
                        AppColors.primary(), true, composer, 0, 0x14);
            } else {
                composer.a0(2049286640);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        restart(composer, c -> PointRow(state, hit, hasPosition, onSelect, onAdd, c, u0.w_2.F(changed | 1)));
    }

    /**
     * What else to know about a passage: the least depth on the way and, when the last leg goes
     * straight to the point, the note to check the chart there.
     */
    public static final void PassageExtras(app.marine.Passage passage, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(passage, "passage");
        composer.b0(-1168772923);
        if (composer.S(changed & 1, true)) {
            if (passage.minDepthM != null) {
                composer.a0(-391321592);
                SynotroComponents.keyValueRow(g6.xa.a(app.synotro.R.string.anchor_depth, composer),
                        "\u2265 " + g6.xa.b(app.synotro.R.string.anchor_m, new Object[]{passage.minDepthM}, composer), 0L,
                        null, composer, 0, 0xc);
            } else {
                composer.a0(-2077102123);
            }
            composer.q(false);
            java.util.List legs = passage.legs;
            boolean approach = legs != null && !legs.isEmpty()
                    && ((app.marine.PassageLeg2) legs.get(legs.size() - 1)).approach;
            if (approach) {
                composer.a0(-1817698712);
                SynotroComponents.subtitle(g6.xa.a(app.synotro.R.string.route_approach_note, composer), AppColors.warning(),
                        null, composer, 0, 4);
            } else {
                composer.a0(447761268);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        restart(composer, c -> PassageExtras(passage, c, u0.w_2.F(changed | 1)));
    }

    /** The round symbol of a legend entry: a circle of the radius around center (a packed offset). */
    public static final graphics.Path2 symbolPath(float radius, long center) {
        graphics.Path2 path = graphics.PathFactory.create();
        path.path.addCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)),
                radius, android.graphics.Path.Direction.CW);
        return path;
    }

    /** A point's round marker on the map: a circle of the radius around center (a packed offset). */
    public static final graphics.Path2 iconPath(float radius, long center) {
        return symbolPath(radius, center);
    }

    /**
     * A boat model of the model search: its name, length (and draft when known) and build years;
     * a tap takes the model into the boat profile and closes the search.
     */
    public static final void BoatModelRow(MainActions act, app.marine.BoatProfile profile, PhoneUiState state,
            MapScreenState nav, app.marine.BoatModel model, u0.p_2 composer) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(model, "model");
        composer.b0(7025360);
        if (composer.S(0, true)) {
            Object choose = composer.P();
            if (composer.g(act) || composer.i(profile) || composer.i(state) || composer.i(nav) || composer.i(model)
                    || choose == u0.l_2.a) {
                choose = new DeferredAction2(model, act, profile, state, nav);
                composer.j0(choose);
            }
            java.util.Locale locale = Localizer.currentLocale();
            String sizes = String.format(locale, "%.1f", model.lengthM) + Localizer.getString("phone.settings_screen.m")
                    + (model.draftM == null ? "" : "  \u00b7  " + formatOptionalValue(model.draftM))
                    + (model.years == null || model.years.isEmpty() ? "" : "  \u00b7  " + model.years);
            java.util.ArrayList<String> lines = new java.util.ArrayList<>();
            lines.add(sizes);
            g1.r_2 row = androidx.compose.foundation.a_2.d(15, g1.o.a, null, (l8.a_2) choose, false);
            layout(z.t_2.a(z.i.c, g1.c_2.p, composer, 0), row, () -> new LinesContent(model.displayName(), lines)
                    .c(null, composer, 0), composer);
        } else {
            composer.V();
        }
        restart(composer, c -> BoatModelRow(act, profile, state, nav, model, c));
    }

    /**
     * A slider for a range in metres, 0 to max: the label with the value read through onRead (the
     * range given when nothing is read yet), and the slider that hands each new value to
     * onChange. size and the map screen state are kept for the restart.
     */
    public static final void rangeSlider(PhoneUiState state, MapScreenState nav, float size, Integer range,
            kotlin.jvm.functions.Function0 onRead, boolean enabled, float max, kotlin.jvm.functions.Function1 onChange,
            u0.p_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onRead, "onRead");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.b0(1999174630);
        if (composer.S(changed & 1, true)) {
            Object read = onRead.invoke();
            float value = read instanceof Number ? ((Number) read).floatValue() : range != null ? range : 0.0F;
            SynotroComponents.keyValueRow(g6.xa.a(app.synotro.R.string.anchor_radius, composer),
                    g6.xa.b(app.synotro.R.string.anchor_m, new Object[]{Math.round(value)}, composer), 0L, null, composer, 0,
                    0xc);
            r0.m5.b(Math.max(0.0F, Math.min(max, value)), onChange, androidx.compose.foundation.layout.c_2.a, enabled,
                    kotlin.ranges.RangesKt.rangeTo(0.0F, max), 0, null, null, composer, 0);
        } else {
            composer.V();
        }
        restart(composer, c -> rangeSlider(state, nav, size, range, onRead, enabled, max, onChange, c,
                u0.w_2.F(changed | 1), defaults));
    }

    /** The settings button of the main screen's top bar: it opens the settings page. */
    public static final void showSettingsTopBar(PhoneUiState state, MainActions act, MapScreenState nav,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-1295928424);
        if (composer.S(changed & 1, true)) {
            boolean openStale = composer.i(nav);
            Object open = composer.P();
            if (openStale || open == u0.l_2.a) {
                open = new ActionCallback(nav, 5);
                composer.j0(open);
            }
            r0.c4_2.d((kotlin.jvm.functions.Function0) open, null, false, null, null,
                    c1.m_2.d(-1916519608, new ScreenTextLambda(18), composer), composer, 0x180000, 30);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenDelegateLambda(state, act, nav, changed, 12);
        }
    }

    /**
     * The restore question over the data page while a backup is offered for restoring (the backups
     * card's Restore backup reads it into the archive state's restore offer): when it was made, what
     * restoring replaces, the hold-to-restore button (ActionRunner 28, which applies it) and Cancel
     * (ActionRunner's default, which drops the offer and its copied file).
     */
    public static final void restoreScreen(PhoneUiState state, MainActions act, MapScreenState nav, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-1914450367);
        if (composer.S(changed & 1, true)) {
            androidx.lifecycle.b1_2 offer = state.myData.restore;
            if (offer != null) {
                composer.a0(-1914450368);
                // The offer holds the backup (d) and the plan of replacing all data by it (e).
                java.util.Map plan = (java.util.Map) offer.e;
                Object items = plan.get("items");
                boolean actStale = composer.g(act);
                Object onRestore = composer.P();
                if (actStale || onRestore == u0.l_2.a) {
                    onRestore = new app.dispatch3.ActionRunner(0, act, MainActions.class, "restoreBackup",
                            "restoreBackup()V", 0, 0, 28);
                    composer.j0(onRestore);
                }
                Object onDismiss = composer.P();
                if (actStale || onDismiss == u0.l_2.a) {
                    onDismiss = new app.dispatch3.ActionRunner(0, act, MainActions.class, "cancelRestore",
                            "cancelRestore()V", 0, 0, 29);
                    composer.j0(onDismiss);
                }
                RestoreDialog(((app.data2.Backup) offer.d).timestamp, Boolean.TRUE.equals(plan.get("ok")),
                        (String) plan.get("why"), items instanceof Integer ? (Integer) items : 0, (l8.a_2) onRestore,
                        (l8.a_2) onDismiss, composer, 0);
            } else {
                composer.a0(-1914450369);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenDelegateLambda(state, act, nav, changed, 5);
        }
    }

    /**
     * The marina mode as a card: on, the ships moored around the boat are muted (the settings
     * card's switch, SeaCardContent's marina card).
     */
    public static final void MarinaDetailContent(PhoneUiState state, MainActions act, MapScreenState nav,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        composer.b0(-392637917);
        if (composer.S(changed & 1, true)) {
            SynotroComponents.cardContainer(null, 0L,
                    c1.m_2.d(-1645888453, new SeaCardContent(state, act, 2), composer), composer, 0x180, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContent3(state, act, nav, changed, 14);
        }
    }

    /**
     * The update banner of the main screen (the state's update slot): while it is shown, the newer
     * version's title and line with the info button that opens its dialog, the app's version with
     * Update (showUpdateSettings), and Open Garmin Connect when a Garmin device or app was matched;
     * while the dialog is open, the dialog with the same texts and its close button.
     */
    public static final void showUpdateBanner(PhoneUiState state, MainActions act, MapScreenState nav,
            u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        composer.b0(-686173870);
        if (composer.S(changed & 1, true)) {
            UpdateUiState banner = state.update;
            String title = banner == null ? null : banner.available;
            if (title != null && banner.downloading) {
                composer.a0(-656522836);
                java.util.ArrayList<String> lines = new java.util.ArrayList<>();
                if (banner.bannerFor != null) {
                    lines.add(banner.bannerFor);
                }
                SynotroComponents.cardContainer(null, AppColors.accentSurface(),
                        c1.m_2.d(358798029, new LinesContent(title, lines), composer), composer, 0x180, 1);
                new CheckOptionsLambda(act, 1).invoke(composer, 0);
                showUpdateSettings(state, act, composer, 0);
                if (banner.garmin != null) {
                    composer.a0(-926568982);
                    boolean openStale = composer.g(act);
                    Object open = composer.P();
                    if (openStale || open == u0.l_2.a) {
                        open = (l8.a_2) () -> {
                            act.openGarminApp();
                            return Unit.INSTANCE;
                        };
                        composer.j0(open);
                    }
                    SynotroComponents.pillButton(g6.xa.a(app.synotro.R.string.st_watch_open_gc, composer), (l8.a_2) open,
                            null, 0L, true, composer, 0, 0x1c);
                } else {
                    composer.a0(141817622);
                }
                composer.q(false);
            } else {
                composer.a0(-537581506);
            }
            composer.q(false);
            if (title != null && banner.downloaded) {
                composer.a0(315169249);
                boolean closeStale = composer.g(act);
                Object close = composer.P();
                if (closeStale || close == u0.l_2.a) {
                    close = new RouteScreenAction(act, 12);
                    composer.j0(close);
                }
                r0.c4_2.a((kotlin.jvm.functions.Function0) close,
                        c1.m_2.d(-747296848, new CheckOptionsLambda(act, 2), composer), null, null, null,
                        c1.m_2.d(-347939297, new ComposeLambda(title, 0, 7), composer),
                        c1.m_2.d(-180257096,
                                new ComposeLambda(banner.bannerFor == null ? "" : banner.bannerFor, 0, 2), composer),
                        AppColors.panel(), 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
            } else {
                composer.a0(-763411683);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContent3(state, act, nav, changed, 6);
        }
    }

    /**
     * A figure with its label, tappable when onClick is given: the label small, the value large,
     * and how far along it is (progress, 0 to 1) as a percentage when known.
     */
    public static final void LabeledValue(String title, String value, Float progress, l8.a_2 onClick, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.b0(59130877);
        if (composer.S(changed & 1, true)) {
            g1.r_2 area = onClick == null ? g1.o.a : androidx.compose.foundation.a_2.d(15, g1.o.a, null, onClick, false);
            String shown = progress == null ? value
                    : value + "  (" + Math.round(Math.max(0.0F, Math.min(1.0F, progress)) * 100.0F) + " %)";
            StatCell(title, shown, area, composer, 0);
        } else {
            composer.V();
        }
        restart(composer, c -> LabeledValue(title, value, progress, onClick, c, u0.w_2.F(changed | 1)));
    }

    /**
     * The readiness page's actions: the limits the weather window is judged by, and the help
     * button (onHelp).
     */
    public static final void ReadyActions(PhoneUiState state, l8.a_2 onHelp, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.b0(-1719195716);
        if (composer.S(changed & 1, true)) {
            app.marine.GoLimits limits = state.settings.goLimits;
            java.util.Locale locale = Localizer.currentLocale();
            SynotroComponents.subtitle(Localizer.getString("core.wxh.limits", String.format(locale, "%.0f", limits.windKn),
                    String.format(locale, "%.0f", limits.gustKn), String.format(locale, "%.1f", limits.waveM),
                    String.format(locale, "%.0f", limits.minPeriodS), limits.minHours), 0L, null, composer, 0, 6);
            if (onHelp != null) {
                composer.a0(1057126329);
                showIconButton(Icons.HELP, Localizer.getString("core.wxh.limits_help"), onHelp, composer, 0);
            } else {
                composer.a0(-1968821430);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        restart(composer, c -> ReadyActions(state, onHelp, c, u0.w_2.F(changed | 1)));
    }

    /** The readiness checks that are not ok, each a line in the colour of its status. */
    public static final void AlertList(java.util.List alerts, long nowSec, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(alerts, "alerts");
        composer.b0(-488543859);
        if (composer.S(changed & 1, true)) {
            for (Object item : alerts) {
                if (item instanceof app.marine.Article) {
                    app.marine.Article alert = (app.marine.Article) item;
                    String text = alert.title == null || alert.title.isEmpty() ? alert.text
                            : alert.text == null || alert.text.isEmpty() ? alert.title : alert.title + ": " + alert.text;
                    showLabeledRow(0, toColor(alert.status == null ? app.marine.SafetyStatus.CAUTION : alert.status),
                            text == null ? "" : text, composer);
                }
            }
        } else {
            composer.V();
        }
        restart(composer, c -> AlertList(alerts, nowSec, c, u0.w_2.F(changed | 1)));
    }

    /** The foot of the readiness page: the saved passage, as its card (see {@link #passageSection}). */
    public static final void ReadyFooter(PhoneUiState state, MainActions act, u0.p_2 composer, int changed) {
        passageSection(state, act, composer, changed);
    }

    /**
     * A tap on one of the user's points in a list: the point with that id (from items) becomes the
     * one the point's sheet shows (state). An id no longer in the list changes nothing. act is the
     * callers' and not needed here.
     */
    public static final void selectItem(java.util.List items, MainActions act, u0.v0_2 state, int id) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(state, "state");
        for (Object item : items) {
            if (item instanceof app.marine.UserPoint && ((app.marine.UserPoint) item).pointId == id) {
                state.setValue(item);
                return;
            }
        }
    }

    /**
     * The compass button of the map: the heading (degrees) it shows, size dp wide; a tap runs
     * action (the next compass mode).
     */
    public static final void renderCompass(double heading, float size, l8.a_2 action, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(action, "action");
        composer.b0(-394624845);
        if (composer.S(changed & 1, true)) {
            long degrees = Math.round(heading) % 360;
            String description = (degrees < 0 ? degrees + 360 : degrees) + "\u00b0";
            r0.c4_2.d(action, androidx.compose.foundation.layout.c_2.i(g1.o.a, size), false, null, null,
                    c1.m_2.d(1347782439, new IconContent(Icons.HEADING, description), composer), composer,
                    0x180000, 28);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SizedContentLambda(heading, size, action, changed);
        }
    }

    /**
     * The legend of the ships' radar: how far apart its rings are (radius, nautical miles) and, when
     * there are any, how many ships come too close, in the danger colour.
     */
    public static final void showRadarLegend(PhoneUiState state, double radius, g1.r_2 modifier, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.b0(-1802165861);
        if (composer.S(changed & 1, true)) {
            String rings = "\u25ef " + Localizer.getString("core.units.nm_fraction",
                    String.format(Localizer.currentLocale(), "%.1f", radius));
            int danger = state.dangerCount();
            layout(z.t_2.a(z.i.c, g1.c_2.p, composer, 0), modifier == null ? g1.o.a : modifier, () -> {
                SynotroComponents.subtitle(rings, 0L, null, composer, 0, 6);
                if (danger > 0) {
                    showLabeledRow(0, AppColors.danger(), Localizer.getString("core.ais.danger_n", danger), composer);
                }
            }, composer);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TwoModeLambda(state, radius, modifier, changed, 0);
        }
    }

    /**
     * The sheet of a point tapped on the weather map: the layer shown there and the point's
     * position, with Route here (the route builder from here to the point) and Close (onDone).
     * zoom is the map's and kept for the restart.
     */
    public static final void markerSheet(PhoneUiState state, MainActions act, MapScreenState nav, LatLon point,
            app.marine.MarkerKind kind, double zoom, kotlin.jvm.functions.Function0 onDone,
            app.runtime.UiComposer uiComposer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        u0.p_2 composer = (u0.p_2) uiComposer;
        composer.b0(-387891614);
        if (composer.S(changed & 1, true)) {
            java.util.ArrayList<String> lines = new java.util.ArrayList<>();
            lines.add(String.format(java.util.Locale.US, "%.4f, %.4f", point.lat, point.lon));
            String title = kind == null ? g6.xa.a(app.synotro.R.string.layers_wx, composer) : layerName(kind, composer);
            SynotroComponents.cardContainer(null, 0L,
                    c1.m_2.d(-532125672, new LinesContent(title, lines), composer), composer, 0x180, 3);
            String routeHere = g6.xa.a(app.synotro.R.string.map_pin_route, composer);
            kotlin.jvm.functions.Function0 onRoute = () -> {
                openMapWithPoint(state, act, nav,
                        new Destination(Localizer.getString("phone.points_screen.tochka_na_karte"), "", point));
                onDone.invoke();
                return Unit.INSTANCE;
            };
            showPopup(routeHere, onRoute, g6.xa.a(app.synotro.R.string.close, composer), onDone, true, composer, 0, 0x10);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeAction(state, act, nav, point, kind, zoom, onDone, changed);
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
            return Unit.INSTANCE;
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
            return Unit.INSTANCE;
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
                    SynotroComponents.pillButton(g6.xa.a(app.synotro.R.string.more, composer), click, null,
                            AppColors.primary(), true, composer, 0, 0x14);
                } else {
                    composer.a0(-1930583311);
                }
                composer.q(false);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The ships around the boat as a radar card (ShipsCardContent: the count and source, the marina or
     * danger line, the radar at the range chosen with a pinch or the range labels' - and +, kept under
     * "nm", else at the automatic range, the summary), then the legend of its rings.
     */
    public static final void radarScreen(PhoneUiState state, MainActions act, MapScreenState nav, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-1530214981);
        if (composer.S(changed & 1, true)) {
            java.util.List rows = state.rows;
            double auto = RouteOverlays.computeNiceRange(rows);
            Object remembered = composer.P();
            if (remembered == u0.l_2.a) {
                android.content.SharedPreferences prefs = act.activity.getSharedPreferences("radar", 0);
                // DistancePreference stores no range as 0.
                float nm = prefs.getFloat("nm", 0f);
                remembered = new DistancePreference(prefs, nm > 0f ? Double.valueOf(nm) : null);
                composer.j0(remembered);
            }
            DistancePreference chosen = (DistancePreference) remembered;
            Object selected = composer.P();
            if (selected == u0.l_2.a) {
                selected = u0.w_2.v(null);
                composer.j0(selected);
            }
            u0.v0_2 selection = (u0.v0_2) selected;
            double range = chosen.getDistance() != null ? chosen.getDistance() : auto;
            // A ship tapped on the radar opens its page.
            l8.c_2 onShip = mmsi -> {
                nav.addItem(new ShipId((Integer) mmsi));
                return Unit.INSTANCE;
            };
            l8.a_2 onNone = () -> Unit.INSTANCE;
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1530214982, (l8.f_2) (scope, c, ch) -> {
                u0.p_2 inner = (u0.p_2) c;
                new ShipsCardContent(state, 240f, chosen, range, onShip, onNone, null, true, range, selection).invoke(inner, 0);
                showRadarLegend(state, range, null, inner, 0);
                return Unit.INSTANCE;
            }, composer), composer, 0x180, 3);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContent3(state, act, nav, changed, 13);
        }
    }

    /**
     * The forecast models of the readiness page: their agreement over the next day and each model's
     * wind at the hour now (nowSec, epoch seconds).
     */
    public static final void modelsSection(java.util.List models, long nowSec, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(models, "models");
        composer.b0(1872540391);
        if (composer.S(changed & 1, true)) {
            app.marine.Summary2 summary = app.marine.WindForecast.summarize(
                    app.marine.WindForecast.align(models, nowSec), nowSec);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1872540392, (l8.f_2) (scope, c, ch) -> {
                u0.p_2 inner = (u0.p_2) c;
                SynotroComponents.caption(0, 0L, Localizer.getString("core.ready.models"), inner);
                if (summary != null) {
                    SynotroComponents.subtitle(summary.text, 0L, null, inner, 0, 6);
                }
                java.util.Locale locale = Localizer.currentLocale();
                for (app.marine.WindForecast.ModelRun run : (java.util.List<app.marine.WindForecast.ModelRun>) models) {
                    String name = app.marine.WindForecast.modelNames.getOrDefault(run.getModel(), run.getModel());
                    // The hour that holds now: the last one that has begun, else the first.
                    app.marine.WindForecast.ModelHour current = null;
                    for (app.marine.WindForecast.ModelHour hour : run.getHours()) {
                        if (current == null || hour.getTime() <= nowSec) {
                            current = hour;
                        }
                    }
                    String wind = current == null ? "\u2013"
                            : Localizer.getString("core.wxh.kn", String.format(locale, "%.0f", current.getWindKn()));
                    SynotroComponents.valueRow(name, wind, 0L, null, inner, 0, 12);
                }
                return Unit.INSTANCE;
            }, composer), composer, 0x180, 3);
        } else {
            composer.V();
        }
        restart(composer, c -> modelsSection(models, nowSec, c, u0.w_2.F(changed | 1)));
    }

    /** The close icon of a card, in the modifier's place; source is kept for the restart. */
    public static final void showCloseButton(app.marine.MarineUtils source, g1.r_2 modifier, u0.p_2 composer,
            int changed) {
        composer.b0(-1148360527);
        if (composer.S(changed & 1, true)) {
            r0.x1_2.b(Icons.CLOSE, g6.xa.a(app.synotro.R.string.close, composer), modifier, AppColors.accent(),
                    composer, 0, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ModeActionInvoker(source, modifier, changed, 0);
        }
    }

    /** The info icon of a card, in the modifier's place; source is kept for the restart. */
    public static final void showInfoButton(app.marine.MarineUtils source, g1.r_2 modifier, u0.p_2 composer,
            int changed) {
        composer.b0(-1029573460);
        if (composer.S(changed & 1, true)) {
            r0.x1_2.b(Icons.INFO, null, modifier, AppColors.accent(), composer, 0, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ModeActionInvoker(source, modifier, changed, 1);
        }
    }

    /**
     * Translates the text that tripStore holds under offlinePacksKey from appTag to geminiTag on
     * the phone, downloading the language packs first (over mobile data too when useGemini is set,
     * that is when packs are missing): the status shows WORKING meanwhile, then DONE with the
     * translation in errorState, or, when nothing came back, NEEDS_PACK while packs are missing
     * (progress above 0) and ORIGINAL otherwise. forceUpdate and appLanguage go with the call
     * unused. Suspends; RetryContinuation is its continuation.
     */
    public static final Object fetchStatus(androidx.compose.runtime.MutableState statusState, boolean forceUpdate,
            String offlinePacksKey, String appLanguage, java.util.Map tripStore,
            androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState progress,
            String appTag, String geminiTag, boolean useGemini, kotlin.coroutines.Continuation continuation) {
        RetryContinuation cont;
        if (continuation instanceof RetryContinuation
                && (((RetryContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            cont = (RetryContinuation) continuation;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new RetryContinuation(continuation);
        }
        Object result = cont.result;
        String translated;
        if (cont.state == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            statusState.setValue(app.data2.PackStatus.WORKING);
            Object text = tripStore.get(offlinePacksKey);
            cont.first = (u0.v0_2) statusState;
            cont.second = (u0.v0_2) errorState;
            cont.sheet = (u0.b1_2) progress;
            cont.state = 1;
            try {
                result = app.data2.TranslationHelper.INSTANCE.translateText(text == null ? "" : text.toString(),
                        appTag, geminiTag, useGemini, cont);
            } catch (Exception e) {
                result = null;
            }
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (cont.state == 1) {
            statusState = cont.first;
            errorState = cont.second;
            progress = cont.sheet;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            kotlin.ResultKt.throwOnFailure(result);
            translated = (String) result;
        } catch (Exception e) {
            translated = null;
        }
        if (translated != null && !translated.isBlank()) {
            errorState.setValue(translated);
            statusState.setValue(app.data2.PackStatus.DONE);
        } else {
            statusState.setValue(progress.getIntValue() > 0 ? app.data2.PackStatus.NEEDS_PACK
                    : app.data2.PackStatus.ORIGINAL);
        }
        return Unit.INSTANCE;
    }

    /**
     * The option of the settings' weather-map card: refresh the map's weather field (the route's,
     * ui.wx), labelled as refreshing while it loads.
     */
    public static final void WeatherMapOptions(PhoneUiState ui, MainActions act, u0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(act, "act");
        composer.b0(-1400377934);
        if (composer.S(changed & 1, true)) {
            boolean loading = ui.wx != null && ui.wx.loading;
            String label = g6.xa.a(loading ? app.synotro.R.string.refreshing : app.synotro.R.string.refresh, composer);
            boolean actChanged = composer.g(act);
            Object onRefresh = composer.P();
            if (actChanged || onRefresh == u0.l_2.a) {
                onRefresh = new MainActivityActions(0, act, MainActions.class, "refreshWeather", "refreshWeather()V", 0, 0,
                        17);
                composer.j0(onRefresh);
            }
            SynotroComponents.pillButton(label, (l8.a_2) onRefresh, null, 0L, false, composer, 0, 28);
        } else {
            composer.V();
        }
        restart(composer, c -> WeatherMapOptions(ui, act, c, u0.w_2.F(changed | 1)));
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
            return Unit.INSTANCE;
        }
    }

    /**
     * The map's zoom controls for a chart state, padding (dp) in from every side: "+" and "\u2212"
     * step the camera's zoom by one level within 1..20. Its restart is ContentLambda4's second kind.
     */
    public static final void MapContent(PhoneUiState state, MapScreenState nav, int padding, u0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.b0(-1430675206);
        if (composer.S(changed & 1, true)) {
            g1.r_2 modifier = androidx.compose.foundation.layout.a_2.i(g1.o.a, (float) padding);
            layout(z.t_2.a(z.i.g(8), g1.c_2.p, composer, 0), modifier, () -> {
                boolean zoomInStale = composer.i(nav);
                Object zoomIn = composer.P();
                if (zoomInStale || zoomIn == u0.l_2.a) {
                    zoomIn = (l8.a_2) () -> {
                        nav.zoom.g(Math.min(20.0, (Double) nav.zoom.getValue() + 1.0));
                        return Unit.INSTANCE;
                    };
                    composer.j0(zoomIn);
                }
                showIconButton(Icons.ZOOM_IN, "+", (l8.a_2) zoomIn, composer, 0);
                boolean zoomOutStale = composer.i(nav);
                Object zoomOut = composer.P();
                if (zoomOutStale || zoomOut == u0.l_2.a) {
                    zoomOut = (l8.a_2) () -> {
                        nav.zoom.g(Math.max(1.0, (Double) nav.zoom.getValue() - 1.0));
                        return Unit.INSTANCE;
                    };
                    composer.j0(zoomOut);
                }
                showIconButton(Icons.ZOOM_OUT, "\u2212", (l8.a_2) zoomOut, composer, 0);
            }, composer);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentLambda4(state, nav, padding, changed, 1);
        }
    }

    /** A state kept in the composition's next slot, first holding value. */
    private static u0.v0_2 rememberState(u0.p_2 composer, Object value) {
        Object kept = composer.P();
        if (kept == u0.l_2.a) {
            kept = u0.w_2.v(value);
            composer.j0(kept);
        }
        return (u0.v0_2) kept;
    }

    /**
     * The points page (PointsSelection; its pick names the route builder's stop being picked): the
     * list or map switch in the top bar, then the points map or the points panel, which shows the
     * search results in place of its sections while a query is typed. The places are the user's
     * points and the place catalogue (the harbour list and the places of the downloaded chart
     * regions), loaded once per page and searched by the query near the boat, or near the map's
     * centre for "in this area". A point picked in the list shows its menu (add as stop, go,
     * delete my point, which asks before Delete).
     */
    private static void pointsPage(AnchorKey page, PhoneUiState state, MainActions act, MapScreenState nav,
            u0.p_2 composer) {
        PointsSelection selection = page instanceof PointsSelection ? (PointsSelection) page : null;
        boolean pickMode = selection != null && selection.pick != null;
        u0.v0_2 query = rememberState(composer, "");
        u0.v0_2 filter = rememberState(composer, app.marine.PlaceFilter.ALL);
        u0.v0_2 net = rememberState(composer, new PointsNet("", z7.t_2.d, z7.t_2.d, false, true, true));
        u0.v0_2 dismiss = rememberState(composer, null);
        u0.v0_2 choose = rememberState(composer, null);
        u0.v0_2 saveAsked = rememberState(composer, Boolean.FALSE);
        u0.v0_2 edit = rememberState(composer, null);
        u0.v0_2 inArea = rememberState(composer, Boolean.FALSE);
        u0.v0_2 mapMode = rememberState(composer, Boolean.FALSE);
        Object counters = composer.P();
        if (counters == u0.l_2.a) {
            counters = new u0.b1_2[]{new u0.b1_2(30), new u0.b1_2(30)};
            composer.j0(counters);
        }
        u0.b1_2[] shown = (u0.b1_2[]) counters;
        u.h1_2 scroll = androidx.compose.foundation.a_2.i(composer);
        u0.w_2.g(page, (Function2) (scope, continuation) -> {
            app.anchor.WatchHub hub = com.soldano.renlenor.phone.PhoneApp.Companion.get();
            java.util.List places = hub.nearbyFinder.collectPlaces(
                    ((app.marine.ServiceCategories) hub.nearbyPlacesLazy.getValue()).getItems());
            net.setValue(new PointsNet("", places, z7.t_2.d, places.isEmpty(), false, !places.isEmpty()));
            return Unit.INSTANCE;
        }, composer);
        java.util.List myPoints = state.points.book.points;
        LatLon position = state.position();
        LatLon centre = (Boolean) inArea.getValue() && nav.position.getValue() != null ? (LatLon) nav.position.getValue()
                : position;
        java.util.ArrayList<PlaceItem> places = new java.util.ArrayList<>(((PointsNet) net.getValue()).items);
        places.addAll(app.marine.PlaceFilter2.toPlaces(myPoints));
        String text = (String) query.getValue();
        java.util.List hits = app.marine.PlaceFilter2.searchPlaces(places, text, centre,
                (app.marine.PlaceFilter) filter.getValue(), 120);
        double minLat = 90, minLon = 180, maxLat = -90, maxLon = -180;
        for (Object hit : hits) {
            LatLon p = ((Hit) hit).item.position;
            minLat = Math.min(minLat, p.lat);
            maxLat = Math.max(maxLat, p.lat);
            minLon = Math.min(minLon, p.lon);
            maxLon = Math.max(maxLon, p.lon);
        }
        app.marine.GeoBox bounds = hits.isEmpty() ? null : new app.marine.GeoBox(minLon, minLat, maxLon, maxLat);
        boolean searching = !text.isBlank();
        boolean navChanged = composer.i(nav);
        Object onBack = composer.P();
        if (navChanged || onBack == u0.l_2.a) {
            onBack = new EventDispatcher(nav, 6);
            composer.j0(onBack);
        }
        String title = g6.xa.a(app.synotro.R.string.points_title, composer);
        c1.g_2 actions = c1.m_2.d(-1127455237, new r0.j_2(11, mapMode), composer);
        c1.g_2 content = c1.m_2.d(1734190583, (l8.e_2) (c, changed) -> {
            u0.p_2 body = (u0.p_2) c;
            Object picked = edit.getValue();
            // The picked point's menu (PointPickerContent's point menu, whose entries close it through
            // edit) and the question its "Delete my point" asks, kept with the point until Delete.
            boolean repicked = body.i(picked) && picked instanceof app.marine.UserPoint;
            Object kept = body.P();
            if (repicked || kept == u0.l_2.a) {
                kept = new Object[]{picked, u0.w_2.v(Boolean.FALSE)};
                body.j0(kept);
            }
            u0.v0_2 asked = (u0.v0_2) ((Object[]) kept)[1];
            if (picked instanceof app.marine.UserPoint || (Boolean) asked.getValue()) {
                app.marine.UserPoint point = (app.marine.UserPoint) ((Object[]) kept)[0];
                PlaceItem item = app.marine.PlaceFilter2.toPlaces(java.util.List.of(point)).get(0);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-2003470111, (l8.f_2) (s, c2, ch) -> {
                    u0.p_2 card = (u0.p_2) c2;
                    sectionLabel(point.pointName, card, 0);
                    if (picked instanceof app.marine.UserPoint) {
                        card.a0(-1153540330);
                        new PointPickerContent(state, nav, new Destination(item.displayName(), item.kind.key(), item.position),
                                act, true, toShipDetails(item), null, edit, asked).c(s, card, 1);
                    } else {
                        card.a0(-1153540331);
                        SynotroComponents.pillButton(g6.xa.a(app.synotro.R.string.pt_delete, card), (l8.a_2) () -> {
                            act.removePoint(point.pointId);
                            asked.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        }, null, AppColors.danger(), true, card, 0, 0x14);
                    }
                    card.q(false);
                    return Unit.INSTANCE;
                }, body), body, 0x180, 3);
            }
            if ((Boolean) mapMode.getValue()) {
                l8.c_2 onSelect = hit -> {
                    applyPhoneSetting(pickMode, nav, selection, ((Hit) hit).item);
                    return Unit.INSTANCE;
                };
                showPointsMap(state, act, nav, hits, bounds, !pickMode, (app.marine.PlaceFilter) filter.getValue(),
                        myPoints, pickMode, (y7.f_2) choose.getValue(), onSelect, null, null, body, 0);
            } else {
                new PointsPanel(query, state, act, nav, hits, bounds, !searching, new a8.c_2(),
                        (y7.f_2) choose.getValue(), pickMode, selection, scroll, filter, u0.w_2.v(searching), net,
                        dismiss, choose, position, true, myPoints, saveAsked, edit, inArea, shown[0], shown[1])
                        .invoke(body, 1);
            }
            return Unit.INSTANCE;
        }, composer);
        rightPanel(title, (Function0) onBack, actions, false, content, composer, 24576, 8);
    }

    /**
     * The search page's results: a spinner line while the places load, else the places found for the
     * query (filter plane), each row opening its place through content (name, kind key, position),
     * then the messages.
     */
    public static final void SearchContent(PhoneUiState state, MainActions act, MapScreenState nav, java.util.List points,
            app.marine.GeoBox bounds, boolean nearbyMode, app.marine.PlaceFilter plane, java.util.List messages,
            boolean scanning, y7.f_2 selectedPoint, l8.c_2 onDismiss, l8.e_2 onChoose, l8.f_2 content, u0.p_2 composer,
            int changed) {
        composer.b0(-1418745126);
        if (composer.S(changed & 1, true)) {
            if (scanning) {
                composer.a0(-1418741032);
                SynotroComponents.subtitle(Localizer.getString("core.link.st_searching"), 0L, null, composer, 0, 6);
            } else if (points.isEmpty()) {
                composer.a0(-1418739061);
                SynotroComponents.subtitle(g6.xa.a(app.synotro.R.string.points_not_found, composer), 0L, null, composer, 0, 6);
            } else {
                composer.a0(-1418737219);
                for (Object next : points) {
                    Hit hit = (Hit) next;
                    PlaceItem item = hit.item;
                    PointDetails(state, hit, false, null, (Function0) () -> content.c(item.displayName(), item.kind.key(),
                            item.position), composer, 0);
                }
            }
            composer.q(false);
            for (Object line : messages) {
                SynotroComponents.TextMuted((String) line, 0L, null, composer, 0, 6);
            }
        } else {
            composer.V();
        }
        restart(composer, c -> SearchContent(state, act, nav, points, bounds, nearbyMode, plane, messages, scanning,
                selectedPoint, onDismiss, onChoose, content, c, u0.w_2.F(changed | 1)));
    }

    /**
     * The points map: the chart map (MainActions.Content) over the bounds of the places found (items,
     * the user's points among them), a pin with its name for each; a tap on a pin runs onSelect with
     * its place (the one of that name nearest the tap).
     */
    public static final void showPointsMap(PhoneUiState viewModel, MainActions repository, MapScreenState state,
            java.util.List items, app.marine.GeoBox config, boolean enabled, app.marine.PlaceFilter options,
            java.util.List markers, boolean selected, y7.f_2 cache, kotlin.jvm.functions.Function1 onSelect,
            Function2 content, kotlin.jvm.functions.Function3 header, u0.p_2 composer, int changed) {
        composer.b0(-2117003553);
        if (composer.S(changed & 1, true)) {
            java.util.ArrayList<PointMark> pins = new java.util.ArrayList<>();
            for (Object next : items) {
                PlaceItem item = ((Hit) next).item;
                pins.add(new PointMark(item.displayName(), item.kind.key(), item.position));
            }
            // Mask 0x16ff: no boat, track, ships, routes, turns, anchor, destination, weather or clusters.
            MapOverlay place = new MapOverlay(null, null, null, null, null, null, null, null, pins, null, null, null,
                    0x16ff);
            l8.c_2 onTap = event -> {
                Hit chosen = null;
                for (Object next : items) {
                    Hit hit = (Hit) next;
                    if (event instanceof Place && hit.item.displayName().equals(((Place) event).name) && (chosen == null
                            || app.marine.GeoMath.distanceMeters(hit.item.position, ((Place) event).position)
                            < app.marine.GeoMath.distanceMeters(chosen.item.position, ((Place) event).position))) {
                        chosen = hit;
                    }
                }
                return chosen != null ? onSelect.invoke(chosen) : Unit.INSTANCE;
            };
            LatLon centre = config != null ? config.center() : new LatLon(0.0, 0.0);
            // The bounds' two opposite corners, which the map fits (a new box is a new focus).
            MapFocus focus = config == null ? null : new MapFocus(config.hashCode(), java.util.List.of(
                    new LatLon(config.minLat, config.minLon), new LatLon(config.maxLat, config.maxLon)), null, null, 28);
            // Mask 0x124310: no weather badge, default bearing, zoom, long press, user gesture and cluster taps.
            TileConfig tile = new TileConfig(viewModel.settings.night, place, CompassMode.OFF, focus, null, "", null, null,
                    0, centre, 2.0, () -> null, () -> null, null, onTap, (at, z) -> Unit.INSTANCE, null, bounds -> Unit.INSTANCE,
                    null, 0x124310);
            repository.Content(tile, androidx.compose.foundation.layout.c_2.c, composer, 0);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MapScreenLambda(viewModel, repository, state, items, config, enabled, options, markers, selected,
                    cache, onSelect, content, header, changed);
        }
    }

    /**
     * The translation status of the text that extras hold under "text", from the language from into
     * the language to: a Translate button (the check starts at once when auto), then what the pack
     * check that LaunchExportTask starts finds: translating, downloading the packs first; the
     * translation (shown when showText) with its note; the packs' size when they are needed; or
     * "original". forceUpdate goes to the check.
     */
    public static final void TranslationStatus(String from, String to, boolean forceUpdate, boolean auto,
            boolean showText, java.util.Map extras, u0.p_2 composer, int changed) {
        composer.b0(-1661398262);
        if (composer.S(changed & 1, true)) {
            u0.v0_2 status = rememberState(composer, app.data2.PackStatus.NONE);
            u0.v0_2 translated = rememberState(composer, null);
            Object kept = composer.P();
            if (kept == u0.l_2.a) {
                kept = new u0.b1_2(0);
                composer.j0(kept);
            }
            u0.b1_2 progress = (u0.b1_2) kept;
            LaunchExportTask check = new LaunchExportTask(composer.scope, from, to, status,
                    forceUpdate, "text", extras, translated, progress);
            u0.w_2.g(extras, (Function2) (scope, continuation) -> {
                if (auto) {
                    check.a();
                }
                return Unit.INSTANCE;
            }, composer);
            app.data2.PackStatus shown = (app.data2.PackStatus) status.getValue();
            if (shown == app.data2.PackStatus.NONE) {
                composer.a0(-1661391337);
                showTextButton(Localizer.getString("core.place_info.translate_btn"), 0L, check::a, composer, 0);
            } else if (shown == app.data2.PackStatus.WORKING) {
                composer.a0(-1661388845);
                SynotroComponents.subtitle(Localizer.getString(progress.g() > 0 ? "core.place_info.translate_downloading"
                        : "core.place_info.translating"), 0L, null, composer, 0, 6);
            } else if (shown == app.data2.PackStatus.DONE) {
                composer.a0(-1661385010);
                if (showText) {
                    r0.a6_2.b((String) translated.getValue(), null, AppColors.text(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262138);
                }
                SynotroComponents.subtitle(Localizer.getString("core.place_info.translated_note", from), 0L, null, composer,
                        0, 6);
            } else if (shown == app.data2.PackStatus.NEEDS_PACK) {
                composer.a0(-1661381519);
                SynotroComponents.subtitle(Localizer.getString("core.place_info.translate_pack_mb", progress.g()), 0L, null,
                        composer, 0, 6);
            } else {
                composer.a0(-1661378764);
                SynotroComponents.subtitle(Localizer.getString("core.place_info.original"), 0L, null, composer, 0, 6);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FilterLambda(from, to, forceUpdate, auto, showText, extras, changed);
        }
    }

    // ---- The pages that the stack's push handlers open ----

    /** Whether {@link #stackPage} draws item. */
    private static boolean isStackPage(AnchorKey item) {
        return item == SettingsScreen.INSTANCE || item == StatusScreen.INSTANCE || item == OptionsScreen.INSTANCE
                || item == ListScreen.INSTANCE || item == HelpScreen.INSTANCE || item == AreaWarnings.INSTANCE
                || item == WatchScreen.INSTANCE || item == screens.QuestionScreen.INSTANCE
                || item == screens.MyDataScreen.INSTANCE || item == ToolsScreen.INSTANCE || item == ChartAction.instance
                || item == ExtrasScreen.INSTANCE || item == RoutingAction.instance || item == DepthSource.INSTANCE
                || item == PanelItem.DEFAULT || item == ClearAction.instance || item == DismissAction.instance
                || item == AlarmAction.instance || item == AboutScreen.INSTANCE || item instanceof Start
                || item == InfoScreen.INSTANCE || item instanceof AnchorObject || item instanceof CardWrapper
                || item instanceof Source2 || item instanceof ShipId || item == MenuScreen.INSTANCE;
    }

    /**
     * The page that a push handler opens, as the control that pushes it names it: the settings (the
     * settings' icon, ActionCallback 5), the data page (the settings' Data row, EventDispatcher 26)
     * with the restore question while a backup is offered (restoreScreen), the offline regions (the
     * Regions rows, 9 and 25, and the map layers' regions card, NightLogCallback 19), the legend (27), the limits (the readiness page's help, 18), the
     * readiness page (the readiness card, ActionCallback 7), the watch page after the anchor is
     * dropped, the question page (page=question), the import after a file is picked, the imported
     * routes (the imported card's row, 4), the boat network's connection (the link panel's and the
     * network's Connect, NightLogCallback 14 and 17, EventDispatcher 29), a device of its list
     * (Source2), the manual connection (10), the pre-night check (openCheck), the route builder, the
     * boat page (the no-draft hint, 7), the boat model search (the Model rows, NightLogCallback 5 and
     * EventDispatcher 28; the alarm button, 15 and 16, pushes the same key), the start of a planned
     * anchoring (Start, the suggestion's page=start), the night log (the data page's nights row, 5)
     * the chart objects, sea marks and ships that a map tap opens (AnchorObject, CardWrapper, ShipId;
     * a ship also from the ships list) and the map layers (the map toolbar's layers button, EventDispatcher 0).
     */
    private static void stackPage(AnchorKey item, PhoneUiState state, MainActions act, MapScreenState nav,
            MapLayerSettings prefs, u0.p_2 composer) {
        composer.a0(item.getClass().getName().hashCode());
        if (item == SettingsScreen.INSTANCE) {
            u0.v0_2 showFree = saveable(18, composer);
            u0.v0_2 diagnostics = saveable(26, composer);
            page(g6.xa.a(app.synotro.R.string.settings, composer), nav, 22, c1.m_2.d(-1754266512,
                    new SettingsContent(state.settings.settingsSnapshot(), state.settings, state, act, nav, showFree,
                            diagnostics), composer), composer);
        } else if (item == StatusScreen.INSTANCE) {
            u0.v0_2 withImported = saveable(11, composer);
            u0.v0_2 target = saveable(10, composer);
            u0.v0_2 format = saveable(12, composer);
            // The nights that the page counts and exports: the night log page's refresh of the cache.
            u0.w_2.g(Unit.INSTANCE, new ActivityUpdateCoroutine(act, null, 0), composer);
            page(Localizer.getString("core.data.title"), nav, 22, c1.m_2.d(2090786362,
                    new SettingsContent(state.myData, act, nav, state, withImported, target, format), composer), composer);
            restoreScreen(state, act, nav, composer, 0);
        } else if (item == OptionsScreen.INSTANCE || item == ClearAction.instance) {
            RegionsScreenKt.RegionsScaffold(state, act, nav, composer, 0);
        } else if (item == ListScreen.INSTANCE) {
            AnchorCards.LegendHeader(nav, composer, 0);
        } else if (item == HelpScreen.INSTANCE) {
            LimitsScreen(state, act, nav, composer, 0);
        } else if (item == AreaWarnings.INSTANCE) {
            ReadyScreen(state, act, nav, composer, 0);
        } else if (item == WatchScreen.INSTANCE && state.anchor.active) {
            AnchorCards.AnchorScreen(state, act, state.settings, composer, 0);
        } else if (item == WatchScreen.INSTANCE) {
            // An ended watch: as at the anchor tab's top, the actions to set the anchor in place of the position card.
            new ScreenContent3(state, act, nav, 2).invoke(composer, 0);
        } else if (item == screens.QuestionScreen.INSTANCE) {
            // The open question, else the one just asked while it can still be answered.
            new ActionContent(state.anchor, state, act, state.anchor.question == null).invoke(composer, 0);
            // Once nothing is asked the page closes, unless it was opened on no question (to show the one just asked).
            Object stay = composer.P();
            if (stay == u0.l_2.a) {
                stay = state.anchor.question == null;
                composer.j0(stay);
            }
            u0.w_2.g(state.anchor.question, new AutoDismissCoroutine(state.anchor.question, (Boolean) stay, nav, null), composer);
        } else if (item == screens.MyDataScreen.INSTANCE) {
            showPreviewScreen(state, act, nav, composer, 0);
        } else if (item == ToolsScreen.INSTANCE) {
            showImportedRoutes(state, act, nav, composer, 0);
        } else if (item == ChartAction.instance || item == ExtrasScreen.INSTANCE) {
            AnchorCards.showConnectLink(state, act, nav, composer, 0);
        } else if (item == RoutingAction.instance) {
            AnchorCards.showManualLink(state, act, nav, composer, 0);
        } else if (item == DepthSource.INSTANCE) {
            AnchorCards.showHealthChecks(state, act, nav, composer, 0);
        } else if (item == PanelItem.DEFAULT) {
            showRouteBuilder(state, act, nav, composer, 0);
        } else if (item == DismissAction.instance) {
            showBoatScreen(state, act, nav, composer, 0);
        } else if (item instanceof Start) {
            startPage(((Start) item).plan, state, act, nav, composer);
        } else if (item == InfoScreen.INSTANCE) {
            NightLogKt.nightLogScaffold(state, act, nav, composer, 0);
        } else if (item instanceof AnchorObject) {
            // A chart object tapped on the map: its lines, source and booking link (ScreenContentLambda kind 11).
            app.marine.ObjectCard card = ((AnchorObject) item).card;
            page(card.title, nav, 24, c1.m_2.d(-856084969, new lambdas.ScreenContentLambda(11, card, act), composer),
                    composer);
        } else if (item instanceof CardWrapper) {
            mapObjectPage(((CardWrapper) item).card, nav, composer);
        } else if (item instanceof Source2) {
            // A device of the boat network's list: how it connects and Connect (ScreenContentLambda kind 4).
            app.marine.Source2 device = app.marine.PlotterCatalog.findDevice(((Source2) item).id);
            page(device.title, nav, 24, c1.m_2.d(1168566666, new app.flow.ScreenContentLambda(0, 4, device, act, nav),
                    composer), composer);
        } else if (item instanceof ShipId) {
            shipPage(((ShipId) item).mmsi, state, nav, composer);
        } else if (item == MenuScreen.INSTANCE) {
            AnchorCards.MapLayersButton(state, prefs, nav, composer, 0);
        } else {
            boatModelPage(state, act, nav, composer);
        }
        composer.q(false);
    }

    /**
     * A ship of the ships list or the map (ShipId): its name over its details (c1.e_2's ship body),
     * with its row of the list when it has one.
     */
    private static void shipPage(int mmsi, PhoneUiState state, MapScreenState nav, u0.p_2 composer) {
        app.marine.ShipRow row = null;
        for (Object item : state.rows) {
            if (((app.marine.ShipRow) item).target.mmsi == mmsi) {
                row = (app.marine.ShipRow) item;
                break;
            }
        }
        app.marine.AisTarget target = row != null ? row.target : null;
        for (Object item : state.ais.targets) {
            if (target == null && ((app.marine.AisTarget) item).mmsi == mmsi) {
                target = (app.marine.AisTarget) item;
            }
        }
        page(target != null ? target.displayName() : String.valueOf(mmsi), nav, 24,
                c1.m_2.d(-1524871590, new c1.e_2(row, state, mmsi, 13), composer), composer);
    }

    /** A remembered state that outlives a configuration change, first made by DefaultValueProvider's kind. */
    private static u0.v0_2 saveable(int kind, u0.p_2 composer) {
        Object init = composer.P();
        if (init == u0.l_2.a) {
            init = new DefaultValueProvider(kind);
            composer.j0(init);
        }
        return (u0.v0_2) d1.i.c(new Object[0], (l8.a_2) init, composer, 48);
    }

    /**
     * The boat model search: a field for the query, the boat in the settings and the models of the
     * boats list by brand, or the models that match the query (LambdaPageContent's search body).
     */
    private static void boatModelPage(PhoneUiState state, MainActions act, MapScreenState nav, u0.p_2 composer) {
        u0.v0_2 query = saveable(16, composer);
        // The boats list that WatchHubTask kind 10 reads from R.raw.boats, once.
        app.marine.BoatBrands brands = (app.marine.BoatBrands) app.anchor.AppBootstrap.services().tidesLazy.getValue();
        page(g6.xa.a(app.synotro.R.string.st_model, composer), nav, 24, c1.m_2.d(-1775828025,
                new LambdaPageContent(query, act, state.settings.settingsSnapshot(), state, nav, brands), composer),
                composer);
    }

    /**
     * The start of a planned anchoring (Start): AnchorCard's cards for the plan's mark, depth and
     * chain, and Start anchor watch, which drops the anchor at the mark once there is a position. The
     * page's values start from the plan: the mark, the depth (tenths) and whether it is known, the
     * chain; the radius shown is the one the drop takes (AnchorSetAction's swing circle).
     */
    private static void startPage(anchor.StartPlan plan, PhoneUiState state, MainActions act, MapScreenState nav,
            u0.p_2 composer) {
        boolean planChanged = composer.i(plan);
        Object held = composer.P();
        if (planChanged || held == u0.l_2.a) {
            held = new Object[]{u0.w_2.v(plan.mark), u0.w_2.v(Boolean.FALSE), new u0.b1_2((int) Math.round(plan.depthM * 10)),
                    u0.w_2.v(plan.depthKnown), new u0.b1_2(plan.chainM), u0.w_2.v(Boolean.FALSE)};
            composer.j0(held);
        }
        Object[] values = (Object[]) held;
        u0.b1_2 depthTenths = (u0.b1_2) values[2];
        u0.b1_2 chain = (u0.b1_2) values[4];
        app.marine.Boat3 boat = state.settings.anchorLimits();
        double depth = depthTenths.g() / 10.0;
        Double customDepth = depthTenths.g() == Math.round(plan.depthM * 10) ? null : depth;
        double height = depth + boat.bowM;
        double swing = chain.g() <= height ? 0.0 : Math.sqrt((double) chain.g() * chain.g() - height * height);
        int radius = Math.max(10, Math.min(300, (int) Math.ceil(swing + boat.lengthM + 5.0)));
        page(Localizer.getString("core.anchor.suggest"), nav, 24, c1.m_2.d(-1495041329,
                new AnchorCard(act, (u0.v0_2) values[0], depth, (u0.v0_2) values[3], chain, customDepth,
                        state.position() != null, plan, radius, (u0.v0_2) values[1], depthTenths, boat,
                        (u0.v0_2) values[5]), composer), composer);
    }

    /**
     * A sea mark or map object that a map tap opens (CardWrapper): its icon and name, then its lines
     * (RouteSeaCard's two kinds), under the object's kind.
     */
    private static void mapObjectPage(app.marine.MapObjectCard card, MapScreenState nav, u0.p_2 composer) {
        page(card.kind, nav, 24, c1.m_2.d(-1137936126, (l8.e_2) (c, ch) -> {
            u0.p_2 inner = (u0.p_2) c;
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1137936127, new RouteSeaCard(card, 0), inner), inner,
                    0x180, 3);
            if (!card.lines.isEmpty()) {
                inner.a0(-1137936128);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1137936129, new RouteSeaCard(card, 1), inner),
                        inner, 0x180, 3);
            } else {
                inner.a0(-1137936130);
            }
            inner.q(false);
            return Unit.INSTANCE;
        }, composer), composer);
    }
}
