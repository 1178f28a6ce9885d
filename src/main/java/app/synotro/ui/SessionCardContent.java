/*
 * Forwards a stored view state, actions, screen state and label to a detail screen, passing the
 * stored flags with bit 0 set through updateChangedFlags. Kinds 0 and 1 both open
 * AnchorCards.DetailScreen, and any other kind opens NightLogKt.nightLogScreen.
 */
package app.synotro.ui;

import app.anchor.MainActions;

import kotlin.jvm.functions.Function2;

import u0.Composer;
import u0.w_2;

import kotlin.Unit;

public final class SessionCardContent implements Function2 {
    public final int kind;
    public final PhoneUiState viewState;
    public final MainActions callbacks;
    public final MapScreenState owner;
    public final String label;
    public final int flags;

    public SessionCardContent(PhoneUiState phoneUiState, MainActions mainActions, MapScreenState mapScreenState, String label, int flags, int kind) {
        this.kind = kind;
        viewState = phoneUiState;
        callbacks = mainActions;
        owner = mapScreenState;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Kinds 0 and 1 run identical code.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Setting bit 0: flags 0 becomes 1 and flags 6 becomes 7 before
                // updateChangedFlags.
                int updateChangedFlags = w_2.updateChangedFlags(flags | 1);
                AnchorCards.DetailScreen(viewState, callbacks, owner, label, composer, updateChangedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags2 = w_2.updateChangedFlags(flags | 1);
                AnchorCards.DetailScreen(viewState, callbacks, owner, label, composer2, updateChangedFlags2);
                break;
            default:
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags3 = w_2.updateChangedFlags(flags | 1);
                NightLogKt.nightLogScreen(viewState, callbacks, owner, label, composer3, updateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
