package app.synotro.legal;

import app.synotro.R;
import app.synotro.ui.SynotroComponents;

import kotlin.Unit;
import runtime.MutableState;

/**
 * Composable buttons of the dialogs that keep their open flag in a MutableState. Kinds 2 (the
 * anchor screen's demo dialog) and 8 (the night log delete dialog) are the dismiss button: "Cancel"
 * closes the dialog (state false).
 */
public final class LegalScreenLambda implements l8.e_2 {
    public final int kind;
    public final MutableState state;

    public LegalScreenLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            boolean stateChanged = composer.g(state);
            Object onCancel = composer.P();
            if (stateChanged || onCancel == u0.l_2.a) {
                onCancel = (l8.a_2) () -> {
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                composer.j0(onCancel);
            }
            SynotroComponents.textButton(0, g6.xa.a(R.string.cancel, composer), (l8.a_2) onCancel, composer, true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
