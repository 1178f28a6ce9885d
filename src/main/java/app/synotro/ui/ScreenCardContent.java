/*
 * Draws one of several cards for the settings, map, data and region screens, picked by caseIndex.
 * The single method c switches on caseIndex, casts the five shared Object fields back to the types
 * that case expects, and emits the card using the composer passed as p2 and the change bits passed
 * as p3. The six typed constructors fix caseIndex to 2, 4, 5, 8, 9 or 10. The two general
 * constructors take caseIndex from the caller. Cases 6 and 9 run in renderRegionStatus and
 * renderBoatSettings. Every click or change handler is built again only when one of its inputs
 * reports a change or the value read back is the empty marker u0.l_2.a; otherwise the earlier
 * handler object is reused.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;
import app.anchor.MainActions;
import app.marine.ActionTask;
import app.marine.AnchorUtil;
import app.marine.AnchorMethod;
import app.marine.AppSettings;
import app.marine.BoatModel;
import app.marine.Boat3;
import app.marine.BoatProfile;
import app.marine.Destination;
import app.marine.ConnectionState;
import app.marine.State2;
import app.marine.Localizer;
import app.marine.PlanState;
import app.marine.Catalog;
import app.marine.Region2;
import app.marine.OnDemandPoint;
import app.marine.Offer2;
import app.marine.PolarMarker;
import app.marine.AppState;
import app.marine.RouteProgress;
import app.marine.Limit;
import app.marine.SettingsRanges;
import app.data2.MapState;
import app.data2.UiState;
import app.synotro.theme.AppColors;

import g6.ff;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenCardContent implements l8.f_2 {

    /**
     * Selects the branch of c. Values 0 to 9 each have their own case. Every other value,
     * including the 10 set by the settings constructor, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * These five slots have no fixed meaning. Each case casts them to its own types, so a
     * constructor and the case it feeds must store values in the same slots, or c fails with a
     * ClassCastException.
     */
    public final Object item;
    public final Object items;
    public final Object state;
    public final Object callbacks;
    public final Object extra;

    /**
     * caseIndex comes from the caller. callbacks is typed MainActions here, which the cases
     * needing actions rely on; case 6 also keeps an AppState in state.
     */
    public ScreenCardContent(Object item, Object items, Object state, MainActions callbacks, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.items = items;
        this.state = state;
        this.callbacks = callbacks;
        this.extra = extra;
    }

    /**
     * Same five slots as the first constructor, but callbacks is untyped and state must be a
     * PhoneUiState. Like the first, it only stores its arguments.
     */
    public ScreenCardContent(Object item, Object items, Object callbacks, PhoneUiState state, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.items = items;
        this.callbacks = callbacks;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Feeds case 8, the boat model list. The list goes into item, the chosen profile into extra,
     * and the map state into items.
     */
    public ScreenCardContent(List boats, MainActions actions, BoatProfile boat, PhoneUiState uiState, MapScreenState mapState) {
        this.caseIndex = 8;
        this.item = boats;
        this.callbacks = actions;
        this.extra = boat;
        this.state = uiState;
        this.items = mapState;
    }

    /**
     * Feeds the default branch through caseIndex 10. The two u0.v0_2 holders sit in items and
     * extra and are read back there as showFree and showCustom.
     */
    public ScreenCardContent(AppSettings settings, MainActions actions, PhoneUiState uiState, u0.v0_2 showFree, u0.v0_2 showCustom) {
        this.caseIndex = 10;
        this.item = settings;
        this.callbacks = actions;
        this.state = uiState;
        this.items = showFree;
        this.extra = showCustom;
    }

    /**
     * Feeds case 2, the plotter link card. The link state goes into items and the map state into
     * extra.
     */
    public ScreenCardContent(PhoneUiState uiState, AppSettings settings, MainActions actions, State2 linkState, MapScreenState mapState) {
        this.caseIndex = 2;
        this.state = uiState;
        this.item = settings;
        this.callbacks = actions;
        this.items = linkState;
        this.extra = mapState;
    }

    /**
     * Feeds case 5, the GPX export card. exportState is stored in item and the export target
     * holder in extra, which is the opposite order to case 4.
     */
    public ScreenCardContent(PhoneUiState uiState, u0.v0_2 withImported, UiState exportState, MainActions actions, u0.v0_2 target) {
        this.caseIndex = 5;
        this.state = uiState;
        this.items = withImported;
        this.item = exportState;
        this.callbacks = actions;
        this.extra = target;
    }

    /**
     * Feeds case 4, the nights CSV card. The map state goes into item, exportState into extra, and
     * the format holder into items.
     */
    public ScreenCardContent(PhoneUiState uiState, MapScreenState mapState, UiState exportState, MainActions actions, u0.v0_2 format) {
        this.caseIndex = 4;
        this.state = uiState;
        this.item = mapState;
        this.extra = exportState;
        this.callbacks = actions;
        this.items = format;
    }

    /**
     * Feeds case 9, which renderBoatSettings draws. The settings end up in items and the profile
     * in extra.
     */
    public ScreenCardContent(MapScreenState mapState, BoatProfile boat, MainActions actions, PhoneUiState uiState, AppSettings settings) {
        this.caseIndex = 9;
        this.item = mapState;
        this.extra = boat;
        this.callbacks = actions;
        this.state = uiState;
        this.items = settings;
    }

    // Region card: checking spinner, catalog / on-demand / pick states, or an error note
    private Object renderRegionStatus(Object scope, Object composerArg, Object changedArg) {
        // Case 6 layout: item is the status (may be null), items the catalog list, state the
        // AppState, callbacks the actions, extra the region row callback.
        PolarMarker status = (PolarMarker) this.item;
        Iterable catalog = (List) this.items;
        AppState regions = (AppState) state;
        MainActions actions = (MainActions) callbacks;
        l8.c_2 onRegionAction = (l8.c_2) extra;
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // The card is emitted only when this guard on the change bits passes. Otherwise the else
        // branch calls composer.V() and draws nothing.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            u0.r0_2 empty = u0.l_2.a;
            // A null status means no answer yet. The card then shows a row with an indicator of
            // size 20, a spacer of 10 and the checking note.
            if (status == null) {
                composer.a0(-1071749858);
                g1.i centerVertically = g1.c_2.n;
                z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
                // The row's node is set up in a fixed order: measure policy, locals, key hash and
                // then the modifier. Each f2.j_2 value is paired with one of these.
                int keyHash = Long.hashCode(composer.T);
                u0.i1_2 locals = composer.m();
                g1.o modifierBase = g1.o.a;
                g1.r_2 materialized = g1.a_2.c(modifierBase, composer);
                f2.i constructor = f2.j_2.b;
                composer.c0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                u0.w_2.D(locals, f2.j_2.e, composer);
                f2.h_2 setKeyHash = f2.j_2.g;
                // The key hash is written only on the composer.S path or when the stored value
                // differs from keyHash, so an unchanged hash costs nothing.
                if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                    o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, composer);
                // This indicator handler takes no inputs, so it is built once, when the stored
                // value is the empty marker, and reused after that.
                Object onClick = composer.P();
                if (onClick == empty) {
                    onClick = new DefaultValueProvider(19);
                    composer.j0(onClick);
                }
                r0.a4_2.b((l8.a_2) onClick, androidx.compose.foundation.layout.c_2.i(modifierBase, 20), AppColors.accent(), 2,
                        AppColors.divider(), 0, 0.0F, composer, 3126);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifierBase, 10), composer);
                SynotroComponents.NoteText(Localizer.text("core.regions.checking"), 0L, null, composer, 0, 6);
                // composer.q(true) matches the composer.c0() call above, and composer.q(false)
                // matches the a0 call that opened this branch. Every branch in this method ends
                // its a0 calls this way.
                composer.q(true);
                composer.q(false);
            } else {
                boolean isCatalog = status instanceof Catalog;
                Object found = null;
                if (isCatalog) {
                    composer.a0(1135835539);
                    // Linear search of the catalog list for the region whose id equals the status
                    // id. When the iterator runs out, the loop breaks with candidate set to null.
                    Iterator iterator = catalog.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((Region2) candidate).id.equals(((Catalog) status).id));
                    Region2 region = (Region2) candidate;
                    String name;
                    // The title falls back to the raw catalog id when no region matches or the
                    // matched region has a null title.
                    if (region == null || (name = region.title) == null) {
                        name = ((Catalog) status).id;
                    }
                    RegionsScreenKt.RegionTitle(Localizer.text("core.regions.is_catalog", name), composer, 0);
                    // The action row is drawn only for a catalog match. Without a match, an empty
                    // a0 group keeps the two q(false) calls below balanced.
                    if (region != null) {
                        composer.a0(-1071733607);
                        // found stays null when the matched region is not among the installed
                        // ones. RegionActions then receives that null as its installed argument.
                        Iterator installedIterator = regions.installed.iterator();
                        while (installedIterator.hasNext()) {
                            Object next = installedIterator.next();
                            if (((Region2) next).id.equals(region.id)) {
                                found = next;
                                break;
                            }
                        }
                        RegionsScreenKt.RegionActions(region, regions, (Region2) found, actions, onRegionAction, false, composer, 0, 32);
                    } else {
                        composer.a0(1122610226);
                    }
                    composer.q(false);
                    composer.q(false);
                } else if (status instanceof OnDemandPoint) {
                    composer.a0(1136137448);
                    // For an on-demand point, the installed list is searched first, by pointId.
                    Iterator iterator = regions.installed.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((Region2) candidate).id.equals(((OnDemandPoint) status).pointId));
                    Region2 installedRegion = (Region2) candidate;
                    String name;
                    // If the point is not installed, or its installed title is null, the name
                    // comes from the ondemand list. If the point is not listed there either, the
                    // raw pointId is used.
                    if (installedRegion == null || (name = installedRegion.title) == null) {
                        Iterator availableIterator = regions.ondemand.iterator();
                        while (availableIterator.hasNext()) {
                            Object next = availableIterator.next();
                            if (((Region2) next).id.equals(((OnDemandPoint) status).pointId)) {
                                found = next;
                                break;
                            }
                        }
                        Region2 availableRegion = (Region2) found;
                        if (availableRegion != null) {
                            name = availableRegion.title;
                        } else {
                            name = ((OnDemandPoint) status).pointId;
                        }
                    }
                    RegionsScreenKt.RegionTitle(Localizer.text("core.regions.is_ondemand", name), composer, 0);
                    // The download status row appears only while the point is not installed. Once
                    // installed, only the title remains.
                    if (installedRegion == null) {
                        composer.a0(-1071721667);
                        String regionId = ((OnDemandPoint) status).pointId;
                        String downloadLabel = g6.xa.a(R.string.regions_download_word, composer);
                        // The non-short-circuit | makes sure both composer.g and composer.i are
                        // called on every pass, even when the first already reports a change.
                        boolean inputsChanged = composer.g(actions) | composer.i(status);
                        Object onDownload = composer.P();
                        if (inputsChanged || onDownload == empty) {
                            // This download handler differs from the one in the Offer2 branch only
                            // in its trailing argument: 0 here, 1 there.
                            onDownload = new OpenPlaceLinkAction(actions, status, 0);
                            composer.j0(onDownload);
                        }
                        RegionsScreenKt.RegionStatus(regions, actions, regionId, downloadLabel, false, (l8.a_2) onDownload, composer, 0, 16);
                    } else {
                        composer.a0(1122610226);
                    }
                    composer.q(false);
                    composer.q(false);
                } else if (status instanceof Offer2) {
                    composer.a0(1136542959);
                    // An offer whose id already appears among the installed regions is shown by
                    // that region's title, with no download row.
                    Iterator iterator = regions.installed.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((Region2) next).id.equals(((Offer2) status).id)) {
                            found = next;
                            break;
                        }
                    }
                    Region2 installedRegion = (Region2) found;
                    if (installedRegion != null) {
                        composer.a0(-1071713017);
                        RegionsScreenKt.RegionTitle(Localizer.text("core.regions.is_ondemand", installedRegion.title), composer, 0);
                        composer.q(false);
                    } else {
                        composer.a0(1136718388);
                        Object[] args = new Object[1];
                        Offer2 pick = (Offer2) status;
                        // jobStatus must not be null, because equals is called on it below.
                        String jobStatus = pick.status;
                        // rangeNm passes through o4.a_2.i with 2 before it fills the single
                        // argument of the pick title. The title is then wrapped by keepTogether.
                        args[0] = o4.a_2.i(2, pick.rangeNm);
                        RegionsScreenKt.RegionTitle(RegionsScreenKt.keepTogether(Localizer.text("core.regions.pick_title", args)), composer, 0);
                        String pickId = pick.id;
                        String downloadLabel = Localizer.text("core.regions.pick_download");
                        // busy is true only for the job states queued and building. Any other
                        // status string gives false.
                        boolean busy = jobStatus.equals("queued") || jobStatus.equals("building");
                        boolean inputsChanged = composer.g(actions) | composer.i(status);
                        Object onDownload = composer.P();
                        if (inputsChanged || onDownload == empty) {
                            onDownload = new OpenPlaceLinkAction(actions, status, 1);
                            composer.j0(onDownload);
                        }
                        RegionsScreenKt.RegionStatus(regions, actions, pickId, downloadLabel, busy, (l8.a_2) onDownload, composer, 0, 0);
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    // Any non-null status that is not a Catalog, an OnDemandPoint or an Offer2
                    // ends here. It shows the failure note when regions.error is set, and the
                    // offline note otherwise.
                    composer.a0(-1071700243);
                    SynotroComponents.NoteText(regions.error != null ? Localizer.text("core.regions.err_fail")
                            : Localizer.text("core.regions.offline_now"), 0L, null, composer, 0, 6);
                    composer.q(false);
                }
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    // Boat settings card: model row, dimension steppers and the watch boat prompt
    private Object renderBoatSettings(Object scope, Object composerArg, Object changedArg) {
        // Slot use matches the case 9 constructor: mapState in item, the profile in extra, and the
        // settings in items.
        MapScreenState mapState = (MapScreenState) this.item;
        BoatProfile boat = (BoatProfile) extra;
        // These four profile values are read once, before the guard. The draft and the slider
        // values below are read from boat again.
        Integer chainMarks = boat.chainMarkM;
        double lengthM = boat.lengthM;
        Double antennaFromBow = boat.antennaBowM;
        String customName = boat.name;
        MainActions actions = (MainActions) callbacks;
        PhoneUiState uiState = (PhoneUiState) state;
        AppSettings settings = (AppSettings) items;
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // Clicking anywhere on the full-width model row dispatches EventDispatcher with 28 on
            // mapState. The handler is rebuilt when mapState changes.
            boolean mapChanged = composer.i(mapState);
            Object onOpen = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (mapChanged || onOpen == empty) {
                onOpen = new EventDispatcher(mapState, 28);
                composer.j0(onOpen);
            }
            g1.r_2 clickable = androidx.compose.foundation.a_2.d(15, fillWidth, null, (l8.a_2) onOpen, false);
            float padding = 4;
            g1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(clickable, 0.0F, padding, 1);
            g1.i centerVertically = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.i constructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            String modelLabel = g6.xa.a(R.string.st_model, composer);
            long modelSize = g6.n0_2.d(17);
            long modelColor = AppColors.label();
            g1.o modifierBase = g1.o.a;
            r0.a6_2.b(modelLabel, androidx.compose.foundation.layout.a_2.m(modifierBase, 0.0F, 0.0F, 12, 0.0F, 11), modelColor,
                    modelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 3072, 253928);
            Double draftM = boat.draftM;
            // A profile without a name (no model taken, nothing typed) shows as the custom boat.
            String boatName = customName != null && !customName.isEmpty() ? customName : g6.xa.a(R.string.st_custom_boat, composer);
            long nameSize = g6.n0_2.d(17);
            long nameColor = AppColors.muted();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement with weight 1.0 and fill true lets the boat name take all the
            // row width left after the label and the chevron.
            r0.a6_2.b(boatName, new LayoutWeightElement(1.0F, true), nameColor, nameSize, null, 0L, new b3.k_2(6), 0L, 0, false,
                    0, 0, null, composer, 24576, 0, 261096);
            t1.f_2 chevron = AppIcons.chevron;
            long iconTint = AppColors.iconTint();
            r0.x1_2.b(chevron, null,
                    androidx.compose.ui.graphics.a_2.c(androidx.compose.foundation.layout.a_2.m(modifierBase, padding, 0.0F, 0.0F,
                    0.0F, 14), 0.0F, 180.0F, null, 524031), iconTint, composer, 438, 0);
            composer.q(true);
            // The rows from SettingsRowsContent with 2 are laid out with 8 spacing between them,
            // under the model row.
            z.c_2.b(null, z.i.g(8), null, null, 0, 0, c1.m_2.d(-1118645612, new SettingsRowsContent(actions, boat, uiState, 2), composer),
                    composer, 1572912, 61);
            // The default-boat note needs an empty name: a model taken or a name typed hides it.
            if (customName == null || customName.length() == 0) {
                composer.a0(-1345207523);
                SynotroComponents.NoteText(Localizer.text("core.boat.default_note"), 0L, null, composer, 0, 6);
            } else {
                composer.a0(1243745865);
            }
            composer.q(false);
            String lengthLabel = g6.xa.a(R.string.st_length, composer);
            double lengthValue = boat.lengthM;
            Limit lengthRange = SettingsRanges.boatLength;
            String lengthText = app.marine.NightLogKt.format(1, lengthValue).concat(Localizer.text("phone.settings_screen.m"));
            // Each slider handler is a StateUpdater over actions, boat and uiState. Only the
            // trailing number (4 length, 5 draft, 6 bow, 7 chain) tells them apart, and each is
            // rebuilt when any of the three inputs changes.
            boolean lengthChanged = composer.g(actions) | composer.i(boat) | composer.i(uiState);
            Object onLength = composer.P();
            if (lengthChanged || onLength == empty) {
                onLength = new StateUpdater(actions, boat, uiState, 4);
                composer.j0(onLength);
            }
            SynotroComponents.sliderField(lengthLabel, lengthValue, lengthRange, lengthText, 0.0, (l8.c_2) onLength, composer, 0);
            String draftLabel = g6.xa.a(R.string.st_draft, composer);
            // A missing draft puts the slider at 1.25. The text still comes from formatMeters with
            // the null draftM, so the label shows that method's rendering of null, not 1.25.
            double draftValue = draftM != null ? draftM.doubleValue() : 1.25;
            Limit draftRange = SettingsRanges.draft;
            String draftText = MapScreenKt.formatMeters(draftM);
            boolean draftChanged = composer.g(actions) | composer.i(boat) | composer.i(uiState);
            Object onDraft = composer.P();
            if (draftChanged || onDraft == empty) {
                onDraft = new StateUpdater(actions, boat, uiState, 5);
                composer.j0(onDraft);
            }
            SynotroComponents.sliderField(draftLabel, draftValue, draftRange, draftText, 0.0, (l8.c_2) onDraft, composer, 0);
            String bowLabel = g6.xa.a(R.string.st_bow, composer);
            double bowValue = boat.bowM;
            Limit bowRange = SettingsRanges.bow;
            String bowText = app.marine.NightLogKt.format(1, bowValue).concat(Localizer.text("phone.settings_screen.m"));
            boolean bowChanged = composer.g(actions) | composer.i(boat) | composer.i(uiState);
            Object onBow = composer.P();
            if (bowChanged || onBow == empty) {
                onBow = new StateUpdater(actions, boat, uiState, 6);
                composer.j0(onBow);
            }
            SynotroComponents.sliderField(bowLabel, bowValue, bowRange, bowText, 0.0, (l8.c_2) onBow, composer, 0);
            String chainLabel = g6.xa.a(R.string.st_chain, composer);
            Object[] chainArgs = new Object[1];
            int chainLength = boat.chainM;
            // The chain length is stored as an int and widened to double for the slider. The label
            // keeps the whole number, so a chain of 40 shows 40 through the anchor screen's metres
            // text.
            double chainValue = chainLength;
            Limit chainRange = SettingsRanges.chain;
            chainArgs[0] = chainLength;
            String chainText = Localizer.text("phone.anchor_screen.m", chainArgs);
            boolean chainChanged = composer.g(actions) | composer.i(boat) | composer.i(uiState);
            Object onChain = composer.P();
            if (chainChanged || onChain == empty) {
                onChain = new StateUpdater(actions, boat, uiState, 7);
                composer.j0(onChain);
            }
            SynotroComponents.sliderField(chainLabel, chainValue, chainRange, chainText, 0.0, (l8.c_2) onChain, composer, 0);
            // The anchor size row sits between the chain slider and the antenna slider, so it is
            // drawn as part of this card.
            AnchorCards.AnchorSizeRow(uiState, actions, composer, 0);
            // Without a stored antenna position the antenna is assumed at mid-length
            String antennaLabel = Localizer.text("core.boat.antenna_bow");
            // Example: lengthM 12 with no stored antenna gives 6.0 both for the slider and,
            // through format with 1, for its text.
            double antennaValue = antennaFromBow != null ? antennaFromBow.doubleValue() : lengthM / 2;
            Limit antennaRange = SettingsRanges.antennaBow;
            String antennaText = app.marine.NightLogKt.format(1, antennaFromBow != null ? antennaFromBow.doubleValue() : lengthM / 2)
                    .concat(Localizer.text("phone.settings_screen.m"));
            boolean antennaChanged = composer.g(actions) | composer.i(uiState) | composer.i(boat);
            Object onAntenna = composer.P();
            if (antennaChanged || onAntenna == empty) {
                // Handlers 8 and 9 take uiState before boat, unlike 4 to 7. Keep each argument
                // order as it is when editing these.
                onAntenna = new StateUpdater(actions, uiState, boat, 8);
                composer.j0(onAntenna);
            }
            SynotroComponents.sliderField(antennaLabel, antennaValue, antennaRange, antennaText, 0.0, (l8.c_2) onAntenna, composer, 0);
            String marksLabel = Localizer.text("core.boat.chain_marks");
            // Chain marks default to 10 for both the slider and its text when the profile holds
            // null.
            double marksValue = chainMarks != null ? chainMarks.intValue() : 10;
            Limit marksRange = SettingsRanges.chainMarks;
            String marksText = Localizer.text("phone.anchor_screen.m", chainMarks != null ? chainMarks.intValue() : 10);
            boolean marksChanged = composer.g(actions) | composer.i(uiState) | composer.i(boat);
            Object onMarks = composer.P();
            if (marksChanged || onMarks == empty) {
                onMarks = new StateUpdater(actions, uiState, boat, 9);
                composer.j0(onMarks);
            }
            SynotroComponents.sliderField(marksLabel, marksValue, marksRange, marksText, 0.0, (l8.c_2) onMarks, composer, 0);
            Boat3 watchBoat = uiState.watchBoat;
            // The take-over prompt appears only while the watch does not sync the boat itself, a
            // watch boat is reported, and that boat differs from settings.anchorLimits(). Once the
            // saved boat equals the reported one, the prompt is gone.
            if (!uiState.watchSyncsBoat && watchBoat != null && !watchBoat.equals(settings.anchorLimits())) {
                composer.a0(-1345145855);
                // The prompt text carries the watch boat's length and bow, each through format
                // with 1, plus the profile's own name.
                String takeText = g6.xa.b(R.string.st_take_watch, new Object[]{app.marine.NightLogKt.format(1, watchBoat.lengthM),
                        app.marine.NightLogKt.format(1, watchBoat.bowM), customName}, composer);
                boolean takeChanged = composer.g(actions) | composer.i(boat) | composer.i(watchBoat) | composer.i(uiState);
                Object onTake = composer.P();
                if (takeChanged || onTake == empty) {
                    // The ActionTask is stored and used right away as the click handler. It is
                    // rebuilt when actions, boat, watchBoat or uiState changes.
                    ActionTask task = new ActionTask(actions, boat, watchBoat, uiState, 11);
                    composer.j0(task);
                    onTake = task;
                }
                SynotroComponents.LinkButton(takeText, (l8.a_2) onTake, null, 0L, false, composer, 0, 28);
            } else {
                composer.a0(1243745865);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only case 7 reads p1, casting it to z.s_2 constraints. Every case takes its composer from p2
     * and its change bits from p3, and every case returns Unit.
     */
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        g1.o modifierBase = g1.o.a;
        u0.r0_2 empty = u0.l_2.a;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                AnchorMethod selectedMethod = (AnchorMethod) item;
                u0.v0_2 dialogState = (u0.v0_2) items;
                MainActions actions = (MainActions) callbacks;
                PhoneUiState uiState = (PhoneUiState) state;
                BoatProfile boat = (BoatProfile) extra;
                u0.p_2 composer = (u0.p_2) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // One chip is drawn per AnchorMethod entry, in entry order. Ordinal 0 is
                    // gusts, 1 is catenary and 2 is ratio. Any further entry would throw, so a new
                    // method needs its own label key here.
                    f8.b_2 methods = AnchorMethod.entries;
                    m8.b_2 iterator = new m8.b_2(methods);
                    while (iterator.hasNext()) {
                        AnchorMethod method = (AnchorMethod) iterator.next();
                        int ordinal = method.ordinal();
                        String key;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new androidx.fragment.app.f0_2();
                                }
                                key = "core.anchor.method_ratio";
                            } else {
                                key = "core.anchor.method_catenary";
                            }
                        } else {
                            key = "core.anchor.method_gusts";
                        }
                        String label = Localizer.text(key);
                        // Selection compares by identity with the method in item. A null item
                        // marks no chip.
                        boolean selected = method == selectedMethod;
                        // The method's ordinal is part of the change check, so each chip's handler
                        // is tied to its own method.
                        boolean inputsChanged = composer.g(dialogState) | composer.g(actions) | composer.e(method.ordinal())
                                | composer.i(uiState) | composer.i(boat);
                        Object onClick = composer.P();
                        if (inputsChanged || onClick == empty) {
                            // The handler holds actions, the method, the profile, the dialog
                            // holder and uiState, which is everything a chip tap needs.
                            onClick = new DeferredAction2(actions, method, boat, dialogState, uiState, 0);
                            composer.j0(onClick);
                        }
                        AnchorCards.ActionChip(0, label, (l8.a_2) onClick, composer, selected);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                AppSettings settings = (AppSettings) item;
                u0.v0_2 dialogState = (u0.v0_2) items;
                MainActions actions = (MainActions) callbacks;
                PhoneUiState uiState = (PhoneUiState) state;
                BoatProfile boat = (BoatProfile) extra;
                u0.p_2 composer = (u0.p_2) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Each entry of STAY_HOURS is read as a Number and turned into an int, which
                    // feeds both the chip label and its handler.
                    Iterator iterator = AnchorUtil.STAY_HOURS.iterator();
                    while (iterator.hasNext()) {
                        Object[] args = new Object[1];
                        int hours = ((Number) iterator.next()).intValue();
                        args[0] = hours;
                        String label = Localizer.text("core.anchor.stay_h", args);
                        // Selection is plain equality with settings.anchorStayH. A duplicate
                        // value in stayHours would mark two chips, and a value not in the list
                        // marks none.
                        boolean selected = hours == settings.anchorStayH;
                        boolean inputsChanged = composer.g(dialogState) | composer.g(actions) | composer.i(uiState)
                                | composer.i(boat) | composer.e(hours);
                        Object onClick = composer.P();
                        if (inputsChanged || onClick == empty) {
                            // Each chip gets its own TextSizeAction built with that chip's hours
                            // value, together with the profile and the dialog holder.
                            onClick = new TextSizeAction(actions, boat, hours, dialogState, uiState);
                            composer.j0(onClick);
                        }
                        AnchorCards.ActionChip(0, label, (l8.a_2) onClick, composer, selected);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                PhoneUiState uiState = (PhoneUiState) state;
                AppSettings settings = (AppSettings) item;
                MainActions actions = (MainActions) callbacks;
                State2 linkState = (State2) items;
                MapScreenState mapState = (MapScreenState) extra;
                u0.p_2 composer = (u0.p_2) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The link status row is drawn first and always, whatever the NMEA setting.
                    AnchorCards.LinkStatusRow(uiState, false, composer, 0, 2);
                    // The connect switch appears only while NMEA is off, and it is always drawn
                    // unchecked. Turning it on hides it and shows the find-again button below.
                    if (!settings.nmeaEnabled) {
                        composer.a0(-222316931);
                        String connectLabel = Localizer.text("core.link.connect_btn");
                        String connectHint = Localizer.text("core.link.connect_sub");
                        boolean inputsChanged = composer.g(actions) | composer.i(settings);
                        Object onToggle = composer.P();
                        if (inputsChanged || onToggle == empty) {
                            onToggle = new ToggleBooleanLambda(0, settings, actions);
                            composer.j0(onToggle);
                        }
                        SynotroComponents.SwitchRow(connectLabel, connectHint, false, (l8.c_2) onToggle, composer, 384);
                    } else {
                        composer.a0(1688547659);
                    }
                    composer.q(false);
                    // A null endpoint hides the open button. Otherwise the handler is keyed on
                    // both mapState and the address, so a new address gets a new handler.
                    String info = linkState.endpoint;
                    String address;
                    if (info != null) {
                        address = info;
                    } else {
                        address = null;
                    }
                    if (address == null) {
                        composer.a0(1698278837);
                    } else {
                        composer.a0(1698278838);
                        String openLabel = Localizer.text("core.link.fmt_open");
                        boolean openChanged = composer.i(mapState) | composer.g(address);
                        Object onOpen = composer.P();
                        if (openChanged || onOpen == empty) {
                            onOpen = new e0.n_2(29, mapState, address);
                            composer.j0(onOpen);
                        }
                        SynotroComponents.LinkButton(openLabel, (l8.a_2) onOpen, null, 0L, false, composer, 0, 28);
                    }
                    composer.q(false);
                    // The Wi-Fi button appears only in the WAITING_WIFI state. Its handler refers
                    // to MainActions.openWifiSettings by name and is rebuilt only when actions
                    // changes.
                    if (linkState.status == ConnectionState.WAITING_WIFI) {
                        composer.a0(-222306697);
                        String wifiLabel = Localizer.text("core.link.open_wifi");
                        boolean actionsChanged = composer.g(actions);
                        Object onWifi = composer.P();
                        if (actionsChanged || onWifi == empty) {
                            onWifi = new c.h0_2(0, actions, MainActions.class, "openWifiSettings", "openWifiSettings()V", 0, 0, 21);
                            composer.j0(onWifi);
                        }
                        SynotroComponents.LinkButton(wifiLabel, (l8.a_2) (m8.l_2) onWifi, null, 0L, false, composer, 0, 28);
                    } else {
                        composer.a0(1688547659);
                    }
                    composer.q(false);
                    // Find-again shows only while NMEA is on, which makes it the counterpart of
                    // the connect switch above. It refers to MainActions.restartPlotter.
                    if (settings.nmeaEnabled) {
                        composer.a0(-222303498);
                        String findLabel = Localizer.text("core.link.find_again");
                        boolean actionsChanged = composer.g(actions);
                        Object onRestart = composer.P();
                        if (actionsChanged || onRestart == empty) {
                            onRestart = new c.h0_2(0, actions, MainActions.class, "restartPlotter", "restartPlotter()V", 0, 0, 22);
                            composer.j0(onRestart);
                        }
                        SynotroComponents.LinkButton(findLabel, (l8.a_2) (m8.l_2) onRestart, null, 0L, false, composer, 0, 28);
                    } else {
                        composer.a0(1688547659);
                    }
                    composer.q(false);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                // Case 3 keeps a PlanState in callbacks, and two handlers in items and extra. The
                // handler in items serves both the top button and the right-hand button below.
                RouteProgress progress = (RouteProgress) item;
                l8.a_2 primaryAction = (l8.a_2) items;
                PlanState plan = (PlanState) callbacks;
                PhoneUiState uiState = (PhoneUiState) state;
                l8.a_2 secondaryAction = (l8.a_2) extra;
                u0.p_2 composer = (u0.p_2) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The full-width top button, 46 high, shows only while there is progress and
                    // the boat has not arrived.
                    if (progress != null && !progress.arrived) {
                        composer.a0(-1092485848);
                        g1.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a,
                                46, Float.NaN);
                        long containerColor = AppColors.buttonBackground();
                        long contentColor = AppColors.buttonContent();
                        r0.c4_2.b(primaryAction, buttonModifier, false, null, r0.w_2.a(containerColor, contentColor, 0L, 0L, composer, 12),
                                null, null, null, AnchorCards.RouteTopButtonLabel, composer, 805306416, 492);
                    } else {
                        composer.a0(436036610);
                    }
                    composer.q(false);
                    z.f1_2 rowPolicy = z.e1_2.a(z.i.a, g1.c_2.m, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 locals = composer.m();
                    g1.r_2 materialized = g1.a_2.c(modifierBase, composer);
                    f2.i constructor = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    f2.h_2 setMeasurePolicy = f2.j_2.f;
                    u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
                    f2.h_2 setLocals = f2.j_2.e;
                    u0.w_2.D(locals, setLocals, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    u0.w_2.D(materialized, setModifier, composer);
                    String etaLabel = g6.xa.a(R.string.route_eta, composer);
                    Number etaSeconds;
                    String etaText;
                    // The ETA is uiState.now plus etaS seconds turned into milliseconds, formatted
                    // as HH:mm in the Localizer locale. Example: now at 14:00 with etaS 5400 gives
                    // 15:30. Date takes epoch milliseconds, so now must be in milliseconds.
                    if (progress != null && (etaSeconds = progress.etaS) != null) {
                        double seconds = etaSeconds.doubleValue();
                        long arrival = uiState.now + (long) (1000 * seconds);
                        etaText = new SimpleDateFormat("HH:mm", Localizer.locale()).format(new Date(arrival));
                    } else {
                        // An em dash stands in when there is no progress or no etaS.
                        etaText = "\u2014";
                    }
                    z.h1_2 rowScope = z.h1_2.a;
                    MapScreenKt.StatCell(etaLabel, etaText, rowScope.a(modifierBase, 1.0F, true), composer, 0);
                    String leftLabel = g6.xa.a(R.string.route_left, composer);
                    String leftText;
                    // An em dash also replaces a null result from formatDistance.
                    if (progress == null || (leftText = RouteOverlays.formatDistance(progress.remainM / 1852.0)) == null) {
                        leftText = "\u2014";
                    }
                    MapScreenKt.StatCell(leftLabel, leftText, rowScope.a(modifierBase, 1.0F, true), composer, 0);
                    String durationLabel = g6.xa.a(R.string.route_in_way, composer);
                    String durationText;
                    if (progress != null) {
                        Number remainingSeconds = progress.etaS;
                        if (remainingSeconds != null) {
                            // The remaining seconds are divided by 60 and passed through o8.a_2.a.
                            // Under 60 minutes the min text is used. Otherwise hours and the
                            // remainder are shown: a result of 95 gives 1 and 35.
                            int minutes = o8.a_2.a(remainingSeconds.doubleValue() / 60);
                            if (minutes < 60) {
                                durationText = Localizer.text("phone.map_screen.min", minutes);
                            } else {
                                durationText = Localizer.text("phone.map_screen.ch_min", minutes / 60, minutes % 60);
                            }
                        } else {
                            durationText = "\u2014";
                        }
                    } else {
                        durationText = "\u2014";
                    }
                    MapScreenKt.StatCell(durationLabel, durationText, rowScope.a(modifierBase, 1.0F, true), composer, 0);
                    composer.q(true);
                    if (progress != null) {
                        // Cross-track error in metres, shown in nautical miles
                        double crossTrack = progress.xteM;
                        composer.a0(-1092461775);
                        // The magnitude in nautical miles and the side, true when xteM is
                        // positive, are passed separately to clickableDisplay.
                        AnchorCards.clickableDisplay(Math.abs(crossTrack) / 1852.0, crossTrack > 0.0,
                                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 64), composer, 384);
                    } else {
                        composer.a0(436036610);
                    }
                    composer.q(false);
                    // The destination name line shows only when the plan has an active destination
                    // with a non-null name.
                    Destination destination = plan.activeDest;
                    String destinationName;
                    if (destination != null) {
                        destinationName = destination.name;
                    } else {
                        destinationName = null;
                    }
                    if (destinationName == null) {
                        composer.a0(493646110);
                    } else {
                        composer.a0(493646111);
                        long smallSize = g6.n0_2.d(13);
                        r0.a6_2.b(destinationName, null, AppColors.muted(), smallSize, null, 0L, null, 0L, 2, false, 1, 0, null,
                                composer, 24576, 24960, 241642);
                    }
                    composer.q(false);
                    g1.i centerVertically = g1.c_2.n;
                    // The button row reuses the constructor and the setter values taken from the
                    // stats row. Its buttons share the row by weight 1.0 each, are 44 high, and
                    // have spacing 8.
                    z.f1_2 buttonRowPolicy = z.e1_2.a(z.i.g(8), centerVertically, composer, 54);
                    int buttonRowKeyHash = Long.hashCode(composer.T);
                    u0.i1_2 buttonRowLocals = composer.m();
                    g1.r_2 buttonRowModifier = g1.a_2.c(modifierBase, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(buttonRowPolicy, setMeasurePolicy, composer);
                    u0.w_2.D(buttonRowLocals, setLocals, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.P(), buttonRowKeyHash)) {
                        o4.a_2.s(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                    }
                    u0.w_2.D(buttonRowModifier, setModifier, composer);
                    g1.r_2 weighted = rowScope.a(modifierBase, 1.0F, true);
                    float buttonHeight = 44;
                    g1.r_2 secondaryModifier = androidx.compose.foundation.layout.c_2.e(weighted, buttonHeight, Float.NaN);
                    float horizontalPadding = 10;
                    // The handler in extra drives the left button. The right button reuses the
                    // primary handler, so the top and right buttons do the same thing.
                    r0.c4_2.f(secondaryAction, secondaryModifier, false, null, null, null,
                            androidx.compose.foundation.layout.a_2.a(horizontalPadding, 2), AnchorCards.RouteLeftButtonLabel, composer,
                            817889280, 380);
                    r0.c4_2.f(primaryAction, androidx.compose.foundation.layout.c_2.e(rowScope.a(modifierBase, 1.0F, true), buttonHeight,
                            Float.NaN), false, null, null, null, androidx.compose.foundation.layout.a_2.a(horizontalPadding, 2),
                            AnchorCards.RouteRightButtonLabel, composer, 817889280, 380);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                PhoneUiState uiState = (PhoneUiState) state;
                MapScreenState mapState = (MapScreenState) item;
                UiState exportState = (UiState) extra;
                MainActions actions = (MainActions) callbacks;
                u0.v0_2 format = (u0.v0_2) items;
                u0.p_2 composer = (u0.p_2) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    MapScreenKt.SectionTitle(Localizer.text("core.data.nights_csv"), composer, 0);
                    // The summary shows the none text for an empty night list and the plural count
                    // otherwise. The same list also feeds the count shown at the end of the row.
                    List nights = uiState.nights.cards;
                    String summary = nights.isEmpty() ? Localizer.text("core.data.nights_none")
                            : Localizer.plural("core.data.nights_count", Integer.valueOf(nights.size()));
                    SynotroComponents.NoteText(summary, 0L, null, composer, 0, 6);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    boolean mapChanged = composer.i(mapState);
                    Object onOpen = composer.P();
                    // The 48-high row opens through EventDispatcher with 5 on mapState. The
                    // handler is rebuilt when mapState changes.
                    if (mapChanged || onOpen == empty) {
                        onOpen = new EventDispatcher(mapState, 5);
                        composer.j0(onOpen);
                    }
                    g1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.a_2.d(15, fillWidth, null, (l8.a_2) onOpen, false), 48, Float.NaN), 0.0F, 4, 1);
                    g1.i centerVertically = g1.c_2.n;
                    z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 locals = composer.m();
                    g1.r_2 materialized = g1.a_2.c(rowModifier, composer);
                    f2.i constructor = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                    u0.w_2.D(locals, f2.j_2.e, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    u0.w_2.D(materialized, f2.j_2.d, composer);
                    String title = Localizer.text("core.nightlog.title");
                    long titleSize = g6.n0_2.d(17);
                    long titleColor = AppColors.accent();
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    r0.a6_2.b(title, element, titleColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                    String count = String.valueOf(nights.size());
                    long countSize = g6.n0_2.d(16);
                    r0.a6_2.b(count, null, AppColors.muted(), countSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                    composer.q(true);
                    r0.c4_2.c(null, 0.0F, AppColors.divider(), composer, 0);
                    z.g_2 spacing = z.i.g(8);
                    // The format chooser is SelectorContent with 1, given the format holder. Case
                    // 5 passes 0 with its target holder.
                    c1.g_2 selector = c1.m_2.d(717087723, new SelectorContent(1, format), composer);
                    z.c_2.b(null, spacing, null, null, 0, 0, selector, composer, 1572912, 61);
                    // format must hold a String. Only the value excel picks the Excel note, and
                    // every other value, including null, gets the data note.
                    SynotroComponents.NoteText(Localizer.text(Intrinsics.areEqual((String) format.getValue(), "excel") ? "core.data.excel_note"
                            : "core.data.data_note"), 0L, null, composer, 0, 6);
                    // Export is offered only when no export is busy and there is at least one
                    // night.
                    boolean canExport = exportState.busy == null && !nights.isEmpty();
                    boolean exportChanged = composer.g(actions) | composer.g(format);
                    Object onExport = composer.P();
                    if (exportChanged || onExport == empty) {
                        // The export handler reads the format holder with 1. It is rebuilt when
                        // actions or the holder changes.
                        onExport = new SettingsChangeHandler(actions, format, 1);
                        composer.j0(onExport);
                    }
                    MapScreenKt.ExportButtons(canExport, (l8.c_2) onExport, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                PhoneUiState uiState = (PhoneUiState) state;
                u0.v0_2 withImported = (u0.v0_2) items;
                UiState exportState = (UiState) item;
                MainActions actions = (MainActions) callbacks;
                u0.v0_2 target = (u0.v0_2) extra;
                u0.p_2 composer = (u0.p_2) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    MapScreenKt.SectionTitle(Localizer.text("core.data.gpx_points"), composer, 0);
                    List track = uiState.track;
                    MapState imports = uiState.imported;
                    // The three counts are track points, imported routes, and imported points plus
                    // one when the route has a destination. Example: 120 points, 2 routes, and 3
                    // points with a destination give 120, 2 and 4.
                    String summary = Localizer.text("core.data.gpx_count", track.size(), imports.routes.size(),
                            imports.points.size() + (uiState.route.dest != null ? 1 : 0));
                    SynotroComponents.NoteText(summary, 0L, null, composer, 0, 6);
                    z.g_2 spacing = z.i.g(8);
                    c1.g_2 selector = c1.m_2.d(636976372, new SelectorContent(0, target), composer);
                    z.c_2.b(null, spacing, null, null, 0, 0, selector, composer, 1572912, 61);
                    // target must hold a String. Only plotter picks the plotter note, and all
                    // other values get the apps note.
                    SynotroComponents.NoteText(Localizer.text(Intrinsics.areEqual((String) target.getValue(), "plotter") ? "core.data.plotter_note"
                            : "core.data.apps_note"), 0L, null, composer, 0, 6);
                    // The include-imported checkbox shows only when routes were imported. The
                    // export handler below still reads withImported when the row is hidden.
                    if (!imports.routes.isEmpty()) {
                        composer.a0(-798979034);
                        String label = Localizer.text("core.data.with_imported");
                        // The cast unboxes the holder's value, so a null there fails with a
                        // NullPointerException.
                        boolean checked = (Boolean) withImported.getValue();
                        boolean stateChanged = composer.g(withImported);
                        Object onCheck = composer.P();
                        if (stateChanged || onCheck == empty) {
                            onCheck = new e0.q_2(20, withImported);
                            composer.j0(onCheck);
                        }
                        MapScreenKt.CheckRow(label, checked, (l8.c_2) onCheck, composer, 0);
                    } else {
                        composer.a0(996094537);
                    }
                    composer.q(false);
                    // Unlike case 4, export here depends only on no export being busy, not on
                    // there being any data.
                    boolean canExport = exportState.busy == null;
                    boolean exportChanged = composer.g(actions) | composer.g(target) | composer.g(withImported);
                    Object onExport = composer.P();
                    if (exportChanged || onExport == empty) {
                        onExport = new d.b_2(actions, target, withImported, 20);
                        composer.j0(onExport);
                    }
                    MapScreenKt.ExportButtons(canExport, (l8.c_2) onExport, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6:
                return renderRegionStatus(p1, p2, p3);
            case 7: {
                MapPanelState panelState = (MapPanelState) item;
                MapScreenState mapState = (MapScreenState) items;
                PhoneUiState uiState = (PhoneUiState) state;
                MainActions actions = (MainActions) callbacks;
                PanelController controller = (PanelController) extra;
                z.s_2 constraints = (z.s_2) p1;
                u0.p_2 composer = (u0.p_2) p2;
                int changed = (Integer) p3;
                // When bits 6 are clear, the flags for constraints are added: 4 if composer.g
                // reports a change, 2 otherwise. The guard then checks against mask 0x13, not
                // 0x11.
                if ((changed & 6) == 0) {
                    changed |= composer.g(constraints) ? 4 : 2;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    // A new ChartState is built on each pass from the two constraint values. The
                    // same object goes both into localChartSize and to MapPanelContent.
                    ChartState chartSize = new ChartState(constraints.b(), constraints.a());
                    u0.m1_2 sizeValue = ScreenLocals.localChartSize.a(chartSize);
                    u0.m1_2 panelValue = ScreenLocals.localPanelState.a(panelState);
                    u0.l2_2 openPageLocal = LicensesScreenKt.defaultLocal;
                    boolean mapChanged = composer.i(mapState);
                    Object onOpen = composer.P();
                    if (mapChanged || onOpen == empty) {
                        onOpen = new EventDispatcher(mapState, 21);
                        composer.j0(onOpen);
                    }
                    // Three locals are provided to MapPanelContent: the chart size, the panel
                    // state, and an open-page handler (EventDispatcher with 21 on mapState).
                    u0.w_2.b(new u0.m1_2[]{sizeValue, panelValue, openPageLocal.a((l8.a_2) onOpen)},
                            c1.m_2.d(-527339349, new MapPanelContent(uiState, actions, mapState, controller, chartSize), composer),
                            composer, 56);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                List boats = (List) item;
                MainActions actions = (MainActions) callbacks;
                BoatProfile boat = (BoatProfile) extra;
                PhoneUiState uiState = (PhoneUiState) state;
                MapScreenState mapState = (MapScreenState) items;
                u0.p_2 composer = (u0.p_2) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // An empty list shows the not-found note, and the loop below then draws no
                    // rows.
                    if (boats.isEmpty()) {
                        composer.a0(-1468713163);
                        String notFound = g6.xa.a(R.string.boat_not_found, composer);
                        SynotroComponents.NoteText(notFound, 0L, null, composer, 0, 6);
                    } else {
                        composer.a0(1685191418);
                    }
                    composer.q(false);
                    Iterator iterator = boats.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after counting past Integer.MAX_VALUE rows,
                        // which this loop treats as fatal.
                        if (index < 0) {
                            ff.l();
                            throw null;
                        }
                        BoatModel entry = (BoatModel) next;
                        // Rows after the first are preceded by o4.a_2.v. The first row opens and
                        // closes its a0 group at once instead.
                        if (index > 0) {
                            composer.a0(-1316653299);
                            o4.a_2.v(null, 0.0F, composer, 0, false);
                        } else {
                            composer.a0(2103974072);
                            composer.q(false);
                        }
                        // Every row gets the same actions, profile, uiState and mapState, plus its
                        // own BoatModel.
                        MapScreenKt.BoatModelRow(actions, boat, uiState, mapState, entry, composer);
                        index = nextIndex;
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9:
                return renderBoatSettings(p1, p2, p3);
            default: {
                AppSettings settings = (AppSettings) item;
                MainActions actions = (MainActions) callbacks;
                PhoneUiState uiState = (PhoneUiState) state;
                u0.v0_2 showFree = (u0.v0_2) items;
                u0.v0_2 showCustom = (u0.v0_2) extra;
                u0.p_2 composer = (u0.p_2) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String demoLabel = g6.xa.a(R.string.st_demo, composer);
                    String demoHint = g6.xa.a(R.string.st_demo_sub, composer);
                    // The demo switch shows settings.demo. Its handler refers to
                    // MainActions.setDemo, whose (Z)V descriptor means it takes a boolean and
                    // returns nothing.
                    boolean demo = settings.demo;
                    boolean actionsChanged = composer.g(actions);
                    Object onDemo = composer.P();
                    if (actionsChanged || onDemo == empty) {
                        onDemo = new e0.e2_2(1, actions, MainActions.class, "setDemo", "setDemo(Z)V", 0, 0, 26);
                        composer.j0(onDemo);
                    }
                    l8.c_2 demoCallback = (l8.c_2) (m8.l_2) onDemo;
                    SynotroComponents.SwitchRow(demoLabel, demoHint, demo, demoCallback, composer, 0);
                    // The app option rows sit between the demo switch and the version row.
                    MapScreenKt.AppOptionsRows(uiState, actions, composer, 0);
                    g1.r_2 tagged = androidx.compose.ui.platform.a_2.a(modifierBase, "settings.version");
                    boolean versionChanged = composer.g(showFree) | composer.g(showCustom) | composer.g(actions);
                    Object onVersion = composer.P();
                    if (versionChanged || onVersion == empty) {
                        // Clicking the version row runs a handler built from actions and both
                        // holders. It is rebuilt when any of the three changes.
                        onVersion = new b0.d_2(actions, showFree, showCustom, 18);
                        composer.j0(onVersion);
                    }
                    g1.r_2 clickable = androidx.compose.foundation.a_2.d(15, tagged, null, (l8.a_2) onVersion, false);
                    d2.p0_2 boxPolicy = z.n_2.d(g1.c_2.d, false);
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 locals = composer.m();
                    g1.r_2 materialized = g1.a_2.c(clickable, composer);
                    f2.i constructor = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(boxPolicy, f2.j_2.f, composer);
                    u0.w_2.D(locals, f2.j_2.e, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    u0.w_2.D(materialized, f2.j_2.d, composer);
                    // The version text is a literal on this line, so it must be edited here
                    // whenever the version changes.
                    SynotroComponents.InfoRow(g6.xa.a(R.string.st_version, composer), "0.13.0 (24)", 0L, null, composer, 0, 12);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
