/*
 * Draws the panels stacked over the map as a composable lambda whose inputs arrive through the
 * constructor. When the body runs, it emits in order: an anchor banner if a grass event exists,
 * the link status header, an AIS caption, the suggestion action bar, a weather card, and then one
 * of three bottom sections for an active route, region status or route planning. The collapsed and
 * weatherExpanded MutableStates are shared with the caller. Callbacks built from them and from
 * actions are kept in composer slots and rebuilt only when their inputs change. Each optional part
 * opens and closes its own replace group, so every path balances its groups.
 */
package app.synotro.ui;

import java.util.Collection;
import java.util.List;

import anchor.AnchorEvent;
import anchor.Suggestion;
import app.anchor.MainActions;
import app.commands.PlanCommand;
import app.dispatch3.ActionRunner;
import app.flow.StateAction;
import app.flow.StateSetter;
import app.marine.AisTarget;
import app.marine.GeoPoint;
import app.marine.KeyState;
import app.marine.Localizer;
import app.marine.MarkerKind;
import app.marine.NetState;
import app.marine.PlanState;
import app.marine.WeatherGrid;
import app.marine.WxState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import graphics.Shapes;
import intrinsics.FunctionRef;
import kotlin.Unit;
import modifiers.RootModifier;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.Slots;
import shapes.ShapeDefaults;
import text.FontWeights;
import theme.AppColors;
import app.support.BorderModifiers;
import uikit.ClipModifiers;
import app.support.TextSizes;
import widgets.Label;

public final class ShipsPanelContent implements Function2 {
    public final PhoneUiState ui;
    public final MainActions actions;
    public final MapScreenState screenState;
    /**
     * When true, planShown is 0 and the bottom section is the stop-route bar.
     */
    public final boolean routeActive;
    public final PlanState plan;
    /**
     * collapsed can hide the plan section only while this is true. With false, collapsed is
     * ignored both for planShown and for showCollapsed.
     */
    public final boolean canCollapse;
    public final MapLayerSettings layers;
    /**
     * A second snapshot. The size of its ships list chooses between the two connected captions.
     */
    public final PhoneUiState shipList;
    public final MarkerKind marker;
    public final GeoPoint here;
    public final double zoom;
    /**
     * Boolean state read for planShown and showCollapsed and written through the remembered
     * StateSetter.
     */
    public final MutableState collapsed;
    public final MapScreenState weatherScreen;
    /**
     * Boolean state for the weather card's expanded flag. The remembered StateAction toggles it.
     */
    public final MutableState weatherExpanded;

    public ShipsPanelContent(PhoneUiState ui, MainActions actions, MapScreenState screenState, boolean routeActive,
            PlanState plan, boolean canCollapse, MapLayerSettings layers, PhoneUiState shipList, MarkerKind marker,
            GeoPoint here, double zoom, MutableState collapsed, MapScreenState weatherScreen,
            MutableState weatherExpanded) {
        this.ui = ui;
        this.actions = actions;
        this.screenState = screenState;
        this.routeActive = routeActive;
        this.plan = plan;
        this.canCollapse = canCollapse;
        this.layers = layers;
        this.shipList = shipList;
        this.marker = marker;
        this.here = here;
        this.zoom = zoom;
        this.collapsed = collapsed;
        this.weatherScreen = weatherScreen;
        this.weatherExpanded = weatherExpanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        PlanState plan = this.plan;
        String error = plan.error;
        Collection options = plan.options;
        boolean planning = plan.planning;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Becomes 1 when a recent own-boat AIS report is found. It stays 0 otherwise, including
        // for an empty target list.
        int boatSeen = 0;
        // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2. When it
        // returns false, the whole body is skipped with skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PhoneUiState ui = this.ui;
            AnchorEvent grass = ui.grass;
            WxState wx = ui.wx;
            NetState ais = ui.ais;
            // Both branches open a group under different keys, and the shared endGroup below
            // closes whichever one was opened.
            if (grass == null) {
                composer.startReplaceGroup(-1339194264);
            } else {
                composer.startReplaceGroup(-1339194263);
                AnchorCards.anchorBanner(grass.kind, null, (u0.p_2) composer, 0);
            }
            composer.endGroup(false);
            MainActions actions = this.actions;
            MapScreenState screenState = this.screenState;
            // The header is the link status card; its action opens the link page (as on the main screen).
            AnchorCards.LinkStatusPanel(ui, actions, false, new NightLogCallback(screenState, 17), (u0.p_2) composer, 0, 4);
            boolean routeActive = this.routeActive;
            boolean canCollapse = this.canCollapse;
            MutableState collapsed = this.collapsed;
            // The plan counts as shown when no route is active, there is planning, an option or an
            // error, and collapse does not hide it. Example: planning true, collapsed true and
            // canCollapse true give 0; the same with canCollapse false gives 1.
            int planShown = !routeActive && (planning || !options.isEmpty() || error != null)
                    && (!((Boolean) collapsed.getValue()).booleanValue() || !canCollapse) ? 1 : 0;
            // The caption needs the ships layer to be visible, and it is hidden whenever planShown
            // is 1.
            if ((Boolean) this.layers.shipsVisible.getValue() && planShown == 0) {
                composer.startReplaceGroup(-1338558205);
                List targets = ais.targets;
                search: {
                    if (targets == null || !targets.isEmpty()) {
                        for (AisTarget target : (List<AisTarget>) targets) {
                            // own boat reported within the last three minutes
                            if (target.fromBoat && System.currentTimeMillis() - target.seenAt < 180000L) {
                                boatSeen = 1;
                                // Leaving the labelled block skips the reset of boatSeen to 0.
                                break search;
                            }
                        }
                        boatSeen = 0;
                    }
                }
                KeyState linkStatus = ais.net;
                boolean needsZoom = ais.tooWide;
                // Taken from shipList, not from ui, and used only in the connected case.
                int size = this.shipList.ships.size();
                String caption;
                // A recent own-boat report takes precedence over every link-status caption.
                if (boatSeen != 0) {
                    caption = Localizer.getString("core.ais.map_boat");
                } else {
                    // The cases follow KeyState's declaration order, so reordering that enum
                    // changes which caption is shown. Any ordinal beyond 5 throws.
                    switch (linkStatus.ordinal()) {
                        case 0:
                            caption = Localizer.getString("core.ais.map_off");
                            break;
                        case 1:
                            caption = Localizer.getString("core.ais.map_nokey");
                            break;
                        case 2:
                            caption = Localizer.getString("core.ais.map_connecting");
                            break;
                        case 3:
                            // A view that is too wide asks for zoom before the ship count is
                            // looked at. After that, the count chooses between the caption for
                            // visible ships and the one for none.
                            if (needsZoom) {
                                caption = Localizer.getString("core.ais.map_zoom");
                            } else if (size > 0) {
                                caption = Localizer.getString("core.ais.map_net");
                            } else {
                                caption = Localizer.getString("core.ais.map_net_none");
                            }
                            break;
                        case 4:
                            caption = Localizer.getString("core.ais.map_waiting");
                            break;
                        case 5:
                            caption = Localizer.getString("core.ais.map_rejected");
                            break;
                        default:
                            throw new androidx.fragment.app.f0_2();
                    }
                }
                long fontSize = TextSizes.sp(12);
                FontWeights weight = FontWeights.CAPTION;
                long textColor = AppColors.textColor();
                // The label is tagged "ships.caption", clipped to the card shape, filled with the
                // panel color at 0.92 alpha, and given a border of width 1 in the border color,
                // also in the card shape.
                Label.text(caption,
                        androidx.compose.foundation.layout.a_2.j((g1.r_2) BorderModifiers.border(androidx.compose.foundation.a_2.b(
                        ClipModifiers.clip(androidx.compose.ui.platform.a_2.a(RootModifier.empty, "ships.caption"),
                        ShapeDefaults.cardShape()), ColorUtils.withAlpha(0.92F, AppColors.panelColor()),
                        Shapes.rectangle), 1, AppColors.borderColor(), ShapeDefaults.cardShape()), 10, 5),
                        textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                        262056);
            } else {
                // Uses the same key as the other empty else branches further down.
                composer.startReplaceGroup(-1350992987);
            }
            composer.endGroup(false);
            // The suggestion bar needs both an active anchor watch and a non-null suggestion. The
            // inner group pair is opened either way, so the slot layout matches with or without a
            // suggestion.
            if (ui.anchor.active) {
                composer.startReplaceGroup(-43158791);
                Suggestion suggestion = ui.suggestion;
                if (suggestion == null) {
                    composer.startReplaceGroup(-1337922520);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1337922519);
                    MapScreenKt.showActionBar(suggestion, actions, null, composer, 0);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1350992987);
            }
            composer.endGroup(false);
            MarkerKind marker = this.marker;
            EmptyMarker empty = Slots.empty;
            if (marker != null) {
                composer.startReplaceGroup(-43156619);
                MapScreenState weatherScreen = this.weatherScreen;
                double hoursAhead = MapScreenKt.weatherHoursAhead(weatherScreen);
                MutableState weatherExpanded = this.weatherExpanded;
                // The disposer is built again on every pass from weatherScreen and
                // weatherExpanded.
                StateDisposer disposer = new StateDisposer(weatherScreen, weatherExpanded, 0);
                boolean expanded = (Boolean) weatherExpanded.getValue();
                // The toggle is created only while the slot still holds the empty marker, which is
                // the first pass, and reused after that.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new StateAction(26, weatherExpanded);
                    composer.updateRememberedValue(remembered);
                }
                Function0 toggle = (Function0) remembered;
                boolean loading = wx.loading;
                WeatherGrid field = wx.field;
                String errorText;
                // An error is passed only while there is no weather field. Once a field exists,
                // its age is shown instead.
                if (field == null) {
                    errorText = wx.error;
                } else {
                    errorText = null;
                }
                String staleText;
                if (field == null) {
                    composer.startReplaceGroup(-1337677713);
                    composer.endGroup(false);
                    staleText = null;
                } else {
                    composer.startReplaceGroup(-1337677712);
                    long wall = ui.wall;
                    long thousand = 1000;
                    // Age in milliseconds: wall is cut to whole seconds, fetchedS is subtracted,
                    // and the result is scaled back. Example: wall 5000700 and fetchedS 4900 give
                    // (5000 − 4900) × 1000 = 100000.
                    staleText = SynotroComponents.formatElapsed((wall / thousand - wx.fetchedS) * thousand, (u0.p_2) composer);
                    composer.endGroup(false);
                }
                MapScreenKt.showWeatherCard(marker, hoursAhead, disposer, expanded, toggle, loading, errorText,
                        staleText, ui.wall, composer, 24576);
            } else {
                composer.startReplaceGroup(-1350992987);
            }
            composer.endGroup(false);
            // Exactly one bottom section appears: the stop bar for an active route, region status
            // when there is no planning, option or error, and otherwise the route section, whether
            // collapsed or not.
            if (routeActive) {
                composer.startReplaceGroup(-43147265);
                // The stop callback is a reference to MainActions.stopRoute and is rebuilt
                // whenever actions changes.
                boolean actionsChanged = composer.changed(actions);
                Object stopRef = composer.rememberedValue();
                if (actionsChanged || stopRef == empty) {
                    ActionRunner actionRunner = new ActionRunner(0, actions, MainActions.class, "stopRoute",
                            "stopRoute()V", 0, 0, 24);
                    composer.updateRememberedValue(actionRunner);
                    stopRef = actionRunner;
                }
                Function0 stop = (Function0) (FunctionRef) stopRef;
                boolean actionsChanged2 = composer.changed(actions);
                Object routeRef = composer.rememberedValue();
                if (actionsChanged2 || routeRef == empty) {
                    routeRef = new RouteScreenAction(actions, 6);
                    composer.updateRememberedValue(routeRef);
                }
                MapScreenKt.stopRoute(ui, stop, (Function0) routeRef, composer, 0);
                composer.endGroup(false);
            } else if (!planning && options.isEmpty() && error == null) {
                composer.startReplaceGroup(-43131008);
                // here is converted to a LatLon and passed together with zoom.
                MapScreenKt.showRegionStatus(ui, actions, new app.marine.LatLon(this.here.latitude, this.here.longitude), this.zoom, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-43142445);
                // Shown collapsed only when collapsing is allowed, the same test planShown uses.
                boolean showCollapsed = (Boolean) collapsed.getValue() && canCollapse;
                Object setterRef = composer.rememberedValue();
                // The setter depends on no input, so it is created once.
                if (setterRef == empty) {
                    setterRef = new StateSetter(18, collapsed);
                    composer.updateRememberedValue(setterRef);
                }
                Function1 setCollapsed = (Function1) setterRef;
                // The non-short-circuit | runs every changed check on each pass, so each input
                // keeps its slot recorded even when an earlier input has already changed.
                boolean planChanged = composer.changedInstance(plan) | composer.changed(actions)
                        | composer.changedInstance(screenState);
                Object planRef = composer.rememberedValue();
                if (planChanged || planRef == empty) {
                    planRef = new PlanCommand(plan, actions, screenState, 7);
                    composer.updateRememberedValue(planRef);
                }
                Function0 onPlan = (Function0) planRef;
                boolean actionsChanged = composer.changed(actions);
                Object cancelRef = composer.rememberedValue();
                // Follows the same pattern as the stop callback, here for MainActions.cancelPlan.
                if (actionsChanged || cancelRef == empty) {
                    ActionRunner actionRunner = new ActionRunner(0, actions, MainActions.class, "cancelPlan",
                            "cancelPlan()V", 0, 0, 23);
                    composer.updateRememberedValue(actionRunner);
                    cancelRef = actionRunner;
                }
                Function0 cancel = (Function0) (FunctionRef) cancelRef;
                // The list updater depends on ui and screenState and is rebuilt when either
                // instance changes.
                boolean listChanged = composer.changedInstance(ui) | composer.changedInstance(screenState);
                Object listRef = composer.rememberedValue();
                if (listChanged || listRef == empty) {
                    listRef = new RouteListUpdater(ui, screenState, 1);
                    composer.updateRememberedValue(listRef);
                }
                MapScreenKt.showRouteSection(ui, actions, showCollapsed, canCollapse, setCollapsed, onPlan, cancel,
                        (Function0) listRef, composer, 24576);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
