/*
 * Lowers or raises the anchor radius by 5 from the current WatchState.radiusMeters through
 * MainActions.setAnchorRadius: a() chooses by $r8$classId, with 0 giving minus 5 and any other
 * value plus 5, and returns Unit.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.WatchState;
import kotlin.Unit;

public final class ShiftAction implements l8.a_2 {
    public final int $r8$classId;
    public final MainActions $set;
    public final WatchState $st;

    public ShiftAction(MainActions mainActions, WatchState watchState, int i) {
        this.$r8$classId = i;
        this.$set = mainActions;
        this.$st = watchState;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                this.$set.setAnchorRadius(this.$st.radiusMeters - 5);
                break;
            default:
                this.$set.setAnchorRadius(this.$st.radiusMeters + 5);
                break;
        }
        return Unit.INSTANCE;
    }
}
