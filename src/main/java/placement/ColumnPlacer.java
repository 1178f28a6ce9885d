package placement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layout.PlacedChild;
import network.PlacementScope;

/** Placement block for a column: each child under the one before, {@code spacing} apart, at the left edge. */
public final class ColumnPlacer implements Function1 {
    public final int spacing;
    public final List<PlacedChild> placeables;

    public ColumnPlacer(int spacing, List<PlacedChild> placeables) {
        this.spacing = spacing;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        int y = 0;
        for (PlacedChild child : placeables) {
            d2.a1_2.k(scope, child, 0, y);
            y += child.height + spacing;
        }
        return Unit.INSTANCE;
    }
}
