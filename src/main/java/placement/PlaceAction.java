package placement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import network.MeasuredItem;
import network.PlacementScope;

/**
 * Placement block over one measured item, merged by R8; kind 3 (the only one called) places the
 * item at the layout's origin, for a layout that reports exactly the item's size.
 */
public final class PlaceAction implements Function1 {
    public final MeasuredItem item;
    public final int kind;

    public PlaceAction(MeasuredItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        PlacementScope.place((PlacementScope) obj, item, 0, 0);
        return Unit.INSTANCE;
    }
}
