/*
 * Builds the points screen body as a full-size column: a search field, a scrolling row of filter
 * chips, then either search results or a scrolling column of point sections. The caller's state
 * holders and lists arrive through the constructor and are only read here or passed on to child
 * content and click actions. Each node is opened the same way: c0, then either l with the node
 * factory or m0, then the measure policy, the scope, the key hash and the modifier. Each a0 call
 * is matched by a later q(false) and each opened node by a q(true), on every branch.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;

import app.synotro.R;

import java.util.Iterator;
import java.util.List;

import app.anchor.MainActions;
import app.marine.CableChartModel;
import app.marine.GeoBox;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.MarineUtils;
import app.marine.NavTarget;
import app.marine.PlaceFilter;
import app.marine.RouteLeg;
import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

public final class PointsPanel implements l8.e_2 {

    /**
     * Holder of the search text, read for the field value and passed to its change handler.
     */
    public final u0.v0_2 query;

    public final PhoneUiState uiState;

    public final MainActions actions;

    public final MapScreenState mapState;

    public final List points;

    public final GeoBox bounds;

    public final boolean nearbyMode;

    public final List messages;

    public final y7.f_2 selectedPoint;

    public final boolean pickMode;

    public final PointsSelection pointsSelection;

    public final u.h1_2 scrollState;

    /**
     * Holder of the selected PlaceFilter; it sets chip colours, the search filter and the nearby
     * label.
     */
    public final u0.v0_2 filterState;

    public final u0.v0_2 searchActive;

    public final u0.v0_2 searchState;

    public final u0.v0_2 dismissState;

    public final u0.v0_2 chooseState;

    public final LatLon position;

    public final boolean showMine;

    public final List myPoints;

    public final u0.v0_2 expandedState;

    public final u0.v0_2 editState;

    public final u0.v0_2 nearbyExpanded;

    /**
     * listIndex and listOffset are handed unchanged to the nearby list content.
     */
    public final u0.b1_2 listIndex;

    public final u0.b1_2 listOffset;

    /**
     * messages is declared as a8.c_2 but stored in a List field; the nearby branch later iterates
     * it as strings.
     */
    public PointsPanel(u0.v0_2 query, PhoneUiState uiState, MainActions actions, MapScreenState mapState, List points,
            GeoBox bounds, boolean nearbyMode, a8.c_2 messages, y7.f_2 selectedPoint, boolean pickMode,
            PointsSelection pointsSelection, u.h1_2 scrollState, u0.v0_2 filterState, u0.v0_2 searchActive,
            u0.v0_2 searchState, u0.v0_2 dismissState, u0.v0_2 chooseState, LatLon position, boolean showMine,
            List myPoints, u0.v0_2 expandedState, u0.v0_2 editState, u0.v0_2 nearbyExpanded, u0.b1_2 listIndex,
            u0.b1_2 listOffset) {
        this.query = query;
        this.uiState = uiState;
        this.actions = actions;
        this.mapState = mapState;
        this.points = points;
        this.bounds = bounds;
        this.nearbyMode = nearbyMode;
        this.messages = messages;
        this.selectedPoint = selectedPoint;
        this.pickMode = pickMode;
        this.pointsSelection = pointsSelection;
        this.scrollState = scrollState;
        this.filterState = filterState;
        this.searchActive = searchActive;
        this.searchState = searchState;
        this.dismissState = dismissState;
        this.chooseState = chooseState;
        this.position = position;
        this.showMine = showMine;
        this.myPoints = myPoints;
        this.expandedState = expandedState;
        this.editState = editState;
        this.nearbyExpanded = nearbyExpanded;
        this.listIndex = listIndex;
        this.listOffset = listOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int changed = (Integer) obj2;
        // start is passed to both z.t_2.a column policies, the outer column's and the list
        // column's.
        g1.h_2 start = g1.c_2.p;
        // Everything is built only when S accepts the low bit and the masked flags; otherwise V is
        // called and the method still returns Unit.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            z.u_2 columnPolicy = z.t_2.a(z.i.c, start, composer, 0);
            // The key hash is read from composer.T before the node is opened. It is written
            // through o4.a_2.s only when the S flag is set or the stored value differs from it.
            int hashCode = Long.hashCode(composer.T);
            u0.i1_2 currentScope = composer.m();
            g1.r_2 materialized = g1.a_2.c(fillMaxSize, composer);
            f2.k_2.a.getClass();
            f2.i nodeFactory = f2.j_2.b;
            // When the S flag is set the node is created through nodeFactory; otherwise m0 is
            // called.
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            // These four setters are fetched once here and reused for the chip row node; the list
            // column fetches them again from f2.j_2.
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
            f2.h_2 setCompositionLocals = f2.j_2.e;
            u0.w_2.D(currentScope, setCompositionLocals, composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                o4.a_2.s(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, composer);
            u0.v0_2 queryState = this.query;
            String value = (String) queryState.getValue();
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The value 16 is reused in the field, chip row and list column modifiers.
            float padding = 16;
            g1.r_2 fieldModifier = androidx.compose.foundation.layout.a_2.k(fillMaxWidth, padding, 0.0F, 2);
            e0.i1_2 keyboardOptions = new e0.i1_2(0, 119);
            r0.i3_2 textDefaults = r0.i3_2.a;
            long accent = AppColors.accent();
            long muted = AppColors.muted();
            r0.v5_2 textColors = r0.i3_2.c(AppColors.text(), AppColors.text(), accent, muted, 0L, 0L, composer,
                    2147477500);
            // inset 14 feeds both the field shape and each chip's first padding argument.
            float inset = 14;
            d0.d_2 shape = d0.e_2.b(inset);
            // The change handler is read back from the composer. It is rebuilt and stored with j0
            // only when g(queryState) returns true or the read value is the sentinel u0.l_2.a;
            // otherwise the stored instance is reused.
            boolean queryChanged = composer.g(queryState);
            Object onQueryChange = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (queryChanged || onQueryChange == empty) {
                onQueryChange = new e0.q_2(23, queryState);
                composer.j0(onQueryChange);
            }
            r0.o3.a(value, (l8.c_2) onQueryChange, fieldModifier, false, null, null, MapPanels.searchPlaceholder,
                    MapPanels.searchIcon, null, keyboardOptions, null, true, 0, 0, shape, textColors, composer,
                    113246592, 12779520, 1932920);
            u.h1_2 chipScroll = androidx.compose.foundation.a_2.i(composer);
            g1.o modifier = g1.o.a;
            g1.r_2 chipRowScroll = androidx.compose.foundation.a_2.j(modifier, chipScroll, false);
            // gap 8 is the chip spacing passed to z.i.g, and also the second padding argument of
            // the chip row and of each chip.
            float gap = 8;
            g1.r_2 chipRowModifier = androidx.compose.foundation.layout.a_2.j(chipRowScroll, padding, gap);
            z.f1_2 rowPolicy = z.e1_2.a(z.i.g(gap), g1.c_2.m, composer, 6);
            int hashCode2 = Long.hashCode(composer.T);
            u0.i1_2 rowScope = composer.m();
            g1.r_2 rowMaterialized = g1.a_2.c(chipRowModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
            u0.w_2.D(rowScope, setCompositionLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode2)) {
                o4.a_2.s(hashCode2, composer, hashCode2, setCompositeKeyHash);
            }
            u0.w_2.D(rowMaterialized, setModifier, composer);
            composer.a0(-444325364);
            // One chip per entry of PlaceFilter.all, in that list's order.
            Iterator iterator = PlaceFilter.all.iterator();
            u0.k2_2 filter;
            // filter is assigned before the exit test so that it still holds filterState after the
            // loop, where the search branch and the nearby label read it.
            while (true) {
                boolean hasNext = iterator.hasNext();
                filter = this.filterState;
                if (!hasNext) {
                    break;
                }
                PlaceFilter chip = (PlaceFilter) iterator.next();
                chip.getClass();
                List languages = Localizer.supportedLanguages;
                String label = Localizer.getString(chip.label);
                // The chip equal to filterState's current value gets the accent background,
                // onAccent text and weight u2.k_2.h. Every other chip gets surface, text and
                // u2.k_2.f.
                g1.r_2 chipModifier = androidx.compose.foundation.a_2.b(g6.qa.a(modifier, d0.e_2.a()),
                        (PlaceFilter) filter.getValue() == chip ? AppColors.accent() : AppColors.surface(),
                        n1.g0_2.a);
                // Non-short-circuit | makes both checks run. Keying on filterState and the chip's
                // ordinal gives each chip its own MapStateAction of kind 16, built from the chip
                // and filterState.
                boolean chipChanged = composer.g(filter) | composer.e(chip.ordinal());
                Object onChipClick = composer.P();
                if (chipChanged || onChipClick == empty) {
                    onChipClick = new MapStateAction(16, chip, filter);
                    composer.j0(onChipClick);
                }
                r0.a6_2.b(label,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.d(15, chipModifier,
                        null, (l8.a_2) onChipClick, false), inset, gap),
                        (PlaceFilter) filter.getValue() == chip ? AppColors.onAccent() : AppColors.text(),
                        g6.n0_2.d(15), (PlaceFilter) filter.getValue() == chip ? u2.k_2.h : u2.k_2.f, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 24576, 0, 262056);
            }
            // q(false) ends the chip group opened by a0, and q(true) ends the chip row node.
            composer.q(false);
            composer.q(true);
            // searchActive chooses between the search results and the browsing sections below.
            boolean searching = (Boolean) this.searchActive.getValue();
            PhoneUiState uiState = this.uiState;
            MainActions mainActions = this.actions;
            MapScreenState mapState = this.mapState;
            List points = this.points;
            boolean nearbyMode = this.nearbyMode;
            List messages = this.messages;
            boolean pickMode = this.pickMode;
            PointsSelection pointsSelection = this.pointsSelection;
            u0.v0_2 searchState = this.searchState;
            if (searching) {
                composer.a0(-1802010425);
                // plane is the current filter value, and scanning is the loading flag of the
                // PointsNet held in searchState.
                PlaceFilter plane = (PlaceFilter) filter.getValue();
                boolean scanning = ((PointsNet) searchState.getValue()).loading;
                // The dismiss and choose handlers are built only when the read value is the
                // sentinel. Once stored, they are reused even when other inputs change.
                Object dismissValue = composer.P();
                if (dismissValue == empty) {
                    dismissValue = new e0.q_2(24, this.dismissState);
                    composer.j0(dismissValue);
                }
                l8.c_2 onDismiss = (l8.c_2) dismissValue;
                Object chooseValue = composer.P();
                if (chooseValue == empty) {
                    chooseValue = new r0.j_2(12, this.chooseState);
                    composer.j0(chooseValue);
                }
                l8.e_2 onChoose = (l8.e_2) chooseValue;
                // Non-short-circuit | runs all four checks, so the result content is rebuilt when
                // points, pickMode, pointsSelection or mapState is reported changed.
                boolean contentChanged = composer.i(points) | composer.h(pickMode) | composer.g(pointsSelection)
                        | composer.i(mapState);
                Object resultContent = composer.P();
                if (contentChanged || resultContent == empty) {
                    resultContent = new ScreenContent2(points, pickMode, mapState, pointsSelection);
                    composer.j0(resultContent);
                }
                l8.f_2 content = (l8.f_2) resultContent;
                MapScreenKt.SearchContent(uiState, mainActions, mapState, points, this.bounds, nearbyMode, plane,
                        messages, scanning, this.selectedPoint, onDismiss, onChoose, content, composer, 0);
                composer.q(false);
            } else {
                Iterable messageLines = messages;
                composer.a0(-1801986948);
                // The list column wraps the fill-size element with scrollState, then applies two
                // padding steps using 16.
                g1.r_2 columnModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.j(
                        androidx.compose.foundation.layout.c_2.c, this.scrollState, true), padding, 0.0F, 2),
                        0.0F, 0.0F, 0.0F, padding, 7);
                // The list column's policy uses spacing 12, where the chip row used 8.
                z.u_2 listPolicy = z.t_2.a(z.i.g(12), start, composer, 6);
                int hashCode3 = Long.hashCode(composer.T);
                u0.i1_2 listScope = composer.m();
                g1.r_2 listMaterialized = g1.a_2.c(columnModifier, composer);
                f2.k_2.a.getClass();
                f2.i listNodeFactory = f2.j_2.b;
                composer.c0();
                if (composer.S) {
                    composer.l(listNodeFactory);
                } else {
                    composer.m0();
                }
                u0.w_2.D(listPolicy, f2.j_2.f, composer);
                u0.w_2.D(listScope, f2.j_2.e, composer);
                f2.h_2 listKeyHash = f2.j_2.g;
                if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode3)) {
                    o4.a_2.s(hashCode3, composer, hashCode3, listKeyHash);
                }
                u0.w_2.D(listMaterialized, f2.j_2.d, composer);
                LatLon position = this.position;
                // In pick mode a preview card for position comes first. hasTrack, true only for a
                // non-null position, is passed to a_2.d along with the click action.
                if (pickMode) {
                    composer.a0(-1915733988);
                    boolean hasTrack = position != null;
                    boolean previewChanged = composer.g(pointsSelection) | composer.i(mapState);
                    Object onPreviewClick = composer.P();
                    if (previewChanged || onPreviewClick == empty) {
                        // The preview click is a MapStateAction of kind 15, rebuilt when
                        // pointsSelection or mapState is reported changed.
                        onPreviewClick = new MapStateAction(15, pointsSelection, mapState);
                        composer.j0(onPreviewClick);
                    }
                    SynotroComponents.Card(androidx.compose.foundation.a_2.d(14, modifier, null,
                            (l8.a_2) onPreviewClick, hasTrack), 0L,
                            c1.m_2.d(-106595337, new SeaCardContent3(position, 1), composer), composer, 384, 2);
                } else {
                    // The empty branch calls a0 with the same shared key as the other empty
                    // branches, so both sides reach the following q(false) after one a0.
                    composer.a0(728345678);
                }
                composer.q(false);
                boolean showMine = this.showMine;
                List myPoints = this.myPoints;
                u0.v0_2 editState = this.editState;
                // With showMine, up to three sections follow: the current nav target, a recent
                // plotter route, and the user's own points with a footer. The first two are
                // skipped in pick mode.
                if (showMine) {
                    composer.a0(742384338);
                    if (!pickMode) {
                        composer.a0(-1915715054);
                        NavTarget navTarget = uiState.points.target;
                        // No nav target means no heading or card, but the a0/q(false) pair still
                        // runs.
                        if (navTarget == null) {
                            composer.a0(742375471);
                            composer.q(false);
                        } else {
                            composer.a0(742375472);
                            SeaComponents.sectionTitle(0, 0L, g6.xa.a(R.string.points_going, composer),
                                    composer);
                            ScreenSection section = new ScreenSection(uiState, mainActions, navTarget, 9, false);
                            SynotroComponents.Card(null, 0L, c1.m_2.d(-920945706, section, composer),
                                    composer, 384, 3);
                            composer.q(false);
                        }
                    } else {
                        composer.a0(728345678);
                    }
                    composer.q(false);
                    if (!pickMode) {
                        composer.a0(-1915708763);
                        CableChartModel chart = uiState.nav.instruments;
                        long now = uiState.now;
                        RouteLeg route;
                        // route is taken from the chart only when isRecent accepts updatedAt, now
                        // and the 15000 limit; otherwise it stays null and the route section is
                        // skipped.
                        if (CableChartModel.isRecent(chart.updatedAt, now, 15000L)) {
                            route = chart.route;
                        } else {
                            route = null;
                        }
                        if (route == null) {
                            composer.a0(742570492);
                            composer.q(false);
                        } else {
                            composer.a0(742570493);
                            SeaComponents.sectionTitle(0, 0L, g6.xa.a(R.string.points_plotter_route, composer),
                                    composer);
                            SynotroComponents.Card(null, 0L, c1.m_2.d(1017319068,
                                    new SeaCardContent2(route, uiState, mainActions, mapState), composer), composer,
                                    384, 3);
                            composer.q(false);
                        }
                    } else {
                        composer.a0(728345678);
                    }
                    composer.q(false);
                    SeaComponents.sectionTitle(0, 0L, g6.xa.a(R.string.points_mine, composer), composer);
                    // The own-points card gets pickMode, position, myPoints and the edit and
                    // expansion holders, so that picking and editing happen inside it.
                    SynotroComponents.Card(null, 0L, c1.m_2.d(1121721824,
                            new PointPickerContent(pickMode, mainActions, position, myPoints, this.expandedState,
                            uiState, pointsSelection, mapState, editState), composer), composer, 384, 3);
                    SynotroComponents.TextMuted(g6.xa.a(R.string.points_mine_footer, composer), 0L, null,
                            composer, 0, 6);
                } else {
                    composer.a0(728345678);
                }
                composer.q(false);
                // Nearby mode shows a header row bound to nearbyExpanded, then a title from
                // buildNearbyLabel, the point list, a footer when showMine is set, and each
                // message line as muted text.
                if (nearbyMode) {
                    composer.a0(744510008);
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    u0.v0_2 nearbyExpanded = this.nearbyExpanded;
                    r0.o4_2.c(0.0F, 390, c1.m_2.d(1098240716, new SelectorContent(3, nearbyExpanded), composer),
                            fill, composer);
                    // The label receives the current filter, the point count and the negation of
                    // nearbyExpanded's value.
                    SeaComponents.sectionTitle(0, 0L, MarineUtils.buildNearbyLabel(
                            (PlaceFilter) filter.getValue(), points.size(), !(Boolean) nearbyExpanded.getValue()),
                            composer);
                    SynotroComponents.Card(null, 0L, c1.m_2.d(1534628031,
                            new PointListContent(points, showMine, searchState, this.listIndex, uiState, pickMode,
                            pointsSelection, mapState, myPoints, mainActions, editState, nearbyExpanded,
                            this.listOffset), composer), composer, 384, 3);
                    if (showMine) {
                        composer.a0(-1915580667);
                        SynotroComponents.TextMuted(g6.xa.a(R.string.points_near_footer, composer), 0L, null,
                                composer, 0, 6);
                    } else {
                        composer.a0(728345678);
                    }
                    composer.q(false);
                    // messageLines is the messages list captured earlier, cast to strings for
                    // printing.
                    for (String line : (Iterable<String>) messageLines) {
                        SynotroComponents.TextMuted(line, 0L, null, composer, 0, 6);
                    }
                    // This q(false) ends the nearby group opened by a0.
                    composer.q(false);
                } else {
                    composer.a0(746674924);
                    // The found title appears only for a non-empty list, and a plus is added from
                    // 120 up: 119 points show "119", while 120 show "120+".
                    if (!points.isEmpty()) {
                        composer.a0(-1915575332);
                        SeaComponents.sectionTitle(0, 0L, g6.xa.b(R.string.points_found,
                                new Object[]{points.size() + (points.size() >= 120 ? "+" : "")}, composer), composer);
                    } else {
                        composer.a0(728345678);
                    }
                    composer.q(false);
                    // Outside nearby mode the plain list card is shown even when points is empty;
                    // only the title is skipped.
                    SynotroComponents.Card(null, 0L, c1.m_2.d(-64177322,
                            new PointsListContent(points, uiState, pickMode, pointsSelection, mapState, myPoints,
                            mainActions, editState), composer), composer, 384, 3);
                    composer.q(false);
                }
                // q(true) ends the list column node and q(false) its group; the final q(true) ends
                // the outer column.
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
