package app.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import network.MeasuredItem;
import network.PlacementScope;

/**
 * Placement blocks of the card column layouts, merged by R8. Kind 4 stacks the measured items
 * named by indices top to bottom at the left edge, spacing apart.
 */
public final class PlacementLambda implements Function1 {
    public final List indices;
    public final MeasuredItem[] placeables;
    public final int spacing;
    public final int kind;

    public PlacementLambda(List indices, MeasuredItem[] placeables, int spacing, int kind) {
        this.indices = indices;
        this.placeables = placeables;
        this.spacing = spacing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        int y = 0;
        for (Object index : indices) {
            MeasuredItem item = placeables[((Number) index).intValue()];
            PlacementScope.place(scope, item, 0, y);
            y += item.height + spacing;
        }
        return Unit.INSTANCE;
    }
}
