/*
 * Click handler with three behaviors, chosen by constructor. Kind 0 flips a boolean toggle and
 * records it in feature-flag overrides. Kind 1 moves the map to a place and may run a callback and
 * remove the last item. Kind 2 clears a state flag and selects a place as the navigation target.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.anchor.MainActions;
import app.marine.LatLon;
import app.marine.MarkKind;
import app.marine.NavTarget;
import app.data2.PlaceRef;
import app.runtime.BooleanState;
import snapshots.StateMap;

public final class StateAction implements l8.a_2 {
    /**
     * Set by each constructor and never changed; it decides how the Object-typed target, key and
     * state fields are cast back in a.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object key;
    public final Object state;

    public StateAction(MainActions mainActions, boolean flag, PlaceRef placeRef, BooleanState booleanState) {
        this.kind = 2;
        this.target = mainActions;
        this.flag = flag;
        this.key = placeRef;
        this.state = booleanState;
    }

    public StateAction(MapScreenState mapState, PlaceRef placeRef, boolean flag, Function0 callback) {
        this.kind = 1;
        this.target = mapState;
        this.key = placeRef;
        this.flag = flag;
        this.state = callback;
    }

    public StateAction(boolean flag, FeatureFlags precipAlert, String key, BooleanState booleanState) {
        this.kind = 0;
        this.flag = flag;
        this.target = precipAlert;
        this.key = key;
        this.state = booleanState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                FeatureFlags target = (FeatureFlags) this.target;
                String key = (String) this.key;
                BooleanState state = (BooleanState) this.state;
                // The new value negates the flag captured at construction, not the state's current
                // value, so repeated calls on one instance write the same value.
                boolean next = !this.flag;
                state.setValue(next);
                // The override is recorded only when both the flags object and its overrides map
                // exist; the state is updated either way.
                if (target != null) {
                    StateMap toggles = target.overrides;
                    if (toggles != null) {
                        toggles.put(key, next);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MapScreenState mapState = (MapScreenState) this.target;
                PlaceRef placeRef = (PlaceRef) this.key;
                Function0 callback = (Function0) this.state;
                mapState.setPosition(placeRef.pos, true);
                // With flag false, the callback runs first and then the last item is removed; with
                // flag true, only the map position changes.
                if (!this.flag) {
                    callback.invoke();
                    mapState.removeLastItem();
                }
                return Unit.INSTANCE;
            }
            default: {
                MainActions mainActions = (MainActions) this.target;
                PlaceRef placeRef = (PlaceRef) this.key;
                ((BooleanState) this.state).setValue(Boolean.FALSE);
                boolean flag = this.flag;
                // A true flag selects a POINT target that carries the place's pointId; false
                // selects a HARBOUR target with no id.
                MarkKind markKind = flag ? MarkKind.POINT : MarkKind.HARBOUR;
                String title = PlaceScreens.placeTitle(placeRef);
                LatLon latLon = placeRef.pos;
                mainActions.updateSelection(new NavTarget(markKind, title, latLon.lat, latLon.lon, flag ? placeRef.pointId : null));
                return Unit.INSTANCE;
            }
        }
    }
}
