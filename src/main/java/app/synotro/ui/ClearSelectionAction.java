/*
 * No-argument callback that hands its fixed index to listState.h and then sets selection to null,
 * in that order, returning Unit each time it is invoked.
 */
package app.synotro.ui;

import kotlin.Unit;

/**
 * Sets the held index and clears the selection.
 */
public final class ClearSelectionAction implements l8.a_2 {
    public final int index;
    public final u0.b1_2 listState;
    public final u0.v0_2 selection;

    public ClearSelectionAction(int index, u0.b1_2 listState, u0.v0_2 selection) {
        this.index = index;
        this.listState = listState;
        this.selection = selection;
    }

    @Override
    public Object a() {
        this.listState.h(this.index);
        this.selection.setValue(null);
        return Unit.INSTANCE;
    }
}
