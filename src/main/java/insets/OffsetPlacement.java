package insets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import network.MeasuredItem;
import network.PlacementScope;

/**
 * Placement block of the edge-to-edge layouts: the child, measured inset wider (kind 1) or taller
 * (kind 0) on both sides, is placed inset pixels back, so it overhangs the layout by inset on each
 * side along that axis.
 */
public final class OffsetPlacement implements Function1 {
    public final int inset;
    public final int kind;
    public final MeasuredItem item;

    public OffsetPlacement(int inset, int kind, MeasuredItem item) {
        this.inset = inset;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        if (kind == 1) {
            PlacementScope.place(scope, item, -inset, 0);
        } else {
            PlacementScope.place(scope, item, 0, -inset);
        }
        return Unit.INSTANCE;
    }
}
