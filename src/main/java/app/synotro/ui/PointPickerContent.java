/*
 * Supplies the body of two map-screen composables through one callback, chosen by kind. Kind 0
 * fills a dropdown menu with actions for one place, and kind 1 fills a card that lists the user's
 * saved points. Each branch builds click actions from the shared fields and hands them to menu
 * items, buttons or MapScreenKt.PointRow. An action object is built only when an input it checks
 * reports a change or the composer returns the marker u0.l_2.a; otherwise the returned object is
 * reused. The constructor used sets kind, and so decides how target, items and options are cast in
 * c.
 */
package app.synotro.ui;

import app.synotro.R;

import app.marine.ActionTask;
import app.marine.Destination;
import app.marine.Hit;
import app.marine.LatLon;
import app.marine.PlaceFilter;
import app.marine.PlaceFilter2;
import app.anchor.MainActions;
import app.data2.PlaceRef;
import app.theme.AppColors;
import app.util.ComposeHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import g6.ff;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PointPickerContent implements l8.f_2 {

    /**
     * Both kinds share these fields. target, items and options are typed Object because their
     * meaning depends on kind: Destination, PlaceRef and anchor Map for kind 0, and LatLon, List
     * and PointsSelection for kind 1.
     */
    public final PhoneUiState menuState;
    public final MapScreenState onAction;
    public final MainActions router;
    public final int kind;
    public final boolean hasPosition;
    public final Object items;
    public final Object options;
    public final u0.v0_2 pickedState;
    public final u0.v0_2 selectedState;
    public final Object target;

    /**
     * Builds the menu variant, kind 0. windyUrls becomes target, mineList becomes items and
     * anchorShot becomes options; a null anchorShot leaves the delete entry out.
     */
    public PointPickerContent(PhoneUiState menuState, MapScreenState onAction, Destination windyUrls, MainActions router, boolean hasPosition, PlaceRef mineList, Map anchorShot, u0.v0_2 pickedState, u0.v0_2 selectedState) {
        this.kind = 0;
        this.menuState = menuState;
        this.onAction = onAction;
        this.target = windyUrls;
        this.router = router;
        this.hasPosition = hasPosition;
        this.items = mineList;
        this.options = anchorShot;
        this.pickedState = pickedState;
        this.selectedState = selectedState;
    }

    /**
     * Card body: target is the position, which may be null, items the point list, and options the
     * PointsSelection.
     */
    public PointPickerContent(boolean hasPosition, MainActions router, LatLon position, List mineList, u0.v0_2 pickedState, PhoneUiState menuState, PointsSelection onPick, MapScreenState onAction, u0.v0_2 selectedState) {
        this.kind = 1;
        this.hasPosition = hasPosition;
        this.router = router;
        this.target = position;
        this.items = mineList;
        this.pickedState = pickedState;
        this.menuState = menuState;
        this.options = onPick;
        this.onAction = onAction;
        this.selectedState = selectedState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final u0.r0_2 empty = u0.l_2.a;
        final Object options = this.options;
        final Object items = this.items;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                Destination destination = (Destination) target;
                PlaceRef place = (PlaceRef) items;
                Map shot = (Map) options;
                z.v_2 $this$DropdownMenu = (z.v_2) obj;
                u0.p_2 $composer = (u0.p_2) obj2;
                int $changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // The guard receives bit 0 of $changed and whether bits 0 and 4 together differ
                // from 16: a value of 16 gives false, while 17 or 0 gives true. When the call
                // returns false, V is called and no menu entry is drawn.
                if (!$composer.S($changed & 1, ($changed & 17) != 16)) {
                    $composer.V();
                    return unit;
                }

                c1.g_2 addStop = SeaWidgets.addStopLabel;
                PhoneUiState state = this.menuState;
                // The add-stop action is checked against menu state, screen state and destination,
                // and ActionTask receives them with pickedState and code 7.
                boolean $dirty = $composer.i(state);
                MapScreenState mapAction = this.onAction;
                $dirty |= $composer.i(mapAction);
                $dirty |= $composer.i(destination);
                Object it$iv = $composer.P();
                u0.v0_2 mutableState = this.pickedState;
                if ($dirty || it$iv == empty) {
                    ActionTask actionTask = new ActionTask(state, mapAction, destination, mutableState, 7);
                    it$iv = actionTask;
                    $composer.j0(it$iv);
                }
                r0.n_2.b(addStop, (l8.a_2) it$iv, null, false, null, null, $composer, 6);
                c1.g_2 go = SeaWidgets.goLabel;
                MainActions router = this.router;
                // This line assigns rather than ORs, so the add-stop flags are dropped and the go
                // action is checked only against router, hasPosition and place.
                $dirty = $composer.g(router);
                boolean hasPosition = this.hasPosition;
                boolean $dirtyPos = $composer.h(hasPosition);
                $dirty |= ($dirtyPos
                         | $composer.i(place));
                Object it$ivMove = $composer.P();
                if ($dirty || it$ivMove == empty) {
                    StateAction stateAction = new StateAction(router, hasPosition, place, mutableState);
                    it$ivMove = stateAction;
                    $composer.j0(it$ivMove);
                }
                r0.n_2.b(go, (l8.a_2) it$ivMove, null, false, null, null, $composer, 6);
                // The delete-mine entry appears only when hasPosition is set. Its action is stored
                // once on first pass and never rebuilt, because no input is checked.
                if (hasPosition) {
                    $composer.a0(809743091);
                    c1.g_2 deleteMine = SeaWidgets.deleteMineLabel;
                    Object it$ivConvert = $composer.P();
                    if (it$ivConvert == empty) {
                        MapStateAction mapStateAction = new MapStateAction(14, mutableState, this.selectedState);
                        it$ivConvert = mapStateAction;
                        $composer.j0(it$ivConvert);
                    }
                    r0.n_2.b(deleteMine, (l8.a_2) it$ivConvert, null, false, null, null, $composer, 54);
                } else {
                    // Both branches pass their own constant to a0 and then share the q(false) call
                    // below, so each if/else here makes one a0/q pair whichever way it goes.
                    $composer.a0(-684153716);
                }
                $composer.q(false);
                // The delete entry appears only when an anchor map was given.
                if (shot != null) {
                    $composer.a0(809748321);
                    c1.g_2 delete = SeaWidgets.deleteLabel;
                    boolean $dirty2 = $composer.g(router);
                    $dirty2 = ($dirty2
                             | $composer.i(shot));
                    $dirty2 = ($dirty2
                             | $composer.i(mapAction));
                    Object it$iv2 = $composer.P();
                    if ($dirty2 || it$iv2 == empty) {
                        // ActionTask is used again, with code 8 and a different set of arguments:
                        // router, the anchor map and the screen state.
                        ActionTask actionTask2 = new ActionTask(router, shot, mapAction, mutableState, 8);
                        $composer.j0(actionTask2);
                        it$iv2 = actionTask2;
                    }
                    r0.n_2.b(delete, (l8.a_2) it$iv2, null, false, null, null, $composer, 6);
                } else {
                    $composer.a0(-684153716);
                }
                $composer.q(false);
                return unit;
            }
            default: {
                LatLon position = (LatLon) target;
                List mineList = (List) items;
                PointsSelection onPick = (PointsSelection) options;
                z.v_2 $this$SeaCard = (z.v_2) obj;
                u0.p_2 $composer2 = (u0.p_2) obj2;
                int $changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$SeaCard, "$this$SeaCard");

                // Same flag guard as the menu branch: when it fails, the card body is skipped and
                // Unit is returned.
                if (!$composer2.S($changed2 & 1, ($changed2 & 17) != 16)) {
                    $composer2.V();
                    return unit;
                }
                boolean hasPosition = this.hasPosition;
                MainActions router = this.router;
                // The save-here button and its warning appear only while hasPosition is false;
                // with hasPosition true the card begins straight at the point list.
                if (!hasPosition) {
                    $composer2.a0(-1925623743);
                    String label = g6.xa.a(R.string.points_save_here, $composer2);
                    boolean z2 = $composer2.g(router);
                    Object it$ivSave = $composer2.P();
                    u0.v0_2 pickedState2 = this.pickedState;
                    if (z2 || it$ivSave == empty) {
                        it$ivSave = new RouterStateAction(router, pickedState2, 4);
                        $composer2.j0(it$ivSave);
                    }
                    SynotroComponents.pillButton(label, (l8.a_2) it$ivSave, null, 0L, false, $composer2, 0, 28);
                    // The warning is hidden only when nothing is picked and a position exists; it
                    // shows when pickedState is true or position is null. For example, picked
                    // false with a known position shows the button alone.
                    if (!((Boolean) pickedState2.getValue()).booleanValue() && position != null) {
                        $composer2.a0(-1940929342);
                    } else {
                        $composer2.a0(-62111620);
                        SynotroComponents.subtitle(g6.xa.a(R.string.pt_need_pos, $composer2), AppColors.warning(), null, $composer2, 0, 4);
                    }

                    $composer2.q(false);
                } else {
                    $composer2.a0(-1940929342);
                }
                $composer2.q(false);
                Object defaults = PlaceFilter2.STRIP_PATTERN;
                // Searches every saved point with an empty query around position, limited to
                // PlaceFilter.MINE. An empty result shows the points_mine_empty line, and the loop
                // below then draws no rows.
                ArrayList hits = PlaceFilter2.searchPlaces(PlaceFilter2.toPlaces(mineList), "", position, PlaceFilter.MINE, 100);
                if (hits.isEmpty()) {
                    $composer2.a0(-62103920);
                    SynotroComponents.subtitle(g6.xa.a(R.string.points_mine_empty, $composer2), 0L, null, $composer2, 0, 6);
                } else {
                    $composer2.a0(-1940929342);
                }
                $composer2.q(false);
                int size = hits.size();
                int index = 0;
                int cursor = 0;
                // cursor walks the hit list while index mirrors it for the divider test; both
                // start at 0.
                while (cursor < size) {
                    Object item$iv = hits.get(cursor);
                    cursor++;
                    int nextIndex = index + 1;
                    l8.a_2 onSelect = null;
                    if (index < 0) {
                        ff.l();
                        throw null;
                    }
                    Hit hit = (Hit) item$iv;
                    // A divider goes before every row except the first, so three hits give two
                    // dividers.
                    if (index > 0) {
                        $composer2.a0(-1733289289);
                        ComposeHelpers.divider(null, 0.0f, $composer2, 0, false);
                    } else {
                        $composer2.a0(2086786382);
                        $composer2.q(false);
                    }
                    // A hit with no pointId gets a null onSelect. A hit with an id gets an
                    // OverlayAction built from the id, the saved list, the router and
                    // selectedState.
                    Number n = hit.item.pointId;
                    if (n == null) {
                        $composer2.a0(2102694961);
                        $composer2.q(false);
                    } else {
                        $composer2.a0(2102694962);
                        int activeId = n.intValue();
                        boolean z3 = $composer2.i(mineList);
                        z3 = (z3 | $composer2.g(router));
                        z3 = (z3 | $composer2.e(activeId));
                        Object it$ivTarget = $composer2.P();
                        if (z3 || it$ivTarget == empty) {
                            OverlayAction overlayAction = new OverlayAction(activeId, mineList, router, this.selectedState, 2);
                            $composer2.j0(overlayAction);
                            it$ivTarget = overlayAction;
                        }
                        onSelect = (l8.a_2) it$ivTarget;
                        $composer2.q(false);
                    }
                    // The add action is rebuilt when hasPosition, onPick, the screen state or the
                    // hit changes, and RouteActivator receives all four.
                    boolean z4 = $composer2.h(hasPosition);
                    z4 = (z4 | $composer2.g(onPick));
                    MapScreenState onAction = this.onAction;
                    z4 = (z4 | $composer2.i(onAction));
                    z4 = (z4 | $composer2.i(hit));
                    Object it$iv3 = $composer2.P();
                    if (z4 || it$iv3 == empty) {
                        RouteActivator anchor = new RouteActivator(hit, hasPosition, onAction, onPick, 2);
                        it$iv3 = anchor;
                        $composer2.j0(it$iv3);
                    }
                    l8.a_2 onAdd = (l8.a_2) it$iv3;
                    MapScreenKt.PointRow(this.menuState, hit, hasPosition, onSelect, onAdd, $composer2, 0);
                    index = nextIndex;
                }
                return unit;
            }
        }
    }
}
