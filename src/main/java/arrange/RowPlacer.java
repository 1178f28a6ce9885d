package arrange;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layout.PlacedChild;
import network.PlacementScope;

/**
 * Placement block for a row of equal slices: kind 1 places each child (placeRelative) at the next slice, {@code
 * width + spacing} to the right of the one before, all at the top.
 */
public final class RowPlacer implements Function1 {
    public final int kind;
    public final List<PlacedChild> placeables;
    public final int width;
    public final int spacing;

    public RowPlacer(List<PlacedChild> placeables, int width, int spacing, int kind) {
        this.kind = kind;
        this.placeables = placeables;
        this.width = width;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        int x = 0;
        for (PlacedChild child : placeables) {
            d2.a1_2.k(scope, child, x, 0);
            x += width + spacing;
        }
        return Unit.INSTANCE;
    }
}
