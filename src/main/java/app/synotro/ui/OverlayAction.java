/*
 * Click callback that calls MapScreenKt.selectItem with the captured list, sheet, state and index,
 * then returns Unit.
 */
package app.synotro.ui;

import java.util.List;

import app.anchor.MainActions;
import kotlin.Unit;

/**
 * Selects the item at {@code index}; every kind does the same.
 */
public final class OverlayAction implements l8.a_2 {
    public final int kind;
    public final int index;
    public final List items;
    public final MainActions sheet;
    public final u0.v0_2 state;

    /**
     * Arguments arrive with kind last but are stored first; kind is read only by the switch in a,
     * and no index bounds are checked here.
     */
    public OverlayAction(int index, List items, MainActions sheet, u0.v0_2 state, int kind) {
        this.kind = kind;
        this.index = index;
        this.items = items;
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                MapScreenKt.selectItem(items, sheet, state, index);
                break;
            case 1:
                MapScreenKt.selectItem(items, sheet, state, index);
                break;
            default:
                MapScreenKt.selectItem(items, sheet, state, index);
                break;
        }
        return Unit.INSTANCE;
    }
}
