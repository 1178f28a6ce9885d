/*
 * Zero-argument callback over a MainActions owner and a pending boolean state, with the action
 * chosen by kind. Kinds 0, 1 and 2 first set the pending state to false, then request location
 * permission, turn watching off, or confirm. Kind 3 passes the state's current value to
 * importData. Every other kind sets an anchor at the current position when there is one. Each path
 * returns Unit.
 */
package app.synotro.ui;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import app.marine.LatLon;
import app.marine.NavState;
import kotlin.Unit;

public final class PermissionToggleAction implements l8.a_2 {
    public final int kind;
    public final MainActions owner;
    public final u0.v0_2 pendingState;

    public PermissionToggleAction(MainActions owner, u0.v0_2 pendingState, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pendingState = pendingState;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        // anchored starts false and is changed only in the default branch, where it decides the
        // new pending value.
        boolean anchored = false;
        Unit unit = Unit.INSTANCE;
        u0.v0_2 pendingState = this.pendingState;
        MainActions owner = this.owner;
        switch (kind) {
            case 0:
                // The state is cleared before the owner is called, so it is already false even if
                // the owner's call throws.
                pendingState.setValue(Boolean.FALSE);
                owner.requestLocationPermission();
                return unit;
            case 1:
                pendingState.setValue(Boolean.FALSE);
                owner.setWatchEnabled(false);
                return unit;
            case 2:
                pendingState.setValue(Boolean.FALSE);
                owner.confirm();
                return unit;
            case 3:
                // Kind 3 only reads the pending state and passes it to importData as the second
                // argument. It leaves the state unchanged.
                owner.importData(false, (Boolean) pendingState.getValue());
                return unit;
            default:
                {
                    MainActivity activity = owner.activity;
                    int requestCode = MainActivity.$stable;
                    PhoneApp app = PhoneApp.instance;
                    // The position comes from the NavState currently held by positionFlow; a null
                    // position leaves the anchor untouched and anchored false.
                    LatLon position = ((NavState) AppBootstrap.get().positionFlow.state.getValue()).position;
                    if (position != null) {
                        // setAnchor receives null as its first argument and the current position
                        // as its second.
                        AppBootstrap.get().anchorTracker.setAnchor(null, position);
                        anchored = true;
                    }
                    // stays pending only when there was no position to use
                    pendingState.setValue(!anchored);
                    return unit;
                }
        }
    }
}
