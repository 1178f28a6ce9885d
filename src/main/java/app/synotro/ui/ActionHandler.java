/*
 * Composer callback that re-runs one of two map-screen composables with the captured UI state and
 * action callback. The first argument is the composer and the second is ignored. The change flags
 * passed on come from the constant 1, not from the caller's flags. Kind selects the composable: 0
 * and 1 call showWindow, 2 and every other value call showReadyCard.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChartUtil;
import runtime.GroupComposer;

public final class ActionHandler implements Function2 {
    public final int kind;
    public final PhoneUiState uiState;
    public final Function0 onAction;

    public ActionHandler(PhoneUiState uiState, Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        GroupComposer composer = (GroupComposer) obj;
        // Kinds 0 and 1 share one path and kind 2 matches the default, so any kind outside 0 to 2
        // also shows the ready card.
        switch (kind) {
            case 0: {
                int updateChangedFlags = ChartUtil.updateChangedFlags(1);
                MapScreenKt.showWindow(this.uiState, this.onAction, composer, updateChangedFlags);
                break;
            }
            case 1: {
                int updateChangedFlags = ChartUtil.updateChangedFlags(1);
                MapScreenKt.showWindow(this.uiState, this.onAction, composer, updateChangedFlags);
                break;
            }
            case 2: {
                int updateChangedFlags = ChartUtil.updateChangedFlags(1);
                MapScreenKt.showReadyCard(this.uiState, this.onAction, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags = ChartUtil.updateChangedFlags(1);
                MapScreenKt.showReadyCard(this.uiState, this.onAction, composer, updateChangedFlags);
                break;
            }
        }
        // Returning Unit fills Function2's Object result; the composables report nothing back.
        return Unit.INSTANCE;
    }
}
