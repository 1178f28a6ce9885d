/*
 * Draws the body of one of eight sea cards: boat settings, anchor compass, boat and chain summary,
 * route leg, plotter link, shallow-water alarm, weather risks and forecast status. A constructor
 * stores four captured values and an integer kind, and c switches on that kind. Each branch casts
 * the four values to the types that card needs, reads them, and emits text, rows, sliders and
 * buttons through the composer passed in. Callback objects handed to the widgets are stored
 * through the composer and rebuilt only when one of the values they capture is reported changed,
 * or when no callback has been stored yet. The typed constructors fix both the kind and the slot
 * order for kinds 2, 3, 4, 5 and 7; kinds 0, 1 and 6 rely on the general constructor.
 */
package app.synotro.ui;

import app.anchor.MainActions;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.synotro.R;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import lambdas.ScreenContentLambda;
import app.marine.AnchorUtil;
import app.marine.AppSettings;
import app.marine.Boat3;
import app.marine.BoatProfile;
import app.marine.Forecast;
import app.marine.Hour;
import app.marine.LatLon;
import app.marine.Limit;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.ResourceState;
import app.marine.RouteLeg;
import app.marine.SettingsRanges;
import app.marine.WatchState;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bodies of the sea cards; {@link #kind} selects which card is drawn from the captured values.
 */
public final class SeaCardContent2 implements l8.f_2 {
    /**
     * Selects the branch in c. Values 0 to 6 have their own case, and every other value, including
     * 7, falls to the forecast-status branch.
     */
    public final int kind;
    /**
     * Slot whose meaning depends on kind. For example, it holds a MapScreenState for kinds 0, 2, 3
     * and 4, AppSettings for kind 5, WatchState for kind 1, the thunder Hour for kind 6 and the
     * Forecast for kind 7; c casts it without checking.
     */
    public final Object firstCaptured;
    /**
     * Second slot: a BoatProfile for kinds 0, 2 and 5, the bearing Double for kind 1, RouteLeg for
     * kind 3, AppSettings for kind 4, the fog Hour for kind 6 and ResourceState for kind 7.
     */
    public final Object secondCaptured;
    /**
     * Third slot: MainActions for kinds 0, 3, 4, 5 and 7, AppSettings for kind 2, and a nullable
     * Double for kinds 1 (wind) and 6 (gust).
     */
    public final Object thirdCaptured;
    /**
     * Fourth slot: PhoneUiState for kinds 0, 3, 4, 5 and 7, Boat3 for kind 2, a layout modifier
     * for kind 1 and a nullable Integer rain chance for kind 6.
     */
    public final Object fourthCaptured;

    /**
     * General constructor, the only way to build kinds 0, 1 and 6. The caller must place the
     * values in the order that kind's branch in c casts them, or that cast throws
     * ClassCastException when the card is drawn.
     */
    public SeaCardContent2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.firstCaptured = first;
        this.secondCaptured = second;
        this.thirdCaptured = third;
        this.fourthCaptured = fourth;
    }

    /**
     * Kind 2: the map screen state goes in the first slot and may be null, since the branch only
     * draws its trailing chevron when it is present.
     */
    public SeaCardContent2(AppSettings appSettings, Boat3 boat3, MapScreenState mapScreenState, BoatProfile boatProfile) {
        this.kind = 2;
        this.thirdCaptured = appSettings;
        this.fourthCaptured = boat3;
        this.firstCaptured = mapScreenState;
        this.secondCaptured = boatProfile;
    }

    /**
     * Kind 5: the shallow-water card, which needs settings, actions, the boat's draft and the UI
     * state for the depth check.
     */
    public SeaCardContent2(AppSettings appSettings, MainActions mainActions, BoatProfile boatProfile, PhoneUiState phoneUiState) {
        this.kind = 5;
        this.firstCaptured = appSettings;
        this.thirdCaptured = mainActions;
        this.secondCaptured = boatProfile;
        this.fourthCaptured = phoneUiState;
    }

    /**
     * Kind 3: route-leg card. The leg sits in the second slot, and the map state is only captured
     * by the place-route button callback.
     */
    public SeaCardContent2(RouteLeg routeLeg, PhoneUiState phoneUiState, MainActions mainActions, MapScreenState mapScreenState) {
        this.kind = 3;
        this.secondCaptured = routeLeg;
        this.fourthCaptured = phoneUiState;
        this.thirdCaptured = mainActions;
        this.firstCaptured = mapScreenState;
    }

    /**
     * Kind 7: the forecast may be null, in which case the card shows a loading, error or empty
     * message taken from the ResourceState instead.
     */
    public SeaCardContent2(Forecast forecast, ResourceState resourceState, PhoneUiState phoneUiState, MainActions mainActions) {
        this.kind = 7;
        this.firstCaptured = forecast;
        this.secondCaptured = resourceState;
        this.fourthCaptured = phoneUiState;
        this.thirdCaptured = mainActions;
    }

    /**
     * Kind 4: plotter link card. The map state is only passed on to the section panel's content
     * lambda.
     */
    public SeaCardContent2(PhoneUiState phoneUiState, AppSettings appSettings, MainActions mainActions, MapScreenState mapScreenState) {
        this.kind = 4;
        this.fourthCaptured = phoneUiState;
        this.secondCaptured = appSettings;
        this.thirdCaptured = mainActions;
        this.firstCaptured = mapScreenState;
    }

    /**
     * Draws the card chosen by kind. receiver is not read, composerArg must be a u0.p_2 and
     * changedArg an Integer; the method always returns Unit.INSTANCE. Every branch first asks
     * composer.S whether to draw; when that returns false it calls composer.V() and emits nothing.
     */
    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Each cached callback read with composer.P() is compared against this value. A match
        // means nothing usable is stored yet, so a new callback is built.
        u0.r0_2 emptyMarker = u0.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdCaptured;
        Object fourth = this.fourthCaptured;
        Object second = this.secondCaptured;
        Object first = this.firstCaptured;
        // Fields are read into locals once above, so each branch casts the same four values. A
        // wrong type in a slot throws at that branch's cast, before anything is drawn.
        switch (kind) {
            case 0:
                {
                    // Boat model row followed by length and draft sliders.
                    MapScreenState screen = (MapScreenState) first;
                    BoatProfile boat = (BoatProfile) second;
                    MainActions actions = (MainActions) third;
                    PhoneUiState ui = (PhoneUiState) fourth;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // changed & 1 and whether (changed & 0x11) differs from 16 are passed to
                    // composer.S. For example changed = 16 gives 0 and false, while changed = 17
                    // gives 1 and true; the same test opens every branch.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        boolean screenChanged = composer.i(screen);
                        // The click callback is reused across passes unless composer.i reports
                        // screen as changed. In that case, or when the stored slot equals
                        // emptyMarker, a new NightLogCallback(screen, 5) is built and stored with
                        // composer.j0.
                        Object onClick = composer.P();
                        if (screenChanged || onClick == emptyMarker) {
                            onClick = new NightLogCallback(screen, 5);
                            composer.j0(onClick);
                        }
                        g1.r_2 clickable = androidx.compose.foundation.a_2.d(15, fillWidth, null, (l8.a_2) onClick, false);
                        // The value 4 is used as top padding here and again as start padding for
                        // the chevron icon below.
                        float topStart = 4;
                        g1.r_2 padded = androidx.compose.foundation.layout.a_2.k(clickable, 0.0F, topStart, 1);
                        g1.i verticalAlignment = g1.c_2.n;
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        u0.i1_2 localMap = composer.m();
                        g1.r_2 materialized = g1.a_2.c(padded, composer);
                        f2.i nodeFactory = f2.j_2.b;
                        // The row's node calls run in a fixed order: composer.c0, the composer.S
                        // choice between composer.l(nodeFactory) and composer.m0, then measure
                        // policy, local map, key hash and modifier. The key hash is written only
                        // when composer.S is true or the stored value differs from keyHash.
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                        u0.w_2.D(localMap, f2.j_2.e, composer);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.w_2.D(materialized, f2.j_2.d, composer);
                        String modelLabel = g6.xa.a(R.string.st_model, composer);
                        long fontSize = g6.n0_2.d(17);
                        long textSecondaryColor = AppColors.secondaryText();
                        g1.o modifierCompanion = g1.o.a;
                        g1.r_2 labelModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 12, 0.0F, 11);
                        r0.a6_2.b(modelLabel, labelModifier, textSecondaryColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 3072, 253928);
                        // draftM is nullable, so the draft slider below needs both a numeric
                        // fallback and a text fallback.
                        String boatName = boat.name;
                        Double draft = boat.draftM;
                        // An empty profile name is shown as the localized custom-boat label rather
                        // than as a blank.
                        String name = boatName.length() == 0 ? Localizer.getString("core.anchor.boat_custom") : boatName;
                        long nameSize = g6.n0_2.d(17);
                        long nameColor = AppColors.primaryText();
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill lets the name take the row width left over after
                        // the label and the icon.
                        r0.a6_2.b(name, new LayoutWeightElement(1.0F, true), nameColor, nameSize, null, 0L, new b3.k_2(6), 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 261096);
                        t1.f_2 imageVector = AppIcons.back;
                        long bodyColor = AppColors.iconTint();
                        // AppIcons.back is reused with a 180.0F argument to the graphics call, the
                        // same construction kind 2 uses for its chevron.
                        g1.r_2 rotated = androidx.compose.ui.graphics.a_2.c(androidx.compose.foundation.layout.a_2.m(modifierCompanion, topStart,
                                0.0F, 0.0F, 0.0F, 14), 0.0F, 180.0F, null, 524031);
                        r0.x1_2.b(imageVector, null, rotated, bodyColor, composer, 438, 0);
                        // Matches the composer.c0() of the row above, so the settings rows and
                        // sliders that follow are emitted after the row.
                        composer.q(true);
                        // The settings rows get actions, boat and ui through SettingsRowsContent
                        // with index 0, so they act on the same profile as the sliders.
                        z.c_2.b(null, z.i.g(8), null, null, 0, 0, c1.m_2.d(1556109620, new SettingsRowsContent(actions, boat, ui, 0), composer),
                                composer, 1572912, 61);
                        String lengthLabel = g6.xa.a(R.string.st_length, composer);
                        double length = boat.lengthM;
                        Limit lengthLimit = SettingsRanges.boatLength;
                        // The length is shown through formatDecimal with a first argument of 1,
                        // followed by the localized metre suffix.
                        String lengthText = MarineForecastParser.formatDecimal(1, length).concat(Localizer.getString("phone.settings_screen.m"));
                        // The non-short-circuit | makes composer.g and both composer.i calls run
                        // on every pass, even after an earlier one reports a change.
                        boolean lengthChanged = composer.g(actions) | composer.i(boat) | composer.i(ui);
                        Object onLength = composer.P();
                        if (lengthChanged || onLength == emptyMarker) {
                            // StateUpdater index 2 serves the length slider and index 3 the draft
                            // slider; all three captured values are the ones checked just above.
                            onLength = new StateUpdater(actions, boat, ui, 2);
                            composer.j0(onLength);
                        }
                        SynotroComponents.sliderField(lengthLabel, length, lengthLimit, lengthText, 0.0, (l8.c_2) onLength, composer, 0);
                        String draftLabel = g6.xa.a(R.string.st_draft, composer);
                        // With no draft set, the slider still needs a position, so it sits at 1.25
                        // while the text says "not set".
                        double draftValue = draft != null ? draft.doubleValue() : 1.25;
                        Limit draftLimit = SettingsRanges.draft;
                        String draftText;
                        // A null draft takes the localized "not set" text. Otherwise the draft is
                        // formatted with a first argument of 2 and the metre suffix added.
                        if (draft == null
                                || (draftText = MarineForecastParser.formatDecimal(2, draft.doubleValue()).concat(Localizer.getString("phone.settings_screen.m"))) == null) {
                            draftText = Localizer.getString("core.shallow.not_set");
                        }
                        boolean draftChanged = composer.g(actions) | composer.i(boat) | composer.i(ui);
                        Object onDraft = composer.P();
                        if (draftChanged || onDraft == emptyMarker) {
                            onDraft = new StateUpdater(actions, boat, ui, 3);
                            composer.j0(onDraft);
                        }
                        SynotroComponents.sliderField(draftLabel, draftValue, draftLimit, draftText, 0.0, (l8.c_2) onDraft, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // Anchor watch compass with optional wind label.
                    WatchState watch = (WatchState) first;
                    // Bearing and wind are nullable Doubles. Only wind is tested here, and bearing
                    // is handed straight to RouteOverlays.drawMarker.
                    Double bearing = (Double) second;
                    Number wind = (Double) third;
                    g1.r_2 modifier = (g1.r_2) fourth;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String windText;
                        // Both branches call composer.a0 with different constants and close with
                        // composer.q(false). With no wind the compass gets a null label; otherwise
                        // the wind is formatted with one decimal into the anchor_wind string.
                        if (wind == null) {
                            composer.a0(1599715279);
                            composer.q(false);
                            windText = null;
                        } else {
                            composer.a0(1599715280);
                            String formatted = g6.xa.b(R.string.anchor_wind, new Object[]{MarineForecastParser.formatOneDecimal(wind.doubleValue())}, composer);
                            composer.q(false);
                            windText = formatted;
                        }
                        RouteOverlays.drawMarker(watch, bearing, windText, g6.xa.a(R.string.anchor_north, composer), modifier, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // Boat and chain summary lines.
                    AppSettings settings = (AppSettings) third;
                    Boat3 boat3 = (Boat3) fourth;
                    // boatLength is read before the skip check. It drives the chain-size fallback
                    // and the boat line.
                    double boatLength = boat3.lengthM;
                    MapScreenState screen = (MapScreenState) first;
                    BoatProfile profile = (BoatProfile) second;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        Integer chainMm = settings.chainMm;
                        int chainSize;
                        // An explicit chainMm always wins. Otherwise the size follows boat length
                        // in metres: under 9 gives 8, under 13 gives 10, under 16 gives 12, and
                        // anything else gives 14. For example, 11.5 gives 10, and exactly 16.0
                        // gives 14.
                        if (chainMm != null) {
                            chainSize = chainMm;
                        } else if (boatLength < 9.0) {
                            chainSize = 8;
                        } else if (boatLength < 13.0) {
                            chainSize = 10;
                        } else if (boatLength < 16.0) {
                            chainSize = 12;
                        } else {
                            chainSize = 14;
                        }
                        g1.i verticalAlignment = g1.c_2.n;
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        u0.i1_2 localMap = composer.m();
                        g1.o modifierCompanion = g1.o.a;
                        g1.r_2 materialized = g1.a_2.c(modifierCompanion, composer);
                        f2.i nodeFactory = f2.j_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        f2.h_2 setMeasurePolicy = f2.j_2.f;
                        u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
                        f2.h_2 setLocalMap = f2.j_2.e;
                        u0.w_2.D(localMap, setLocalMap, composer);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                            o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        u0.w_2.D(materialized, setModifier, composer);
                        // The text column nests inside the row and reuses the row's node factory
                        // and setters. Weight 1.0 makes it take the space left of the optional
                        // chevron.
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                        z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        u0.i1_2 columnLocalMap = composer.m();
                        g1.r_2 columnModifier = g1.a_2.c(weightElement, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
                        u0.w_2.D(columnLocalMap, setLocalMap, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
                            o4.a_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        u0.w_2.D(columnModifier, setModifier, composer);
                        String profileName = profile.name;
                        // The boat line uses the profile name, or the custom-boat label when the
                        // name is empty, plus the Boat3 length formatted by AnchorUtil.
                        String boatLine = Localizer.getString("core.anchor.boat_line",
                                profileName.length() == 0 ? Localizer.getString("core.anchor.boat_custom") : profileName, AnchorUtil.formatNumber(boatLength));
                        long color = AppColors.secondaryText();
                        long fontSize = g6.n0_2.d(17);
                        long lineHeight = g6.n0_2.d(22);
                        r0.a6_2.b(boatLine, null, color, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
                        // The chain line combines chain length, chain size and bow value. The size
                        // uses the mm_default string when it came from the length table and the
                        // plain mm string when chainMm was set.
                        SynotroComponents.subtitle(Localizer.getString("core.anchor.chain_line", Localizer.getString("core.fmt.m_2", boat3.chainM),
                                settings.chainMm == null ? Localizer.getString("core.anchor.mm_default", Integer.valueOf(chainSize))
                                : Localizer.getString("core.anchor.mm", Integer.valueOf(chainSize)), AnchorUtil.formatNumber(boat3.bowM)), 0L, null, composer, 0, 6);
                        // When settings.boatAt is zero, an extra warning-coloured line shows the
                        // boat_default text under the summary.
                        if (settings.boatAt == 0L) {
                            composer.a0(690189868);
                            SynotroComponents.subtitle(Localizer.getString("core.anchor.boat_default"), AppColors.warning(), null, composer, 0, 4);
                        } else {
                            composer.a0(-87990418);
                        }
                        // The first composer.q(false) closes the boatAt branch group;
                        // composer.q(true) then matches the column's composer.c0().
                        composer.q(false);
                        composer.q(true);
                        // The chevron is drawn only when a map screen state was captured; a null
                        // first slot leaves the summary without it.
                        if (screen != null) {
                            composer.a0(2115688552);
                            t1.f_2 imageVector = AppIcons.back;
                            long bodyColor = AppColors.iconTint();
                            r0.x1_2.b(imageVector, null,
                                    androidx.compose.ui.graphics.a_2.c(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 4,
                                    0.0F, 0.0F, 0.0F, 14), 0.0F, 180.0F, null, 524031), bodyColor, composer, 438, 0);
                        } else {
                            composer.a0(2106539832);
                        }
                        // composer.q(false) closes the chevron branch and the final
                        // composer.q(true) matches the row's composer.c0().
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    // Active route leg to the next waypoint.
                    RouteLeg leg = (RouteLeg) second;
                    PhoneUiState ui = (PhoneUiState) fourth;
                    MainActions actions = (MainActions) third;
                    MapScreenState screen = (MapScreenState) first;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The title inserts leg.toId into the points_plotter_wp string.
                        String title = g6.xa.b(R.string.points_plotter_wp, new Object[]{leg.toId}, composer);
                        long fontSize = g6.n0_2.d(18);
                        u2.k_2 fontWeight = u2.k_2.h;
                        long color = AppColors.secondaryText();
                        r0.a6_2.b(title, null, color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        Number range = leg.rangeNm;
                        // rangeNm is in nautical miles. Multiplying by 1852 converts it to metres
                        // for formatDistance, so 2.5 becomes 4630.0.
                        String rangeText = range != null ? MarineForecastParser.formatDistance(Double.valueOf(range.doubleValue() * 1852.0)) : null;
                        Number bearing = leg.bearingDeg;
                        String bearingText;
                        if (bearing != null) {
                            Object[] args = new Object[1];
                            double degrees = bearing.doubleValue();
                            Locale locale = Localizer.currentLocale();
                            // (d % 360 + 360) % 360 maps any bearing into [0, 360). For example,
                            // -10 becomes 350, and "%03d" then renders it as "350°", while 5
                            // renders as "005°". The trailing % 360 folds a result of 360 back to
                            // 0.
                            args[0] = o8.a_2.a((degrees % 360.0 + 360.0) % 360.0) % 360;
                            bearingText = String.format(locale, "%03d", Arrays.copyOf(args, 1)).concat("\u00b0");
                        } else {
                            bearingText = null;
                        }
                        Number vmg = leg.vmgKn;
                        String vmgText;
                        if (vmg != null) {
                            Object[] args = new Object[1];
                            double knots = vmg.doubleValue();
                            args[0] = MarineForecastParser.formatOneDecimal(knots);
                            // VMG is formatted with one decimal into the sblizhenie_uz string, or
                            // left null when the leg has no VMG.
                            vmgText = Localizer.getString("phone.points_screen.sblizhenie_uz", args);
                        } else {
                            vmgText = null;
                        }
                        // Each of the four parts is null when its source is missing, or when the
                        // leg has not arrived. All four go to the z7 calls with " · " as
                        // separator, so the subtitle line carries whichever of range, bearing, VMG
                        // and arrival are present.
                        SynotroComponents.subtitle(z7.m_2.E(z7.l_2.p(new String[]{rangeText, bearingText, vmgText,
                                leg.arrived ? Localizer.getString("phone.points_screen.pribyli") : null}), " \u00b7 ", null, null, null, 62),
                                0L, null, composer, 0, 6);
                        Number xte = leg.xteNm;
                        // A cross-track display appears only when xteNm is present. A steer value
                        // equal to "L" is passed as true, and any other value, including null, as
                        // false.
                        if (xte == null) {
                            composer.a0(1663631572);
                        } else {
                            composer.a0(1663631573);
                            AnchorCards.clickableDisplay(xte.doubleValue(), Intrinsics.areEqual(leg.steer, "L"),
                                    androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a,
                                    64, Float.NaN), composer, 384);
                        }
                        composer.q(false);
                        LatLon dest = leg.dest;
                        // The place-route button appears only when the leg has a destination. Its
                        // DeferredAction2 captures ui, actions, screen, leg and dest, and is
                        // rebuilt when any of them is reported changed.
                        if (dest == null) {
                            composer.a0(1663751387);
                        } else {
                            composer.a0(1663751388);
                            String placeLabel = g6.xa.a(R.string.place_route_here, composer);
                            boolean placeChanged = composer.i(ui) | composer.g(actions) | composer.i(screen) | composer.i(leg) | composer.i(dest);
                            Object onPlace = composer.P();
                            if (placeChanged || onPlace == emptyMarker) {
                                DeferredAction2 placeAction = new DeferredAction2(ui, actions, screen, leg, dest);
                                composer.j0(placeAction);
                                onPlace = placeAction;
                            }
                            SynotroComponents.pillButton(placeLabel, (l8.a_2) onPlace, null, 0L, false, composer, 0, 28);
                        }
                        composer.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    // Plotter link switch and status panel.
                    PhoneUiState ui = (PhoneUiState) fourth;
                    AppSettings settings = (AppSettings) second;
                    MainActions actions = (MainActions) third;
                    MapScreenState screen = (MapScreenState) first;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The link status row always comes first, before the plotter switch and
                        // panel.
                        AnchorCards.LinkStatusRow(ui, true, composer, 48, 0);
                        String title = g6.xa.a(R.string.plotter_enable, composer);
                        String subtitle = g6.xa.a(R.string.plotter_enable_sub, composer);
                        // The switch shows settings.nmeaEnabled. Its ToggleBooleanLambda(2,
                        // settings, actions) is rebuilt when either captured value changes.
                        boolean enabled = settings.nmeaEnabled;
                        boolean toggleChanged = composer.g(actions) | composer.i(settings);
                        Object onToggle = composer.P();
                        if (toggleChanged || onToggle == emptyMarker) {
                            onToggle = new ToggleBooleanLambda(2, settings, actions);
                            composer.j0(onToggle);
                        }
                        SynotroComponents.switchRow(title, subtitle, enabled, (l8.c_2) onToggle, composer, 0);
                        // The status panel's content is a ScreenContentLambda with index 28 over
                        // screen and actions, wrapped by c1.m_2.d with a fixed key.
                        SynotroComponents.sectionPanel(0.0F, 384, c1.m_2.d(475258216, new ScreenContentLambda(28, screen, actions), composer), null, composer);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    // Shallow water alarm settings.
                    AppSettings settings = (AppSettings) first;
                    MainActions actions = (MainActions) third;
                    BoatProfile boat = (BoatProfile) second;
                    Double draft = boat.draftM;
                    PhoneUiState ui = (PhoneUiState) fourth;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String onLabel = Localizer.getString("core.shallow.set_on");
                        boolean shallowOn = settings.shallowOn;
                        int transducerDm = settings.transducerDm;
                        boolean shallowChanged = composer.g(actions);
                        Object onShallow = composer.P();
                        if (shallowChanged || onShallow == emptyMarker) {
                            // The switch callback refers to MainActions.setShallowOn, which takes
                            // one boolean. Since it captures only actions, composer.g(actions)
                            // alone decides when it is rebuilt.
                            onShallow = new SettingsCallback(1, actions, MainActions.class, "setShallowOn", "setShallowOn(Z)V", 0, 0, 7);
                            composer.j0(onShallow);
                        }
                        SynotroComponents.switchRow(onLabel, null, shallowOn, (l8.c_2) onShallow, composer, 48);
                        String runLabel = Localizer.getString("core.shallow.set_run");
                        int runDm = settings.shallowRunDm;
                        // Depths are stored in tenths of a metre. The slider works in metres, so
                        // 25 becomes 2.5, while the text is formatted from the raw tenths value.
                        double run = runDm / 10.0;
                        Limit runLimit = SettingsRanges.shallowRun;
                        String runText = MapScreenKt.formatTenthsWithUnit(runDm);
                        boolean runChanged = composer.g(actions);
                        Object onRun = composer.P();
                        if (runChanged || onRun == emptyMarker) {
                            // ZoomHandler index 3 serves the run slider and index 4 the anchor
                            // slider, both capturing only actions.
                            onRun = new ZoomHandler(actions, 3);
                            composer.j0(onRun);
                        }
                        SynotroComponents.sliderField(runLabel, run, runLimit, runText, 0.0, (l8.c_2) onRun, composer, 0);
                        String anchorLabel = Localizer.getString("core.shallow.set_anchor");
                        int anchorDm = settings.shallowAnchorDm;
                        double anchor = anchorDm / 10.0;
                        Limit anchorLimit = SettingsRanges.shallowAnchor;
                        String anchorText = MapScreenKt.formatTenthsWithUnit(anchorDm);
                        boolean anchorChanged = composer.g(actions);
                        Object onAnchor = composer.P();
                        if (anchorChanged || onAnchor == emptyMarker) {
                            onAnchor = new ZoomHandler(actions, 4);
                            composer.j0(onAnchor);
                        }
                        SynotroComponents.sliderField(anchorLabel, anchor, anchorLimit, anchorText, 0.0, (l8.c_2) onAnchor, composer, 0);
                        String draftLabel = Localizer.getString("core.shallow.set_draft");
                        // Same fallback as the boat card: a missing draft puts the slider at 1.25,
                        // and the text comes from formatOptionalValue(draft). StateUpdater index
                        // 10 handles changes here.
                        double draftValue = draft != null ? draft.doubleValue() : 1.25;
                        Limit draftLimit = SettingsRanges.draft;
                        String draftText = MapScreenKt.formatOptionalValue(draft);
                        boolean draftChanged = composer.g(actions) | composer.i(boat) | composer.i(ui);
                        Object onDraft = composer.P();
                        if (draftChanged || onDraft == emptyMarker) {
                            onDraft = new StateUpdater(actions, boat, ui, 10);
                            composer.j0(onDraft);
                        }
                        SynotroComponents.sliderField(draftLabel, draftValue, draftLimit, draftText, 0.0, (l8.c_2) onDraft, composer, 0);
                        // The transducer row is hidden only when the night depth state is
                        // "no_depth" and no transducer depth is set. If either one holds a value,
                        // the row stays visible.
                        if ("no_depth".equals(ui.night.depth) && transducerDm <= 0) {
                            composer.a0(1283920301);
                        } else {
                            composer.a0(1288795626);
                            String depthLabel = Localizer.getString("core.shallow.set_tdepth");
                            // A transducer depth of 0 shows the "don't know" text instead of a
                            // formatted 0.
                            String depthText = transducerDm == 0 ? Localizer.getString("core.shallow.dont_know") : MapScreenKt.formatTenthsWithUnit(transducerDm);
                            boolean decreaseChanged = composer.g(actions) | composer.i(settings);
                            Object onDecrease = composer.P();
                            if (decreaseChanged || onDecrease == emptyMarker) {
                                onDecrease = new StepIndexAction(0, settings, actions);
                                composer.j0(onDecrease);
                            }
                            boolean increaseChanged = composer.g(actions) | composer.i(settings);
                            Object onIncrease = composer.P();
                            if (increaseChanged || onIncrease == emptyMarker) {
                                onIncrease = new StepIndexAction(1, settings, actions);
                                composer.j0(onIncrease);
                            }
                            // Decrease is enabled only above 0 and increase only below 30, in
                            // tenths. For example, at 30 the plus step is disabled, and at 0 the
                            // minus step is disabled.
                            SynotroComponents.stepperRow(depthLabel, depthText, (l8.a_2) onDecrease, (l8.a_2) onIncrease,
                                    transducerDm > 0, transducerDm < 30, null, composer, 0, 64);
                        }
                        // Closes the composer.a0 group opened by whichever branch of the
                        // transducer check ran.
                        composer.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    // Weather risks: thunder, fog, gusts and rain.
                    Hour thunder = (Hour) first;
                    Hour fog = (Hour) second;
                    Number gust = (Double) third;
                    Number rainChance = (Integer) fourth;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Each of the four risks is optional and adds its own line only when
                        // present, each wrapped in its own composer.a0 and composer.q(false) pair.
                        if (thunder == null) {
                            composer.a0(636970215);
                        } else {
                            composer.a0(636970216);
                            // Thunder uses the danger colour and shows the hour's start time from
                            // epochMin.
                            String thunderText = g6.xa.b(R.string.wx_thunder, new Object[]{MapScreenKt.formatTimeOfDay(thunder.epochMin)}, composer);
                            MapScreenKt.showLabeledRow(0, AppColors.danger(), thunderText, composer);
                        }
                        composer.q(false);
                        if (fog == null) {
                            composer.a0(637065385);
                        } else {
                            composer.a0(637065386);
                            Double visibility = fog.visM;
                            // A fog hour with no visibility value still produces a line, using 0.0
                            // as the visibility.
                            String fogText = g6.xa.b(R.string.wx_fog_vis,
                                    new Object[]{o8.a_2.a(visibility != null ? visibility.doubleValue() : 0.0), MapScreenKt.formatTimeOfDay(fog.epochMin)}, composer);
                            MapScreenKt.showLabeledRow(0, AppColors.warning(), fogText, composer);
                        }
                        composer.q(false);
                        if (gust == null) {
                            composer.a0(637192206);
                            composer.q(false);
                        } else {
                            composer.a0(637192207);
                            double gustKn = gust.doubleValue();
                            String gustLabel = g6.xa.a(R.string.wx_gust_to, composer);
                            // A NaN gust shows an em dash instead of a number. Otherwise the value
                            // is rounded to whole knots with "%.0f" in the current locale, and the
                            // localized knot suffix is added.
                            String gustText = (Double.isNaN(gustKn) ? "\u2014"
                                    : String.format(Localizer.currentLocale(), "%.0f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(gustKn)}, 1)))
                                    .concat(Localizer.getString("phone.settings_screen.uz"));
                            // 34 knots or more is danger and 22 or more is warning; anything lower
                            // is secondary text. For example, 25 gives warning. NaN fails both
                            // comparisons, so it shows in secondary text.
                            long gustColor = gustKn >= 34.0 ? AppColors.danger() : gustKn >= 22.0 ? AppColors.warning() : AppColors.secondaryText();
                            SynotroComponents.keyValueRow(gustLabel, gustText, gustColor, null, composer, 0, 8);
                            composer.q(false);
                        }
                        if (rainChance == null) {
                            composer.a0(637372316);
                        } else {
                            composer.a0(637372317);
                            int percent = rainChance.intValue();
                            // The rain chance is shown as its integer followed by " %", so 40
                            // becomes "40 %".
                            SynotroComponents.keyValueRow(g6.xa.a(R.string.wx_rain6, composer), percent + " %", 0L, null, composer, 0, 12);
                        }
                        composer.q(false);
                        // The success-coloured "no risks" line appears only when all four inputs
                        // are null. A gust of 0 or a rain chance of 0 still counts as a risk line.
                        if (thunder == null && fog == null && gust == null && rainChance == null) {
                            composer.a0(-256529885);
                            SynotroComponents.subtitle(g6.xa.a(R.string.wx_no_risks, composer), AppColors.success(), null, composer, 0, 4);
                        } else {
                            composer.a0(624577625);
                        }
                        composer.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // Weather forecast status and refresh button.
                    Forecast forecast = (Forecast) first;
                    ResourceState state = (ResourceState) second;
                    PhoneUiState ui = (PhoneUiState) fourth;
                    MainActions actions = (MainActions) third;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Without a forecast, loading takes priority. If not loading, the error
                        // text is shown when present, and the empty text otherwise.
                        if (forecast == null) {
                            composer.a0(-1797818744);
                            String message;
                            if (state.loading) {
                                composer.a0(-1797818147);
                                message = g6.xa.a(R.string.wx_loading, composer);
                            } else {
                                composer.a0(102254267);
                                message = state.error;
                                if (message == null) {
                                    composer.a0(-1797816421);
                                    message = g6.xa.a(R.string.wx_empty, composer);
                                } else {
                                    composer.a0(-1797816793);
                                }
                                composer.q(false);
                            }
                            composer.q(false);
                            SynotroComponents.subtitle(message, 0L, null, composer, 0, 6);
                            composer.q(false);
                        } else {
                            Object[] args = new Object[1];
                            composer.a0(102324389);
                            MapScreenKt.showWeatherInfo(forecast, composer, 0);
                            // The time since the fetch is ui.wall minus forecast.fetchedWall,
                            // formatted by SynotroComponents and inserted into the wx_updated
                            // string.
                            args[0] = SynotroComponents.formatElapsed(ui.wall - forecast.fetchedWall, composer);
                            String updated = g6.xa.b(R.string.wx_updated, args, composer);
                            String error = state.error;
                            String errorSuffix;
                            // With no error the suffix is empty. Otherwise " · " and the error are
                            // added, and the line switches to the warning colour.
                            if (error == null || (errorSuffix = " \u00b7 ".concat(error)) == null) {
                                errorSuffix = "";
                            }
                            SynotroComponents.subtitle(androidx.fragment.app.y_2.l(updated, errorSuffix), state.error != null ? AppColors.warning() : AppColors.primaryText(), null,
                                    composer, 0, 4);
                            composer.q(false);
                        }
                        // The button label shows the refreshing text while loading, but the button
                        // is still built, with the same callback.
                        String refreshLabel = g6.xa.a(state.loading ? R.string.refreshing : R.string.refresh, composer);
                        boolean refreshChanged = composer.g(actions);
                        Object onRefresh = composer.P();
                        if (refreshChanged || onRefresh == emptyMarker) {
                            // The callback refers to MainActions.refreshWeather, which takes no
                            // arguments, and is rebuilt only when composer.g(actions) reports a
                            // change.
                            onRefresh = new MainActivityActions(0, actions, MainActions.class, "refreshWeather", "refreshWeather()V", 0, 0, 17);
                            composer.j0(onRefresh);
                        }
                        SynotroComponents.pillButton(refreshLabel, (l8.a_2) onRefresh, null, 0L, false, composer, 0, 28);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
