/*
 * Draws one of fifteen UI bodies, picked by caseIndex, from four untyped arguments that invoke
 * casts to the types that case expects. Cases 0 to 13 each have their own body, and any other
 * value runs the default forecast card. Most bodies run only when composer.S accepts the bits of
 * changedArg; otherwise composer.V() runs instead. Callbacks are cached in the slot that
 * composer.P() returns and are replaced through j0 only when a tracked input reports a change or
 * the slot still holds the empty marker. Layout nodes follow a fixed order: c0, then l or m0, then
 * the D writes, then the children, and q(true) last.
 */
package app.synotro.ui;

import app.synotro.R;

import app.anchor.MainActions;

import app.marine.ActionTask;
import app.marine.AppSettings;
import app.marine.Boat3;
import app.marine.BoatProfile;
import app.marine.WaveCondition;
import app.marine.MarineForecastParser;
import app.marine.JsonKt;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.Verdict;
import app.marine.PlaceWxHour;
import app.marine.ResourceState;
import app.marine.SafetyStatus;
import app.marine.SectorScan;
import app.marine.WatchState;
import app.marine.Forecast;
import app.marine.WikiArticle;

import app.nav.gpx.ComposeBlock;
import app.nav.gpx.ComposeCallback;

import app.data2.PlaceRef;
import app.data2.ReadyUi;
import app.data2.SpotDetailState;
import app.data2.WikiArticleLoader;

import app.sync.State;

import app.synotro.theme.AppColors;

import g6.ff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Composable content lambdas for several screens; caseIndex selects the body that runs.
public final class ScreenContentLambda implements l8.e_2 {
    /**
     * Chooses the body in invoke. Values 0 through 13 each have their own case, and any other
     * value, negative ones included, falls through to the default Forecast card.
     */
    public final int caseIndex;
    /**
     * first to fourth hold the inputs for whichever case caseIndex picks. invoke casts them to
     * that case's types, so a wrong type fails with ClassCastException, for example a String in
     * first when caseIndex is 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores every argument unchanged. Nothing here ties the types of first to fourth to
     * caseIndex; that pairing is only checked when invoke casts them.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same as the five-argument constructor, except that the extra int before caseIndex is neither
     * stored nor read.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = caseIndex;
        g1.o modifierCompanion = g1.o.a;
        // This marker is compared by identity with what composer.P() returns. When they match, the
        // slot holds nothing yet, so the case builds a fresh callback and stores it with j0.
        u0.r0_2 empty = u0.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object arg4 = fourth;
        Object arg3 = third;
        Object arg2 = this.second;
        Object arg1 = this.first;
        switch (selector) {
            case 0: {
                g1.r_2 modifier = (g1.r_2) arg1;
                ScrollHolder scrollHolder = (ScrollHolder) arg2;
                u.h1_2 scrollState = (u.h1_2) arg3;
                c1.g_2 content = (c1.g_2) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = (Integer) changedArg;
                // Both arguments come from the low two bits of changedArg: bit 0, and whether bits
                // 0 and 1 together equal 2. For changed = 2 the call gets (0, false); for 3 it
                // gets (1, true). When it returns false the whole body is bypassed and
                // composer.V() runs instead, and every gated case below uses this same test.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    boolean holderChanged = composer.g(scrollHolder);
                    Object remembered = composer.P();
                    // The callback is rebuilt only when composer.g reports scrollHolder as changed
                    // or the slot is still empty. Otherwise the stored ComposeCallback is reused,
                    // so the modifier gets the same instance on later runs.
                    if (holderChanged || remembered == empty) {
                        remembered = new ComposeCallback(29, scrollHolder);
                        composer.j0(remembered);
                    }
                    // The callback is applied to the modifier first, and the scroll state with the
                    // true flag second. The resulting chain, not the raw modifier, is what
                    // g1.a_2.c materializes below.
                    g1.r_2 scrolled = androidx.compose.foundation.a_2.j(androidx.compose.ui.layout.a_2.d(modifier, (l8.c_2) remembered),
                            scrollState, true);
                    z.u_2 measurePolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
                    // keyHash comes from composer.T. It is written through o4.a_2.s only when
                    // composer.S is true or when it differs from the value composer.P() returns.
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 locals = composer.m();
                    g1.r_2 materialized = g1.a_2.c(scrolled, composer);
                    f2.k_2.a.getClass();
                    f2.i constructor = f2.j_2.b;
                    // Most cases repeat this sequence: c0, then l(constructor) when composer.S is
                    // true or m0 otherwise, then the D writes for measure policy, locals and
                    // modifier, then the children, and finally q(true). Every c0 in this method is
                    // matched by a later q(true) before its case returns, so new children must go
                    // between the two.
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(measurePolicy, f2.j_2.f, composer);
                    u0.w_2.D(locals, f2.j_2.e, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    u0.w_2.D(materialized, f2.j_2.d, composer);
                    // content gets z.v_2.a and the flag 6, and it runs after the modifier write
                    // and before the q(true) that matches the c0 above.
                    content.c(z.v_2.a, composer, 6);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                MapScreenState navigator = (MapScreenState) arg1;
                AppSettings settings = (AppSettings) arg2;
                Boat3 boat = (Boat3) arg3;
                BoatProfile profile = (BoatProfile) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    SynotroComponents.SectionTitle(0, 0L, g6.xa.a(R.string.st_boat_section, composer), composer);
                    // enabled is false when navigator is null. It goes into the card's modifier
                    // together with a NightLogCallback that is cached and keyed on navigator,
                    // which is still built when navigator is null.
                    boolean enabled = navigator != null;
                    boolean navigatorChanged = composer.i(navigator);
                    Object remembered = composer.P();
                    if (navigatorChanged || remembered == empty) {
                        remembered = new NightLogCallback(navigator, 6);
                        composer.j0(remembered);
                    }
                    // The card body is SeaCardContent2 built from settings, boat, navigator and
                    // profile. This is the four-argument order that the default case also uses,
                    // but with different types.
                    SynotroComponents.Card(androidx.compose.foundation.a_2.d(14, modifierCompanion, null, (l8.a_2) remembered, enabled), 0L,
                            c1.m_2.d(-911211186, new SeaCardContent2(settings, boat, navigator, profile), composer), composer, 384, 2);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                WatchState watchState = (WatchState) arg1;
                Double bearing = (Double) arg2;
                Number relativeWind = (Double) arg3;
                c3.f_2 reference = (c3.f_2) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String windLabel;
                    // A null relative wind leaves windLabel null, and drawMarker receives null for
                    // it. Otherwise the value goes through formatDegrees into the anchor_wind
                    // string. Each branch opens its own a0 key and closes it with q(false).
                    if (relativeWind == null) {
                        composer.a0(-1308461995);
                        composer.q(false);
                        windLabel = null;
                    } else {
                        composer.a0(-1308461994);
                        windLabel = g6.xa.b(R.string.anchor_wind, new Object[]{MarineForecastParser.formatDegrees(relativeWind.doubleValue())}, composer);
                        composer.q(false);
                    }
                    String northLabel = g6.xa.a(R.string.anchor_north, composer);
                    // The compass modifier is sized from reference.d and tagged "elastic" before
                    // drawMarker receives it. checkNotNullParameter throws if that modifier is
                    // null.
                    g1.r_2 compassModifier = androidx.compose.foundation.layout.c_2.i(g1.o.a, reference.d);
                    Intrinsics.checkNotNullParameter(compassModifier, "<this>");
                    RouteOverlays.drawMarker(watchState, bearing, windLabel, northLabel,
                            androidx.compose.ui.layout.a_2.c(compassModifier, "elastic"), composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                PhoneUiState state = (PhoneUiState) arg1;
                MainActions actions = (MainActions) arg2;
                l8.a_2 onBack = (l8.a_2) arg3;
                l8.a_2 onOpenRoutes = (l8.a_2) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The three calls run in a fixed order: the link panel with false as its flag,
                    // then the watch items, then the panel title. onBack reaches only the panel,
                    // and onOpenRoutes reaches only the watch items.
                    AnchorCards.LinkStatusPanel(state, actions, false, onBack, composer, 0, 4);
                    // Between the link panel and the title run the watch tiles built from state and
                    // onOpenRoutes.
                    CardsKt.renderEach(AnchorCards.buildWatchItems(state, onOpenRoutes), 0.0F, composer, 0, 2);
                    AnchorCards.PanelTitle(state, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                String title = (String) arg1;
                String value = (String) arg2;
                Float progress = (Float) arg3;
                l8.a_2 onClick = (l8.a_2) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // No gate runs here. changedArg is only unboxed, which throws on null, and the
                // callee always gets u0.w_2.F(1) instead of the caller's bits. Cases 7, 9 and 10
                // have the same shape.
                MapScreenKt.LabeledValue(title, value, progress, onClick, composer, u0.w_2.F(1));
                return unit;
            }
            case 5: {
                List routes = (List) arg1;
                MapScreenState navigator = (MapScreenState) arg2;
                MainActions actions = (MainActions) arg3;
                u0.v0_2 expanded = (u0.v0_2) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The column gets padding 16 and spacing 10, the same layout that case 12
                    // builds.
                    g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                    z.u_2 measurePolicy = z.t_2.a(z.i.g(10), g1.c_2.p, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 locals = composer.m();
                    g1.r_2 materialized = g1.a_2.c(padded, composer);
                    f2.k_2.a.getClass();
                    f2.i constructor = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(measurePolicy, f2.j_2.f, composer);
                    u0.w_2.D(locals, f2.j_2.e, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    u0.w_2.D(materialized, f2.j_2.d, composer);
                    // An empty list shows the routes_none text, and the loop below runs zero
                    // times. A non-empty list opens an empty a0 group instead, so both branches
                    // close with the shared q(false).
                    if (routes.isEmpty()) {
                        composer.a0(-773423854);
                        SynotroComponents.TextMuted(Localizer.tr("core.data.routes_none"), 0L, null, composer, 0, 6);
                    } else {
                        composer.a0(1782406003);
                    }
                    composer.q(false);
                    composer.a0(-773421427);
                    Iterator iterator = routes.iterator();
                    // index starts at 0 and travels with each route into RouteDetailContent. For
                    // three routes the cards receive 0, 1 and 2.
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int nextIndex = index + 1;
                        // index can only be negative after the int counter wraps past
                        // Integer.MAX_VALUE. Then ff.l() runs, and if it returns, throw null
                        // raises a NullPointerException.
                        if (index < 0) {
                            ff.l();
                            throw null;
                        }
                        Map route = (Map) element;
                        Iterable points = MapScreenKt.asList(route.get("pts"));
                        int capacity = z7.n_2.m(points, 10);
                        ArrayList latLons = new ArrayList<>(capacity);
                        for (Object point : points) {
                            Map pointMap = MapScreenKt.asMap(point);
                            Set keys = JsonKt.KEYS;
                            double lat = JsonKt.toDouble(pointMap.get("lat"));
                            double lon = JsonKt.toDouble(pointMap.get("lon"));
                            latLons.add(new LatLon(lat, lon));
                        }
                        // latLons is built fresh for each route on every pass of this body. The
                        // route map, the parsed points, navigator, actions, expanded and the index
                        // all go into the card body.
                        SynotroComponents.Card(null, 0L,
                                c1.m_2.d(210082776, new RouteDetailContent(route, latLons, navigator, actions, expanded, index), composer),
                                composer, 384, 3);
                        index = nextIndex;
                    }
                    // q(false) closes the a0 group opened before the loop, and q(true) closes the
                    // column that c0 opened.
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                u0.v0_2 expanded = (u0.v0_2) arg1;
                MainActions actions = (MainActions) arg2;
                String advice = (String) arg3;
                MapScreenState navigator = (MapScreenState) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The four results are combined with the non-short-circuit |, so g or i is
                    // called for every input on each pass, even after one of them reports a
                    // change. The task is rebuilt when any input changed or the slot is empty.
                    boolean inputsChanged = composer.g(expanded) | composer.g(actions) | composer.g(advice) | composer.i(navigator);
                    Object remembered = composer.P();
                    if (inputsChanged || remembered == empty) {
                        ActionTask task = new ActionTask(actions, advice, navigator, expanded, 3);
                        composer.j0(task);
                        remembered = task;
                    }
                    // The cached ActionTask is passed as the l8.a_2 callback together with
                    // CommonUi.recordingDeleteLabel. Case 11 makes the same call with
                    // pointDeleteLabel.
                    r0.c4_2.g((l8.a_2) remembered, null, false, null, null, null, CommonUi.recordingDeleteLabel, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                WikiArticle article = (WikiArticle) arg1;
                SpotDetailState spot = (SpotDetailState) arg2;
                WikiArticleLoader loader = (WikiArticleLoader) arg3;
                MainActions actions = (MainActions) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Passes straight on to PlaceSections.Article, with the four arguments in their
                // stored order.
                PlaceSections.Article(article, spot, loader, actions, composer, u0.w_2.F(1));
                return unit;
            }
            case 8: {
                PlaceWxHour hour = (PlaceWxHour) arg1;
                y7.f_2 nightPair = (y7.f_2) arg2;
                // arg3 must be a Verdict. Only its level is kept, and it drives both the dot
                // colour and the "now" label.
                WaveCondition comfort = ((Verdict) arg3).level;
                String nightText = (String) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // smallGap (6) serves twice: as this column's spacing and as the top offset of
                    // the night dot further down, so changing it moves both.
                    float smallGap = 6;
                    z.g_2 spacing = z.i.g(smallGap);
                    g1.h_2 start = g1.c_2.p;
                    // The nesting is: a column holding a row (dot, spacer, now label), then the
                    // details text, then, when nightPair is present, a divider and a row holding a
                    // dot and an inner column with the night title and the optional night text.
                    z.u_2 columnPolicy = z.t_2.a(spacing, start, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 locals = composer.m();
                    g1.o companion = g1.o.a;
                    g1.r_2 columnModifier = g1.a_2.c(companion, composer);
                    f2.k_2.a.getClass();
                    f2.i constructor = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    f2.h_2 setMeasurePolicy = f2.j_2.f;
                    u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
                    f2.h_2 setLocals = f2.j_2.e;
                    u0.w_2.D(locals, setLocals, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    u0.w_2.D(columnModifier, setModifier, composer);
                    g1.i centerVertically = g1.c_2.n;
                    z.l0_2 rowStart = z.i.a;
                    z.f1_2 rowPolicy = z.e1_2.a(rowStart, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    u0.i1_2 rowLocals = composer.m();
                    g1.r_2 rowModifier = g1.a_2.c(companion, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
                    u0.w_2.D(rowLocals, setLocals, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                        o4.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    u0.w_2.D(rowModifier, setModifier, composer);
                    // The dot is 12 across, clipped by the circle shape and filled with the legend
                    // colour for comfort. The night dot below uses 10 and nightComfort in the same
                    // calls.
                    g1.r_2 dotSize = androidx.compose.foundation.layout.c_2.i(companion, 12);
                    d0.d_2 circle = d0.e_2.a;
                    g1.r_2 dot = g6.qa.a(dotSize, circle);
                    long dotColor = AnchorCards.getLegendColor(comfort);
                    n1.f0_2 rectangle = n1.g0_2.a;
                    z.n_2.a(androidx.compose.foundation.a_2.b(dot, dotColor, rectangle), composer, 0);
                    float gap = 8;
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(companion, gap), composer);
                    // The now label puts comfort.localize() into the place_now string at size 18
                    // with titleWeight, and the night title reuses that weight at size 16.
                    String nowText = g6.xa.b(R.string.place_now, new Object[]{comfort.localize()}, composer);
                    long titleSize = g6.n0_2.d(18);
                    u2.k_2 titleWeight = u2.k_2.h;
                    r0.a6_2.b(nowText, null, AppColors.text(), titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                            262058);
                    // Closes the row opened above, so the details text that follows sits directly
                    // in the column.
                    composer.q(true);
                    List languages = Localizer.supportedLanguages;
                    // details grows by appending in a fixed order: wind text first (windKn, the
                    // formatted windFrom, gustKn), then wave, air temperature and water
                    // temperature, each added only when its data is present.
                    String details = Localizer.tr("phone.place_screen.veter_uz_s_poryvy", o8.a_2.a(hour.windKn),
                            MarineForecastParser.formatNumber(hour.windFrom), o8.a_2.a(hour.gustKn));
                    Double waveHeight = hour.waveM;
                    Double wavePeriod = hour.wavePeriod;
                    // Wave text is added only when both height and period are present and the
                    // height is at least 0.1. A height of 0.05 is left out; a height of 1.24 with
                    // period 8 passes formatDecimal(1, 1.24) and formatNumber(8.0) to the volna
                    // string.
                    if (waveHeight != null && waveHeight >= 0.1 && wavePeriod != null) {
                        Object[] waveArgs = new Object[2];
                        waveArgs[0] = MarineForecastParser.formatDecimal(1, waveHeight);
                        waveArgs[1] = MarineForecastParser.formatNumber(wavePeriod);
                        String waveText = Localizer.tr("phone.place_screen.volna_v_more_m_s", waveArgs);
                        details = details + waveText;
                    }
                    Number airTemp = hour.tempC;
                    // Air temperature is appended after a middle dot and followed by a degree
                    // sign, for example " · 21°" when o8.a_2.a yields 21.
                    if (airTemp != null) {
                        int roundedTemp = o8.a_2.a(airTemp.doubleValue());
                        details = details + " \u00b7 " + roundedTemp + "\u00b0";
                    }
                    Number waterTemp = hour.waterC;
                    // Water temperature goes through the voda string and is appended last, with no
                    // separator added here.
                    if (waterTemp != null) {
                        String waterText = Localizer.tr("phone.place_screen.voda", o8.a_2.a(waterTemp.doubleValue()));
                        details = details + waterText;
                    }
                    long bodySize = g6.n0_2.d(15);
                    r0.a6_2.b(details, null, AppColors.text(), bodySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                    // Without nightPair, no divider and no night row are drawn. With it,
                    // nightPair.d must be a WaveCondition, or the cast below throws.
                    if (nightPair == null) {
                        composer.a0(-1954967440);
                        composer.q(false);
                    } else {
                        Object night = nightPair.d;
                        composer.a0(-1954967439);
                        r0.c4_2.c(null, 0.0F, AppColors.divider(), composer, 0);
                        z.f1_2 nightRowPolicy = z.e1_2.a(rowStart, g1.c_2.m, composer, 48);
                        int nightRowKeyHash = Long.hashCode(composer.T);
                        u0.i1_2 nightRowLocals = composer.m();
                        g1.r_2 nightRowModifier = g1.a_2.c(companion, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(nightRowPolicy, setMeasurePolicy, composer);
                        u0.w_2.D(nightRowLocals, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.P(), nightRowKeyHash)) {
                            o4.a_2.s(nightRowKeyHash, composer, nightRowKeyHash, setKeyHash);
                        }
                        u0.w_2.D(nightRowModifier, setModifier, composer);
                        // The night dot gets a top offset of smallGap, then size 10 and the circle
                        // clip. This row aligns by g1.c_2.m, while the now row uses g1.c_2.n.
                        g1.r_2 nightDot = g6.qa.a(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.m(companion,
                                0.0F, smallGap, 0.0F, 0.0F, 13), 10), circle);
                        WaveCondition nightComfort = (WaveCondition) night;
                        z.n_2.a(androidx.compose.foundation.a_2.b(nightDot, AnchorCards.getLegendColor(nightComfort), rectangle), composer, 0);
                        z.c_2.d(androidx.compose.foundation.layout.c_2.m(companion, gap), composer);
                        z.u_2 nightColumnPolicy = z.t_2.a(z.i.g(2), start, composer, 6);
                        int nightColumnKeyHash = Long.hashCode(composer.T);
                        u0.i1_2 nightColumnLocals = composer.m();
                        g1.r_2 nightColumnModifier = g1.a_2.c(companion, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(nightColumnPolicy, setMeasurePolicy, composer);
                        u0.w_2.D(nightColumnLocals, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.P(), nightColumnKeyHash)) {
                            o4.a_2.s(nightColumnKeyHash, composer, nightColumnKeyHash, setKeyHash);
                        }
                        u0.w_2.D(nightColumnModifier, setModifier, composer);
                        String nightTitle = Localizer.tr("phone.place_screen.nochyu", nightComfort.localize());
                        long nightTitleSize = g6.n0_2.d(16);
                        r0.a6_2.b(nightTitle, null, AppColors.text(), nightTitleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                1597440, 0, 262058);
                        // A null nightText leaves only the title in the night column. Both
                        // branches open an a0 group that the next q(false) closes.
                        if (nightText == null) {
                            composer.a0(-121487605);
                        } else {
                            composer.a0(-121487604);
                            long nightTextSize = g6.n0_2.d(15);
                            r0.a6_2.b(nightText, null, AppColors.text(), nightTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    24576, 0, 262122);
                        }
                        // The closing calls unwind in reverse order: q(false) for the nightText
                        // group, q(true) for the night column, q(true) for the night row, then
                        // q(false) for the a0 group opened for a non-null nightPair.
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                        composer.q(false);
                    }
                    // Closes the outer column opened at the start of this case, on both nightPair
                    // branches.
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                PhoneUiState state = (PhoneUiState) arg1;
                WikiArticleLoader loader = (WikiArticleLoader) arg2;
                SpotDetailState spot = (SpotDetailState) arg3;
                PlaceRef place = (PlaceRef) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Passes on to PlaceSections.Summary. Case 10 differs only in passing a SectorScan
                // to Notice instead of a PlaceRef.
                PlaceSections.Summary(state, loader, spot, place, composer, u0.w_2.F(1));
                return unit;
            }
            case 10: {
                PhoneUiState state = (PhoneUiState) arg1;
                WikiArticleLoader loader = (WikiArticleLoader) arg2;
                SpotDetailState spot = (SpotDetailState) arg3;
                SectorScan sectorScan = (SectorScan) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                PlaceSections.Notice(state, loader, spot, sectorScan, composer, u0.w_2.F(1));
                return unit;
            }
            case 11: {
                PlaceRef place = (PlaceRef) arg1;
                MainActions actions = (MainActions) arg2;
                MapScreenState navigator = (MapScreenState) arg3;
                u0.v0_2 captureHint = (u0.v0_2) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // captureHint goes into the task but is not among the inputs checked here.
                    // Only a change in place, actions or navigator, or an empty slot, rebuilds the
                    // task.
                    boolean inputsChanged = composer.i(place) | composer.g(actions) | composer.i(navigator);
                    Object remembered = composer.P();
                    if (inputsChanged || remembered == empty) {
                        ActionTask task = new ActionTask(place, actions, navigator, captureHint, 6);
                        composer.j0(task);
                        remembered = task;
                    }
                    r0.c4_2.g((l8.a_2) remembered, null, false, null, null, null, CommonUi.pointDeleteLabel, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                ReadyUi ui = (ReadyUi) arg1;
                PhoneUiState state = (PhoneUiState) arg2;
                MapScreenState navigator = (MapScreenState) arg3;
                MainActions actions = (MainActions) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    g1.r_2 padded = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                    z.u_2 measurePolicy = z.t_2.a(z.i.g(10), g1.c_2.p, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 locals = composer.m();
                    g1.r_2 materialized = g1.a_2.c(padded, composer);
                    f2.k_2.a.getClass();
                    f2.i constructor = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    f2.h_2 setMeasurePolicy = f2.j_2.f;
                    u0.w_2.D(measurePolicy, setMeasurePolicy, composer);
                    f2.h_2 setLocals = f2.j_2.e;
                    u0.w_2.D(locals, setLocals, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    u0.w_2.D(materialized, setModifier, composer);
                    // When verdict is null, the headline row is skipped through an empty a0 group.
                    // The card, footer text, ready actions, alerts and footer still run.
                    SafetyStatus verdict = ui.verdict;
                    List alerts = ui.alerts;
                    if (verdict == null) {
                        composer.a0(2093778175);
                        composer.q(false);
                    } else {
                        composer.a0(2093778176);
                        g1.i centerVertically = g1.c_2.n;
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        u0.i1_2 rowLocals = composer.m();
                        g1.r_2 rowModifier = g1.a_2.c(modifierCompanion, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
                        u0.w_2.D(rowLocals, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                            o4.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        u0.w_2.D(rowModifier, setModifier, composer);
                        MapScreenKt.statusIcon(verdict, 26, composer, 48, 0);
                        z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12), composer);
                        // The headline follows the enum ordinal: 0 gives head_ok, 1 head_caution
                        // and 2 head_no, and any further ordinal throws
                        // androidx.fragment.app.f0_2. The colour comes from MapScreenKt.toColor on
                        // the same verdict.
                        int ordinal = verdict.ordinal();
                        String headline;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new androidx.fragment.app.f0_2();
                                }
                                headline = Localizer.tr("core.ready.head_no");
                            } else {
                                headline = Localizer.tr("core.ready.head_caution");
                            }
                        } else {
                            headline = Localizer.tr("core.ready.head_ok");
                        }
                        long headlineSize = g6.n0_2.d(22);
                        u2.k_2 headlineWeight = u2.k_2.i;
                        r0.a6_2.b(headline, null, MapScreenKt.toColor(verdict), headlineSize, headlineWeight, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                        composer.q(true);
                        composer.q(false);
                    }
                    SynotroComponents.Card(null, 0L, c1.m_2.d(1823101285, new ComposeBlock(14, ui), composer), composer, 384, 3);
                    SynotroComponents.TextMuted(Localizer.tr("core.ready.footer"), 0L, null, composer, 0, 6);
                    boolean navigatorChanged = composer.i(navigator);
                    Object remembered = composer.P();
                    // EventDispatcher(navigator, 18) is cached and keyed on navigator, then handed
                    // to ReadyActions together with state.
                    if (navigatorChanged || remembered == empty) {
                        remembered = new EventDispatcher(navigator, 18);
                        composer.j0(remembered);
                    }
                    MapScreenKt.ReadyActions(state, (l8.a_2) remembered, composer, 0);
                    // Alerts are listed only when the list is non-empty. The time passed is
                    // state.nowMillis divided by 1000, so 90500 becomes 90 when nowMillis is an
                    // integer type. An empty list opens an empty a0 group, and both branches close
                    // with the same q(false).
                    if (!alerts.isEmpty()) {
                        composer.a0(-1456444724);
                        MapScreenKt.AlertList(alerts, state.nowMillis / 1000, composer, 0);
                    } else {
                        composer.a0(2090094911);
                    }
                    composer.q(false);
                    // The footer runs after the alerts, and the q(true) that follows closes the
                    // column opened by c0.
                    MapScreenKt.ReadyFooter(state, actions, composer, 0);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                MainActions actions = (MainActions) arg1;
                u0.v0_2 watchesExpanded = (u0.v0_2) arg2;
                State pick = (State) arg3;
                u0.v0_2 expanded = (u0.v0_2) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String refreshLabel = g6.xa.a(R.string.st_watch_refresh, composer);
                    boolean actionsChanged = composer.g(actions);
                    Object remembered = composer.P();
                    if (actionsChanged || remembered == empty) {
                        // The refresh callback is a MainActivityActions bound to actions, carrying
                        // the name refreshWatches and the signature refreshWatches()V. It is
                        // rebuilt only when actions reports a change or the slot is empty.
                        remembered = new MainActivityActions(0, actions, MainActions.class, "refreshWatches", "refreshWatches()V", 0, 0, 10);
                        composer.j0(remembered);
                    }
                    SynotroComponents.OptionRow(refreshLabel, (l8.a_2) (m8.l_2) remembered, null, 0L, false, composer, 0, 28);
                    String changeLabel = Localizer.tr("core.watch_pick.change");
                    // The change option's task depends on four inputs: pick is checked with i and
                    // the other three with g. All four are evaluated, because | does not
                    // short-circuit.
                    boolean inputsChanged = composer.g(watchesExpanded) | composer.i(pick) | composer.g(expanded) | composer.g(actions);
                    Object rememberedChange = composer.P();
                    if (inputsChanged || rememberedChange == empty) {
                        ActionTask task = new ActionTask(pick, actions, watchesExpanded, expanded, 12);
                        composer.j0(task);
                        rememberedChange = task;
                    }
                    SynotroComponents.OptionRow(changeLabel, (l8.a_2) rememberedChange, null, 0L, false, composer, 0, 28);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                // Reached for every caseIndex not matched above. It shows a wx_now section title,
                // then a card whose body is SeaCardContent2 built from weather, resource, state
                // and actions.
                Forecast weather = (Forecast) arg1;
                ResourceState resource = (ResourceState) arg2;
                PhoneUiState state = (PhoneUiState) arg3;
                MainActions actions = (MainActions) arg4;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    SynotroComponents.SectionTitle(0, 0L, g6.xa.a(R.string.wx_now, composer), composer);
                    SynotroComponents.Card(null, 0L, c1.m_2.d(-953825030, new SeaCardContent2(weather, resource, state, actions), composer),
                            composer, 384, 3);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
