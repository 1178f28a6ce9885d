package app.ui.map;

import kotlin.Unit;

/**
 * The delete button of an imported route's card: marks the route at index as the one to delete
 * (its page asks before the route goes).
 */
public final class RouteDeleteAction implements l8.a_2 {
    public final int index;
    public final u0.v0_2 state;

    public RouteDeleteAction(int index, u0.v0_2 state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
